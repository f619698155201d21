/*
 * Neither Request nor Response adds fields, so a coupon-use reply is read only through code,
 * status and message.
 */
package com.solsaza.vplate.api.vplate.dataobject;

public class VplateCouponUseItemDataObject extends VplateCouponDataObject {
    public static class Request extends VplateBaseDataObject.BaseRequest {

    }

    public static class Response extends VplateBaseDataObject.BaseResponse {

    }
}
