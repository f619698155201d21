/*
 * Request carries an invoiceId, set directly because there is no constructor. Response returns one
 * Invoice in result, null until set.
 */
package com.solsaza.vplate.api.vplate.dataobject;

public class VplateInvoiceItemDataObject extends VplateInvoiceDataObject {
    public static class Request extends VplateBaseDataObject.BaseRequest {
        public String invoiceId;                // _id
    }

    public static class Response extends VplateBaseDataObject.BaseResponse {
        public VplateInvoiceDataObject.Invoice result = null;
    }
}
