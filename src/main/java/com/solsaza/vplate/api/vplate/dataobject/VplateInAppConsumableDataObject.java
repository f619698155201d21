/*
 * Request gathers the details of a one-time purchase. Its constructor takes the package name from
 * the Context and copies design id, price, product id and receipt id. subscriptionType stays
 * false, planType and period stay 0, and platform stays "google". With BuildFlags.debug set, it
 * logs every field. Response holds an InAppConsumable result with subtemplate, method and price.
 */
package com.solsaza.vplate.api.vplate.dataobject;

import android.content.Context;

import logging.Logger;

import config.BuildFlags;

public class VplateInAppConsumableDataObject extends VplateBaseDataObject {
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

        /**
         * getPackageName is called on context at once, so context must not be null. planType and
         * period cannot be passed here and keep their 0 defaults.
         */
        public Request(Context context, String designId, int price, String productId, String receiptID){
            this.packageName = context.getPackageName();
            this.designId = designId;
            this.price = price;
            this.productId = productId;
            this.receiptID = receiptID;

            if (BuildFlags.debug) {
                msg();
            }

        }

        /**
         * Shares its header text with the auto-renewing request; here subscriptionType prints
         * false and designId prints the passed value.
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
        /**
         * Null until set, so check it before reading price or method.
         */
        public InAppConsumable result = null;

    }

    public static class InAppConsumable {
        public String subtemplate;
        public String method;
        public int price = 0;                 // 실 결제금액
    }
}
