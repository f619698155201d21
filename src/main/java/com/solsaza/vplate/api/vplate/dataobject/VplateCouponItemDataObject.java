/*
 * Response carries one Coupon, with its CouponInfo and used and inBox flags, in result, which
 * stays null until set.
 */
package com.solsaza.vplate.api.vplate.dataobject;

public class VplateCouponItemDataObject extends VplateCouponDataObject {
    public static class Request extends VplateBaseDataObject.BaseRequest {

    }

    public static class Response extends VplateBaseDataObject.BaseResponse {
        public VplateCouponDataObject.Coupon result = null;
    }
}
