package com.solsaza.vplate.api.vplate.dataobject;

/**
 * 이메일 Find API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateUserFindEmailDataObject extends VplateBaseDataObject {

    public static class Response extends BaseResponse {
        /**
         * These fields sit directly on the response, not under a result object as in most other
         * responses here.
         */
        public String createdAt;
        public String userEmail;
    }

    public static class Request extends BaseRequest {
        /**
         * The idToken is stored unchanged.
         */
        public String idToken;

        public Request(String idToken) {
            this.idToken = idToken;
        }
    }
}
