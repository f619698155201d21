package com.solsaza.vplate.api.vplate.dataobject;

/**
 * Like Item 삭제 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateLikeRemoveItemDataObject extends VplateLikeDataObject {

    /**
     * This has the same shape as the add response: a LikeEditedItem whose design is an id string.
     */
    public static class Response extends BaseResponse {
        /**
         * "_id": "60bdd87eb1750b046511c8b3",
         * "design": "string",
         * "userId": "string",
         * "createdAt": "2021-06-08T06:11:42.798Z",
         * "updatedAt": "2021-06-08T06:11:42.798Z"
         */
        public LikeEditedItem result;
    }

    /**
     * The request has no body fields.
     */
    public static class Request extends BaseRequest {
    }
}
