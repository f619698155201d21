package com.solsaza.vplate.api.vplate.dataobject;

/**
 * Project 상태값을 변경하는 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateProjectUpdateStatusDataObject extends VplateBaseDataObject {

    public static class Response extends BaseResponse {
    }

    public static class Request extends BaseRequest {
        /**
         * This is the same int as Project.status. It is sent unchecked.
         */
        public int status;

        /**
         * The status value is stored as given.
         */
        public Request(int status) {
            this.status = status;
        }
    }
}
