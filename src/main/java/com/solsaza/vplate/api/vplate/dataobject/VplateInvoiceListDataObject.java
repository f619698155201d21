/*
 * Response holds a result list of Invoice entries, null until set; Request adds no fields.
 */
package com.solsaza.vplate.api.vplate.dataobject;

import java.util.List;

public class VplateInvoiceListDataObject extends VplateInvoiceDataObject {
    public static class Request extends VplateBaseDataObject.BaseRequest {

    }

    public static class Response extends VplateBaseDataObject.BaseResponse {
        public List<VplateInvoiceDataObject.Invoice> result = null;
    }
}
