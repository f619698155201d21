package com.solsaza.vplate.api.vplate.dataobject;

/**
 * 패스워드 리셋 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateUserResetPasswordDataObject extends VplateBaseDataObject {

    public static class Response extends BaseResponse {
    }

    public static class Request extends BaseRequest {
        /**
         * All three values are sent as given.
         */
        public String idToken;
        public String userEmail;
        public String password;

        /**
         * The constructor performs no null or empty checks.
         */
        public Request(String idToken, String userEmail, String password) {
            this.idToken = idToken;
            this.userEmail = userEmail;
            this.password = password;
        }
    }
}
