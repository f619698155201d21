/*
 * Request gathers the details of an automatic-payment purchase. Its constructor takes the package
 * name from the Context, forces subscriptionType to true and copies plan type, period, price,
 * product id and receipt id. designId stays null and platform stays "google". When
 * BuildFlags.debug is set, it then logs every field. Response carries an InAppAutoRenewing result
 * with method, creation time and price.
 */
package com.solsaza.vplate.api.vplate.dataobject;

import android.content.Context;

import logging.Logger;

import config.BuildFlags;

public class VplateInAppAutoRenewingDataObject extends VplateBaseDataObject {
    public static class Request extends VplateBaseDataObject.BaseRequest {
        public String platform = "google";
        public String packageName;
        public boolean subscriptionType = false;     //일회성 false or 자동 결제 true
        public String designId;
        public int planType = 0;
        public int period = 0;
        public int price;
        public String productId;
        public String receiptID;

        public Request(Context context, int planType, int period, int price, String productId, String receiptID){
            // getPackageName is called on context at once, so context must not be null.
            this.packageName = context.getPackageName();
            // Always true here; the consumable request leaves it false.
            this.subscriptionType = true;
            this.planType = planType;
            this.period = period;
            this.price = price;
            this.productId = productId;
            this.receiptID = receiptID;

            // Runs last, after every field is assigned, so the log shows final values, receiptID
            // included.
            if (BuildFlags.debug) {
                msg();
            }

        }

        /**
         * Uses the same bracketed header as the consumable request. In the log, the two differ
         * only in subscriptionType (true here) and designId (null here).
         */
        private void msg(){
            Logger.log("");
            Logger.log("++++++++++++++++++++++++++++");
            Logger.log("[VplateInAppDataObject.Request]");
            Logger.log("platform : " + platform);
            Logger.log("packageName : " + packageName);
            Logger.log("subscriptionType : " + subscriptionType);
            Logger.log("designId : " + designId);
            Logger.log("planType : " + planType);
            Logger.log("period : " + period);
            Logger.log("price : " + price);
            Logger.log("productId : " + productId);
            Logger.log("receiptID : " + receiptID);
            Logger.log("----------------------------");
            Logger.log("");
        }
    }

    public static class Response extends VplateBaseDataObject.BaseResponse {
        public InAppAutoRenewing result = null;

    }

    public static class InAppAutoRenewing {
        public String method;
        public String createdAt;              // 생성일
        public int price = 0;                 // 실 결제금액
    }
}
