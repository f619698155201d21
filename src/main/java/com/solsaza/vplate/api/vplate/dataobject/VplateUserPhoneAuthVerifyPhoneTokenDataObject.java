package com.solsaza.vplate.api.vplate.dataobject;

/**
 * 핸드폰 verify token API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateUserPhoneAuthVerifyPhoneTokenDataObject extends VplateBaseDataObject {

    public static class PhoneToken {
        /**
         * This carries the same field name as idToken in the find-email and reset-password
         * requests.
         */
        public String idToken;
    }

    public static class Response extends BaseResponse {
        public PhoneToken result;
    }

    public static class Request extends BaseRequest {
        public String phoneNumber;
        /**
         * The token is sent together with phoneNumber, and both are stored unchanged.
         */
        public String token;

        public Request(String phoneNumber, String token) {
            this.phoneNumber = phoneNumber;
            this.token = token;
        }
    }
}
