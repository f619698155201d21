package com.solsaza.vplate.api.vplate.dataobject;

/**
 * Project 만드는 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateProjectCreateDataObject extends VplateDesignDataObject {

    /**
     * The result is the new Project. In the sample it has status 1, zero progress, null
     * resultVideo and bgm, and empty sources. Creator, subType and the timestamps have no matching
     * field in Project.
     */
    public static class Response extends BaseResponse {
        /**
         * "result": {
         *         "status": 1,
         *         "renderProgress": 0,
         *         "workProgress": 0,
         *         "changedColor": [],
         *         "resultVideo": null,
         *         "bgm": null,
         *         "bgmUrl": null,
         *         "_id": "60bcd9e0f11bb4016135645d",
         *         "design": {
         *             "_id": "60bcd9a8f11bb4016135645c",
         *             "createdAt": "2021-06-07T02:23:36.673Z",
         *             "updatedAt": "2021-06-07T02:23:36.673Z",
         *             "name": "Design Example",
         *             "status": 0,
         *             "downloadCount": 1,
         *             "previewVideoUrl": "string",
         *             "tag": [
         *                 "A",
         *                 "B"
         *             ],
         *             "engineType": 0
         *         },
         *         "sources": [],
         *         "creator": "60bcaf931ecc083b938b3790",
         *         "subType": 0,
         *         "createdAt": "2021-06-07T02:23:36.785Z",
         *         "updatedAt": "2021-06-07T02:23:36.786Z"
         *     },
         */
        public VplateProjectDataObject.Project result;
    }

    public static class Request extends BaseRequest {
        /**
         * This is the _id of the Design the project is built from.
         */
        public String designId;

        /**
         * The design id is stored without checks.
         */
        public Request(String designId) {
            this.designId = designId;
        }
    }
}
