package com.solsaza.vplate.api.vplate.dataobject;

import java.util.List;

/**
 * Like list API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateLikeListDataObject extends VplateLikeDataObject {

    /**
     * The result is a list of Design objects directly, not LikeItem wrappers. Like ids and userId
     * do not appear in it.
     */
    public static class Response extends BaseResponse {
        /**
         * "result": [
         *         {
         *             "_id": "60bdf65586375628a40fed81",
         *             "createdAt": "2021-06-08T08:16:37.160Z",
         *             "updatedAt": "2021-06-08T08:16:37.160Z",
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
         */
        public List<Design> result;
    }

    /**
     * The request has no body fields.
     */
    public static class Request extends BaseRequest {
    }
}
