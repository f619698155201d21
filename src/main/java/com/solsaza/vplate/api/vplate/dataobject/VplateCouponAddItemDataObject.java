/*
 * Response wraps a CouponAddItem, which links a coupon id to a user id with string timestamps.
 * result stays null until set, and Request adds no fields.
 */
package com.solsaza.vplate.api.vplate.dataobject;

public class VplateCouponAddItemDataObject extends VplateCouponDataObject {
    public static class Request extends VplateBaseDataObject.BaseRequest {

    }

    public static class Response extends VplateBaseDataObject.BaseResponse {
        public CouponAddItem result = null;
    }

    public static class CouponAddItem {

        public String _id;
        public String coupon;        // 쿠폰 DB UID
        public String userId;               // userUid
        public String createdAt;            // 쿠폰박스에 추가시간
        public String updatedAt;            // 쿠폰 업데이트시간
    }
}
