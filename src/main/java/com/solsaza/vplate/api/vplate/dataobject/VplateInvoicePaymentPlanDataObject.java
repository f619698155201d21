package com.solsaza.vplate.api.vplate.dataobject;

import java.util.List;

/**
 * 결재 플랜 변경 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateInvoicePaymentPlanDataObject extends VplateInvoiceDataObject {

    /**
     * 결재 플랜의 항목
     */
    public static class PaymentPlanItem {
        /**
         * The type value identifies one plan option. Keep it as the value to send back when the
         * user picks this option. Price is an int, and every sample price is a whole number.
         */
        public String label;
        public int price;
        public int type;
    }

    /**
     * 결재 플랜 정보의 plan
     */
    public static class PaymentPlanPlans {
        /**
         * The lists are independent and each item has its own type. In the sample, standard has
         * two items per list and pro has seven.
         */
        public List<PaymentPlanItem> annually;
        public List<PaymentPlanItem> monthly;
    }

    /**
     * 결재 플랜 정보 중 Plan 정보
     */
    public static class PaymentPlan extends PaymentPlanInfo {
        /**
         * The plans field holds two lists, annually and monthly. PerCase declares its own plans
         * field of a different shape.
         */
        public PaymentPlanPlans plans;
    }

    /**
     * 결재 플랜 정보 중 perCase 정보
     */
    public static class PerCase extends PaymentPlanInfo {
        /**
         * Per-case plans arrive as a single item, as in the sample {"type":1,"price":0}, not as
         * monthly and annually lists. This is why PerCase cannot reuse PaymentPlan.
         */
        public PaymentPlanItem plans;
    }

    /**
     * 결재 플랜 전체 정보
     */
    public static class PaymentPlanInfo {
        /**
         * Both timestamps are kept as the ISO-8601 strings the server sends and are not parsed
         * here.
         */
        public String _id;
        public String createdAt;
        public String languageCode;
        public String mainDescription;
        public String name;
        public String subDescription;
        public String updatedAt;
    }

    /**
     * 전체 결재 플랜 정보.
     *     베이직, 스탠다드, 프로, 결재 건별 사용시 필요한 정보(플랜 및 가격)를 가지고 있다.
     *     해당 plan 정보를 사용자에게 보여주면 되고, PaymentPlanItem의 type 값을 들고 있어야 한다.
     */
    public static class PaymentPlanDTO {
        /**
         * Basic, standard and pro share one shape, while perCase is a different class. Code that
         * walks all four must handle perCase separately.
         */
        public PaymentPlan basic;
        public PerCase perCase;
        public PaymentPlan pro;
        public PaymentPlan standard;
    }

    /**
     * The result holds all four plans at once. A missing plan leaves its field null.
     */
    public static class Response extends BaseResponse {
        /**
         * perCase : {"_id":"60bd246dbad9d616f7ff6ada","languageCode":"kr","name":"perCase","mainDescription":"한 가지 VPlate 만들고 싶다면, 이 플랜을 선택하세요.","subDescription":"* 1일 10회 다운로드 시에 한함하며, 초과 시에는 건당 $1이 부과됩니다.","createdAt":"2021-06-07T02:19:25.099Z","updatedAt":"2021-06-07T02:19:25.099Z","plans":{"type":1,"price":0}}
         * basic : {"_id":"60bcd4baf11bb4016135645a","languageCode":"kr","name":"basic","mainDescription":"함께 사용하는 친구가 있다면, 이 플랜을 선택하세요.","subDescription":"* 2개 계정 추가 가능하며, 실등록된 다운로드 건수에 한하며, 모든 플랜의 VPlate 제작 작업완료 건수에 대해 100% 과금 됩니다.","createdAt":"2021-06-07T02:18:30.371Z","updatedAt":"2021-06-07T02:18:30.371Z","plans":{"monthly":[{"type":10,"price":6}],"annually":[{"type":20,"price":3}]}}
         * standard : {"_id":"60bcd598f11bb4016135645c","languageCode":"kr","name":"standard","mainDescription":"한 가지 VPlate만 만들고 빠진다면, 이 플랜을 선택하세요.","subDescription":"* 4개 계정 추가 가능하며, 실등록된 다운로드 건수에 한하며, 모든 플랜의 VPlate 제작 작업완료 건수에 대해 70% 과금 됩니다.","createdAt":"2021-06-07T02:22:16.970Z","updatedAt":"2021-06-07T02:22:16.970Z","plans":{"monthly":[{"type":30,"price":12},{"type":31,"price":15}],"annually":[{"type":40,"price":6},{"type":41,"price":8}]}}
         * pro : {"_id":"60bce44cf11bb4016135645d","languageCode":"kr","name":"pro","mainDescription":"프로 여러분이라면, 이 플랜을 선택하세요.","subDescription":"* 12개 계정 추가 가능하며, 실등록된 다운로드 건수에 한하며, 모든 플랜의 VPlate 제작 작업완료 건수에 대해 50% 과금 됩니다.","createdAt":"2021-06-07T02:26:36.447Z","updatedAt":"2021-06-07T02:26:36.447Z","plans":{"monthly":[{"type":50,"price":20},{"type":51,"price":24},{"type":52,"price":30},{"type":53,"price":36},{"type":54,"price":40},{"type":55,"price":50},{"type":56,"price":60}],"annually":[{"type":60,"price":11},{"type":61,"price":14},{"type":62,"price":17},{"type":63,"price":21},{"type":64,"price":23},{"type":65,"price":28},{"type":66,"price":34}]}}
         */
        public PaymentPlanDTO result;
    }

    /**
     * The request has no body fields.
     */
    public static class Request extends BaseRequest {
    }
}
