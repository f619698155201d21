/*
 * Request's constructor sets designId and couponId but not type, which stays 0 unless assigned
 * afterwards. Response returns an Invoice in result, null until set.
 */
package com.solsaza.vplate.api.vplate.dataobject;

public class VplateInvoiceOnceMakeDataObject extends VplateInvoiceDataObject {
    public static class Request extends VplateBaseDataObject.BaseRequest {
        public int type;            // 결제할 아이템의 종류입니다.
        public String designId;             // 디자인 아이디입니다.
        public String couponId;             // 쿠폰 아이디입니다.

        public Request(String designId, String couponId) {
            this.designId = designId;
            this.couponId = couponId;
        }
    }

    public static class Response extends VplateBaseDataObject.BaseResponse {
        public Invoice result = null;
    }
}
