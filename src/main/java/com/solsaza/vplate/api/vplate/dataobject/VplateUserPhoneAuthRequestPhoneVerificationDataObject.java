package com.solsaza.vplate.api.vplate.dataobject;

/**
 * 핸드폰 인증 보내기 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateUserPhoneAuthRequestPhoneVerificationDataObject extends VplateBaseDataObject {

    public static class Response extends BaseResponse {
    }

    public static class Request extends BaseRequest {
        /**
         * The phone number is sent unchanged. "+82" appears as a phoneNumber value in the user
         * info sample.
         */
        public String phoneNumber;
        /**
         * This int is passed through unchecked.
         */
        public int phoneVerificationType;

        public Request(String phoneNumber, int phoneVerificationType) {
            this.phoneNumber = phoneNumber;
            this.phoneVerificationType = phoneVerificationType;
        }
    }
}
