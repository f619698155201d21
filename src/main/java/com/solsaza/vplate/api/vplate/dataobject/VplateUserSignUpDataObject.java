package com.solsaza.vplate.api.vplate.dataobject;

/**
 * 회원가입 API 가 사용하는 데이터 오브젝트 클래스
 *          - API 문서를 보고 type 명과 Json member 명이 같거나 Json type에 대한 Class 가 정의되어 있음.
 *
 */
public class VplateUserSignUpDataObject extends VplateBaseDataObject {

    public static class Response extends BaseResponse {
    }

    public static class Request extends BaseRequest {
        /**
         * No constructor sets userName, so it stays null unless assigned directly.
         */
        public String userName;
        public String channel;
        public String idToken;
        public String userEmail;
        public String password;
        public String userPhoneNumber;
        /**
         * The upper-case name matches FCMToken in the login request.
         */
        public String FCMToken;

        /**
         * 각 3rdParth 업체의 idToken과 email토큰을 얻어두어야 한다.
         *      예 : google idToken
         * @param channel : idToken을 받은 곳에서 가져온다. 카카오, 애플, 구글에서 회원가입 이 필요하므로
         * @param idToken : 각 업체에서 받아진 idToken
         * @param userEmail : 각 업체에서 받아진 email
         * @param password : 사용자가 지정한 password
         * @param userPhoneNumber : 휴대 전화 번호
         * @param fcmToken : FCMToken
         */
        public Request(String channel, String idToken, String userEmail, String password, String userPhoneNumber, String fcmToken) {
            // Every argument is stored unchanged. An empty password or idToken is not rejected
            // here.
            this.channel = channel;
            this.idToken = idToken;
            this.userEmail = userEmail;
            this.password = password;
            this.userPhoneNumber = userPhoneNumber;
            this.FCMToken = fcmToken;
        }

    }

}
