package com.solsaza.vplate.api.vplate.dataobject;

/**
 * Like API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateLikeDataObject extends VplateDesignDataObject {
    /**
     * addItem removeItem에 대한 Response 테이터
     */
    public static class LikeEditedItem {
        /**
         * "_id": "60bdd87eb1750b046511c8b3",
         * "createdAt": "2021-06-08T06:11:42.798Z",
         * "updatedAt": "2021-06-08T06:11:42.798Z",
         * "design": "string",
         * "userId": "string"
         */
        public String _id;
        /**
         * Timestamps stay as ISO-8601 strings.
         */
        public String createdAt;
        public String updatedAt;
        /**
         * Here design is the design's id as a plain string. LikeItem.design is a full Design
         * object, so the two classes cannot be swapped when mapping a response.
         */
        public String design;
        public String userId;
    }

    /**
     * getItem 에 대한 Response 데이터
     * {
     *     "result": {
     *         "_id": "60bff3e32a51953561a30eaa",
     *         "design": {
     *             "_id": "60be25630afaf330bbc14be0",
     *             "name": "Money Exchange Dark",
     *             "workerId": "60bae3d823e5e14106b70806",
     *             "developerId": "",
     *             "engineType": 0,
     *             "previewVideo": "4e51ddbd-919b-4d82-ae97-a7b02336738e.mp4",
     *             "folder": "asdf",
     *             "folderList": [
     *                 "asdf",
     *                 "ddd",
     *                 "asdfajsdlfjk",
     *                 "eeeeee"
     *             ],
     *             "colorCount": 2,
     *             "textElementCount": 2,
     *             "imageElementCount": 1,
     *             "status": 0,
     *             "downloadCount": 1,
     *             "tag": [
     *                 "a",
     *                 "b",
     *                 "c"
     *             ],
     *             "updatedAt": "2021-06-23T04:48:35.436Z",
     *             "createdAt": "2021-06-08T07:15:47.431Z"
     *         },
     *         "updatedAt": "2021-06-23T07:30:04.167Z",
     *         "createdAt": "2021-06-23T07:30:04.167Z"
     *     },
     *     "code": 0
     * }
     */
    public static class LikeItem {
        /**
         * This is the getItem shape. The nested design object needs the Design type, and the
         * string id used in LikeEditedItem does not fit here.
         */
        public String _id;
        /**
         * This field holds the full design, including folderList, tag and element counts, as in
         * the sample above.
         */
        public Design design;
        public String createdAt;
        public String updatedAt;
        public String userId;
    }
}
