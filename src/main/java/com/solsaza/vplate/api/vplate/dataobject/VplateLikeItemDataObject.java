package com.solsaza.vplate.api.vplate.dataobject;

/**
 * Like Item API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateLikeItemDataObject extends VplateLikeDataObject {

    /**
     * The result is one LikeItem with its design nested as an object.
     */
    public static class Response extends BaseResponse {
        /**
         * "_id": "60bff3e32a51953561a30eaa",
         * "createdAt": "2021-06-23T07:30:04.167Z",
         * "updatedAt": "2021-06-23T07:30:04.167Z",
         * "design": {
         *     "_id": "60be25630afaf330bbc14be0",
         *     "createdAt": "2021-06-08T07:15:47.431Z",
         *     "updatedAt": "2021-06-23T04:48:35.436Z",
         *     "name": "Money Exchange Dark",
         *     "status": 0,
         *     "downloadCount": 1,
         *     "engineType": 0,
         *     "previewVideo": "4e51ddbd-919b-4d82-ae97-a7b02336738e.mp4",
         *     "folder": "asdf",
         *     "colorCount": 2,
         *     "textElementCount": 2,
         *     "imageElementCount": 1,
         *     "tag": [
         *         "a",
         *         "b",
         *         "c"
         *     ],
         *     "workerId": "60bae3d823e5e14106b70806",
         *     "developerId": "",
         *     "folderList": [
         *         "asdf",
         *         "ddd",
         *         "asdfajsdlfjk",
         *         "eeeeee"
         *     ]
         * },
         * "userId": "string"
         */
        public LikeItem result;
    }

    /**
     * The request has no body fields.
     */
    public static class Request extends BaseRequest {
    }
}
