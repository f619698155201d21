/*
 * UserInfo holds a user's identity, contact, business and channel strings, a push flag that
 * defaults to true, timestamps and a token. It also nests payment, social and business objects.
 * UserPayment keeps subscription dates as strings alongside integer plan codes; UserSocial and
 * UserBusiness hold plain strings.
 */
package com.solsaza.vplate.api.vplate.dataobject;

public class VplateBaseUserInfoDataObject extends VplateBaseDataObject {


    public static class UserInfo {
        public String _id;
        public String userUid;
        public String userName;
        public String userPhoneNumber;
        public String userEmail;
        public String userBirth;
        public String userSex;
        /**
         * These flat biz* strings sit beside matching fields in the nested business object;
         * nothing here keeps the two in step.
         */
        public String bizName;
        public String bizCategory;
        public String bizAddress;
        public String bizContent;
        public String bizBudget;
        public String bizForm;
        public String bizDepartment;
        public String channel;
        public String group;
        public boolean push = true;              //푸쉬 알람

        public String createdAt;
        public String updatedAt;

        public String FCMToken;                  //FCM Token

        /**
         * All three nested objects stay null until set, so reads such as payment.planType need a
         * null check.
         */
        public UserPayment payment = null;
        public UserSocial social = null;
        public UserBusiness business = null;
    }

    public static class UserPayment {
        /**
         * Dates are plain strings; no parsing or ordering is done here.
         */
        public String subscriptionStart;
        public String subscriptionExpire;
        public String subscriptionNext;
        public String detail;
        public String method;
        public int subscription = 0;
        public int period = 0;
        public int planType = 0;
        public boolean admin = false;
        /**
         * Starts at 1, unlike the other numeric fields here, which start at 0.
         */
        public int team = 1;
    }

    public static class UserSocial {
        public String facebook;
        public String google;
    }

    public static class UserBusiness {
        public String name;                             // social/business name
        public String category;
        public String address;                          // business address
        public String content;                          // business
        public String budget;
        public String form;
        public String department;
        public String watermark;                        // watermark image
    }
}
