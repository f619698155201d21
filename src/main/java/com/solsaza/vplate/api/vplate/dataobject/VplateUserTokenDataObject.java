package com.solsaza.vplate.api.vplate.dataobject;

/**
 * Access Token 재발급 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateUserTokenDataObject extends VplateBaseDataObject {

    public static class Response extends BaseResponse {
        /**
         * Only a new accessToken is returned. The refreshToken from login stays in use.
         */
        public String accessToken;
    }

    public static class Request extends BaseRequest {
        /**
         * This is the refreshToken that VplateUserLoginDataObject.Response returns.
         */
        public String refreshToken;

        public Request(String refreshToken) {
            this.refreshToken = refreshToken;
        }
    }
}
