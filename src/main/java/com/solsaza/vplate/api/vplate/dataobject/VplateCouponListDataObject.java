/*
 * Response holds a result list of Coupon entries that stays null until set; Request adds no
 * fields.
 */
package com.solsaza.vplate.api.vplate.dataobject;

import java.util.List;

public class VplateCouponListDataObject extends VplateCouponDataObject {
    public static class Request extends VplateBaseDataObject.BaseRequest {

    }

    public static class Response extends VplateBaseDataObject.BaseResponse {
        public List<VplateCouponDataObject.Coupon> result = null;
    }
}
