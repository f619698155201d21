package com.solsaza.vplate.api.vplate.dataobject;

/**
 * 결제 등록 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 */
public class VplateInvoiceSubscribeApproveDataObject extends VplateInvoiceDataObject {

    /**
     * The result is the Invoice that the approval produces.
     */
    public static class Response extends BaseResponse {
        public Invoice result;
    }

    public static class Request extends BaseRequest {
        /**
         * The billing key is sent exactly as passed in.
         */
        public String billingKey;

        public Request(String billingKey) {
            this.billingKey = billingKey;
        }
    }
}
