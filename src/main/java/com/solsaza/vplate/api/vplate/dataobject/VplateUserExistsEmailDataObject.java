package com.solsaza.vplate.api.vplate.dataobject;

/**
 * 이메일 중복 확인 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateUserExistsEmailDataObject extends VplateBaseDataObject {

    /**
     * The response declares no result field.
     */
    public static class Response extends BaseResponse {
    }

    public static class Request extends BaseRequest {
        /**
         * The email is sent as given, with no format check here.
         */
        public String userEmail;

        public Request(String userEmail) {
            this.userEmail = userEmail;
        }
    }
}
