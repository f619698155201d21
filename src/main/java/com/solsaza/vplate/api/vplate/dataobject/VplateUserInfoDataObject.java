package com.solsaza.vplate.api.vplate.dataobject;

/**
 * 사용자 정보 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateUserInfoDataObject extends VplateBaseUserInfoDataObject {

    /**
     * In the sample, subscribePlan.plan is the string "30", whereas PaymentPlanItem.type is an
     * int. Convert before comparing them. isSubscribe reports whether a subscription exists.
     */
    public static class Response extends BaseResponse {
        /**
         * "result": {
         *         "_id": "60bd00c3bcdaca249aa1e640",
         *         "createdAt": "2021-06-07T04:43:14.758Z",
         *         "updatedAt": "2021-06-23T05:44:27.821Z",
         *         "password": "PASSWORD_HASH_PLACEHOLDER",
         *         "socialProvider": 1,
         *         "subscribe": {
         *             "_id": "60c336321c0cf93168681299",
         *             "createdAt": "2021-06-10T22:13:06.683Z",
         *             "updatedAt": "2021-06-10T22:13:06.683Z",
         *             "userId": "60bd00c3bcdaca249aa1e640",
         *             "billingKey": "BILLING_KEY_PLACEHOLDER"
         *         },
         *         "subscribePlan": {
         *             "_id": "60c8820a6dce5c50496790a7",
         *             "createdAt": "2021-06-14T08:46:18.252Z",
         *             "updatedAt": "2021-06-14T08:46:18.252Z",
         *             "name": "Per Case Project",
         *             "plan": "30",
         *             "maxProject": 2,
         *             "save": 0,
         *             "userId": "60bd00c3bcdaca249aa1e640"
         *         },
         *         "subscribeUsage": {
         *             "_id": "60d173037121673c87affde5",
         *             "createdAt": "2021-06-10T22:13:06.683Z",
         *             "updatedAt": "2021-06-10T22:13:06.683Z",
         *             "count": 0,
         *             "subcribeId": "60c336321c0cf93168681299",
         *             "subscribePlanId": "60c8820a6dce5c50496790a7"
         *         },
         *         "name": "",
         *         "email": "user@mail.example",
         *         "phoneNumber": "+82",
         *         "unpaidCount": 0,
         *         "serviceCount": 0,
         *         "AppStatus": 0,
         *         "Role": 0,
         *         "Permissions": [
         *             0
         *         ],
         *         "uid": "index-userInfo",
         *         "isSubscribe": true
         *     },
         * }
         */
        public UserInfo result;
    }

    /**
     * The request has no body fields.
     */
    public static class Request extends BaseRequest {
    }
}
