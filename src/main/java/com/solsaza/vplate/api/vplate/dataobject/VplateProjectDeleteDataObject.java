package com.solsaza.vplate.api.vplate.dataobject;

/**
 * Project 삭제 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateProjectDeleteDataObject extends VplateBaseDataObject {

    /**
     * The response has no result field.
     */
    public static class Response extends BaseResponse {
    }

    /**
     * The request has no body fields.
     */
    public static class Request extends BaseRequest {
    }
}
