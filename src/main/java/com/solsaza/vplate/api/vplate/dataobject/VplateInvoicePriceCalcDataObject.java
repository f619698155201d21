package com.solsaza.vplate.api.vplate.dataobject;

/**
 * 결재 플랜 변경 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateInvoicePriceCalcDataObject extends VplateInvoiceDataObject {

    /**
     * In the sample, the result carries the usage count, the plan before and after the change, the
     * computed price and currency, and a coupon status with its message.
     */
    public static class Response extends BaseResponse {
        /**
         * "result": {
         *         "usageCount": 3,
         *         "priceCalc": {
         *             "before": {
         *                 "type": 20,
         *                 "name": "standard",
         *                 "plans": {
         *                     "type": 0,
         *                     "price": 10
         *                 }
         *             },
         *             "after": {
         *                 "type": 0,
         *                 "name": "PerCase",
         *                 "plans": {
         *                     "type": 1,
         *                     "price": 0
         *                 }
         *             },
         *             "price": 2.3,
         *             "currency": "USD"
         *         },
         *         "coupon": {
         *             "isAvailable": true,
         *             "message": "쿠폰이 적용되었습니다.",
         *             "reason": "쿠폰이 존재하지 않습니다."
         *         }
         *     },
         */
        public PriceCalc result;
    }

    public static class Request extends BaseRequest {
        /**
         * This is the type of the target plan's PaymentPlanItem. For example, 30 or 31 selects a
         * standard monthly option in the sample.
         */
        public int paymentsPlanType;
        /**
         * The coupon id is stored as given, with no check for null or empty values.
         */
        public String couponId;

        /**
         * Both values are stored unchanged, and nothing is validated here.
         */
        public Request(int paymentsPlanType, String couponId) {
            this.paymentsPlanType = paymentsPlanType;
            this.couponId = couponId;
        }
    }
}
