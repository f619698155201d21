/*
 * Response returns one Design in result, null until set; Request adds no fields.
 */
package com.solsaza.vplate.api.vplate.dataobject;

public class VplateDesignItemDataObject extends VplateDesignDataObject {
    public static class Request extends VplateBaseDataObject.BaseRequest {

    }

    public static class Response extends VplateBaseDataObject.BaseResponse {
        public VplateDesignDataObject.Design result = null;
    }
}
