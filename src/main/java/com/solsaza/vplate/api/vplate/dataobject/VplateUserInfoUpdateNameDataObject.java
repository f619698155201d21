package com.solsaza.vplate.api.vplate.dataobject;

/**
 * 사용자 정보 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateUserInfoUpdateNameDataObject extends VplateBaseUserInfoDataObject {

    public static class Response extends BaseResponse {
        /**
         * The result is the UserInfo after the name change.
         */
        public UserInfo result;
    }

    public static class Request extends BaseRequest {
        /**
         * The name is sent as given, and an empty string is not rejected here.
         */
        public String userName;

        public Request(String userName) {
            this.userName = userName;
        }
    }
}
