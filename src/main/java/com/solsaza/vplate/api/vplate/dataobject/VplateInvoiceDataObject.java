package com.solsaza.vplate.api.vplate.dataobject;

public class VplateInvoiceDataObject extends VplateCouponDataObject {


    public static class Invoice {

        public String _id;                          // invoice UID
        public String detail;                       // 결제 상세내역
        public String method;                       // 결제 수단
        /**
         * Coupon, template and design each stay null until filled.
         */
        public VplateCouponDataObject.CouponInfo coupon = null;
        public int planType = 0;                    // 요금제
        public int price = 0;                       // 결제금액
        public String pgReceiptId;                  //PG사 결제 영수증 ID
        public String subtemplate;
        public String createdAt;                    // invoice 생성 날짜 시간

        /**
         * Two separate DesignInfo slots; each may be null on its own.
         */
        public DesignInfo template = null;
        public DesignInfo design = null;
    }

    public static class DesignInfo {
        public String temTitle;              //디자인 제목
    }

    public static class PriceCalc {
        /**
         * Four independent ints; nothing here computes one from another.
         */
        public int originalPrice = 0;       // 원가격
        public int salePrice = 0;           // 세일 적용 가격
        public int couponPrice = 0;         // 쿠폰 적용 가격
        public int calcPrice = 0;           // 최종 계산 금액
    }
}
