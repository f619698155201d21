package com.solsaza.vplate.api.vplate.dataobject;

import java.util.List;

/**
 * Project list API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateProjectListDataObject extends VplateProjectDataObject {

    /**
     * This response extends VplateBaseCommonDataObject.Page rather than BaseResponse, unlike the
     * other responses in this package.
     */
    public static class Response extends VplateBaseCommonDataObject.Page {
        /**
         * "result": [
         *         {
         *             "status": 1,
         *             "renderProgress": 0,
         *             "workProgress": 0,
         *             "changedColor": [],
         *             "resultVideo": null,
         *             "bgm": null,
         *             "bgmUrl": null,
         *             "_id": "60bcd9e0f11bb4016135645d",
         *             "design": {
         *                 "_id": "60bcd9a8f11bb4016135645c",
         *                 "createdAt": "2021-06-07T02:23:36.673Z",
         *                 "updatedAt": "2021-06-07T02:23:36.673Z",
         *                 "name": "Design Example",
         *                 "status": 0,
         *                 "downloadCount": 1,
         *                 "previewVideoUrl": "string",
         *                 "tag": [
         *                     "A",
         *                     "B"
         *                 ],
         *                 "engineType": 0
         *             },
         *             "sources": [],
         *             "creator": "60bcaf931ecc083b938b3790",
         *             "subType": 0,
         *             "createdAt": "2021-06-07T02:23:36.785Z",
         *             "updatedAt": "2021-06-07T02:23:36.786Z"
         *         }
         *     ],
         */
        public List<Project> result;
    }

    /**
     * The request has no body fields.
     */
    public static class Request extends BaseRequest {
    }
}
