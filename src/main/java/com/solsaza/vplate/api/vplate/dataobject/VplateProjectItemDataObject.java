package com.solsaza.vplate.api.vplate.dataobject;

/**
 * Project Item API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateProjectItemDataObject extends VplateProjectDataObject {

    /**
     * The result is one Project with design, template and bgm all nested as objects, as in the
     * sample.
     */
    public static class Response extends BaseResponse {
        /**
         * "result": {
         *         "_id": "60bdfe4c86375628a40fed83",
         *         "createdAt": "2021-06-08T06:11:42.818Z",
         *         "updatedAt": "2021-06-08T06:11:42.818Z",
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
         *         "renderProgress": 0,
         *         "workProgress": 0,
         *         "changedColor": [
         *             "rgb (255,255,255)"
         *         ],
         *         "resultVideo": "string",
         *         "bgmUrl": "string",
         *         "sources": [
         *             "string"
         *         ],
         *         "template": {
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
         *         "bgm": {
         *             "_id": "60c354091c0cf931686812b3",
         *             "createdAt": "2021-06-11T00:36:09.456Z",
         *             "updatedAt": "2021-06-11T09:46:14.310Z",
         *             "name": "Sexy Deep Guitar",
         *             "status": 0,
         *             "downloadCount": 1,
         *             "previewAudioUrl": "https://www.apple.com",
         *             "length": "03:30",
         *             "bgmType": 0
         *         },
         *         "status": 0
         *     },
         */
        public Project result;
    }

    /**
     * The request has no body fields.
     */
    public static class Request extends BaseRequest {
    }
}
