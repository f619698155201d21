/*
 * Response holds a result list of Faq entries, null until set; Request adds no fields.
 */
package com.solsaza.vplate.api.vplate.dataobject;

import java.util.List;

public class VplateFaqAccountListDataObject extends VplateFaqDataObject {
    public static class Request extends VplateBaseDataObject.BaseRequest {

    }

    public static class Response extends VplateBaseDataObject.BaseResponse {
        public List<VplateFaqDataObject.Faq> result = null;
    }
}
