package com.solsaza.vplate.api.vplate.dataobject;

public class VplateCouponDataObject extends VplateBaseDataObject {
    public static class Coupon {
        /**
         * Null until filled; the two flags below default to false.
         */
        public CouponInfo coupon = null;

        public boolean used = false;      // 쿠폰 사용유무
        public boolean inBox = false;    // 쿠폰함 존재유무
    }

    public static class CouponInfo {
        public String _id;              // 쿠폰 아이디
        public String title;           // 쿠폰 설명
        public String type;             // 쿠폰유형
        public String created;          // 쿠폰 생성 시간
        public String expired;          // 쿠폰 만료 시간
        /**
         * value and planType are ints that read 0 until filled.
         */
        public int value = 0;
        public boolean reusability = false; // 쿠폰 재사용 여부
        public int planType = 0;
        public String createdAt;        // 쿠폰 발행 시간
        public String updatedAt;        // 쿠폰 업데이트 시간
    }
}
