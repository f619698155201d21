package com.solsaza.vplate.api.vplate.dataobject;

/**
 * Login API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateUserLoginDataObject extends VplateBaseDataObject {

    public static class Response extends BaseResponse {
        /**
         * "accessToken": "string",
         * "refreshToken": "string"
         */
        public String accessToken;
        /**
         * This value is later sent as VplateUserTokenDataObject.Request.refreshToken to get a new
         * accessToken.
         */
        public String refreshToken;
    }

    public static class Request extends BaseRequest {
        public String channel;
        public String idToken;
        public String userEmail;
        public String password;
        /**
         * The upper-case name is kept as the JSON member name.
         */
        public String FCMToken;

        /**
         * 이메일/비밀번호 로그인 요청
         * @param channel
         * @param userEmail
         * @param password
         * @param fcmToken
         */
        public Request(String channel, String userEmail, String password, String fcmToken) {
            // This is the email path. idToken stays null.
            this.channel = channel;
            this.userEmail = userEmail;
            this.password = password;
            this.FCMToken = fcmToken;
        }
        /**
         * This is the token path. userEmail and password stay null.
         */
        public Request(String channel, String idToken, String fcmToken) {
            this.channel = channel;
            this.idToken = idToken;
            this.FCMToken = fcmToken;
        }

    }

}
