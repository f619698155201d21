package com.solsaza.vplate.api.vplate.dataobject;

/**
 * 소셜로그인 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateUserSocialDataObject extends VplateBaseDataObject {

    public static class Response extends BaseResponse {
    }

    public static class Request extends BaseRequest {
        public String channel;
        public String idToken;
        /**
         * This is sent alongside idToken for the given channel.
         */
        public String accessToken;

        /**
         * The three values are stored as given.
         */
        public Request(String channel, String idToken, String accessToken) {
            this.channel = channel;
            this.idToken = idToken;
            this.accessToken = accessToken;
        }
    }
}
