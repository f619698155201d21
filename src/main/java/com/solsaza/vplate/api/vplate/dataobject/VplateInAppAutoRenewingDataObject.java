package com.solsaza.vplate.api.vplate.dataobject;

import android.content.Context;

import logging.Logger2;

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

        /**
         * context must be non-null, since its package name is read. designId is never set here and
         * stays null.
         */
        public Request(Context context, int planType, int period, int price, String productId, String receiptID){
            this.packageName = context.getPackageName();
            // Always true for this type, replacing the false default above.
            this.subscriptionType = true;
            this.planType = planType;
            this.period = period;
            this.price = price;
            this.productId = productId;
            this.receiptID = receiptID;

            // Runs after every assignment so the log shows the final values, not the defaults.
            if (BuildFlags.debug) {
                msg();
            }

        }

        private void msg(){
            Logger2.log("");
            Logger2.log("++++++++++++++++++++++++++++");
            // Same header as the consumable request; subscriptionType tells the two apart.
            Logger2.log("[VplateInAppDataObject.Request]");
            Logger2.log("platform : " + platform);
            Logger2.log("packageName : " + packageName);
            Logger2.log("subscriptionType : " + subscriptionType);
            Logger2.log("designId : " + designId);
            Logger2.log("planType : " + planType);
            Logger2.log("period : " + period);
            Logger2.log("price : " + price);
            Logger2.log("productId : " + productId);
            Logger2.log("receiptID : " + receiptID);
            Logger2.log("----------------------------");
            Logger2.log("");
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
