/*
 * BaseResponse gives every reply a code that defaults to "SUCCESS", plus a status and a message.
 * isSuccess and isAuthError compare code case-insensitively and throw NullPointerException if code
 * is null.
 */
package com.solsaza.vplate.api.vplate.dataobject;

public class VplateBaseDataObject {
    public static class BaseRequest {

    }

    public static class BaseResponse {
        public String code = "SUCCESS";
        public int status = 0;
        public String message;

        public boolean isAuthError(){       //error code
            return code.equalsIgnoreCase("AUTH_ERROR");
        }

        public boolean isSuccess(){
            return code.equalsIgnoreCase("SUCCESS");
        }
    }


}
