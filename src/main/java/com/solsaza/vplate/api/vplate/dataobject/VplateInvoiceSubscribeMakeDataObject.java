package com.solsaza.vplate.api.vplate.dataobject;

/**
 * 빌링키 등록 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateInvoiceSubscribeMakeDataObject extends VplateInvoiceDataObject {

    /**
     * The result is an Invoice. The sample after this class shows a response holding order,
     * invoice and paymentLine. Its updatedAt and createdAt are numbers, not ISO strings.
     */
    public static class Response extends BaseResponse {
        public Invoice result;
    }

    public static class Request extends BaseRequest {
        /**
         * This takes a PaymentPlanItem.type value. In the plan list sample, 10 is basic monthly
         * and 20 is basic annual, and pro uses 50 to 56 and 60 to 66.
         */
        public int type;
        /**
         * When no coupon applies, the coupon id is whatever the caller passes, since it is not
         * checked.
         */
        public String couponId;

        /**
         *
         * @param type : 구매하고자 하는 플랜 타입.(예 : 프로, 10/20)
         * @param couponId : 쿠폰일경우 couponId
         */

        public Request(int type, String couponId) {
            // The constructor assigns the two fields and nothing else.
            this.type = type;
            this.couponId = couponId;
        }
    }

}

/**
 * "result": {
 *         "order": {
 *             "_id": "60f243126bb5c330af597a8d",
 *             "orderId": "6018600",
 *             "userId": "54c4e885-8112-4517-9b4a-5ac1abb7605c",
 *             "status": 0,
 *             "clientKey": "CLIENT_KEY_PLACEHOLDER",
 *             "price": 1.04,
 *             "priceCurrency": "USD",
 *             "paymentMethodType": 1,
 *             "paymentMethodMasterCard": {
 *                 "maskedCardNumber": "1234-1234-1234-1234",
 *                 "mopValue": "일시불"
 *             },
 *             "paymentMethodVISA": null,
 *             "paymentMethodAMEX": null,
 *             "paymentMethodDINERS": null,
 *             "paymentMethodJCB": null,
 *             "paymentMethodSamsung": null,
 *             "paymentMethodHyundai": null,
 *             "paymentMethodLotte": null,
 *             "paymentMethodKB": null,
 *             "paymentMethodBC": null,
 *             "paymentMethodShinhan": null,
 *             "paymentMethodHana": null,
 *             "updatedAt": 202107290231,
 *             "createdAt": 202107290231
 *         },
 *         "invoice": {
 *             "_id": "60f243126bb5c330af597a72",
 *             "invoiceId": "6018600",
 *             "userId": "54c4e885-8112-4517-9b4a-5ac1abb7605c",
 *             "status": 0,
 *             "paymentsType": 1,
 *             "value": 2.30,
 *             "currency": "USD",
 *             "updatedAt": 202107290231,
 *             "createdAt": 202107290231,
 *             "updatedAt2": 202107290231,
 *             "createdAt2": 202107290231
 *         },
 *         "paymentLine": {
 *             "_id": "60f243126bb5c330af597a72",
 *             "invoiceId": "6018600",
 *             "method": 1,
 *             "status": 0,
 *             "updatedAt": 202107290231,
 *             "createdAt": 202107290231
 *         }
 * }
 */
