/*
 * Response holds an InvoiceBillingCancel under data, not result as in the other replies, carrying
 * one billing_key string. Request adds no fields.
 */
package com.solsaza.vplate.api.vplate.dataobject;

public class VplateInvoiceBillingCancelDataObject extends VplateInvoiceDataObject {
    public static class Request extends VplateBaseDataObject.BaseRequest {

    }

    public static class Response extends VplateBaseDataObject.BaseResponse {
        public InvoiceBillingCancel data = null;
    }

    public static class InvoiceBillingCancel {
        public String billing_key;
    }
}
