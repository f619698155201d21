/*
 * Builds and caches one Retrofit client for the app's REST backend and declares the endpoints it
 * can call. The base URL is fixed when the class loads. The first getApiService call builds the
 * client: an OkHttp client with request logging, the shared HeaderInterceptor and long timeouts,
 * plus a Gson converter from GsonFactory. Later calls return the same static ApiService. Each
 * ApiService method only returns an unexecuted Retrofit Call, so the caller decides whether to run
 * it synchronously or enqueue it.
 */
package app.api2;

import config.BuildFlags;
import app.json.GsonFactory;

import com.solsaza.vplate.api.vplate.dataobject.VplateBackgroundMusicListDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignItemDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignListDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateFaqAccountListDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateFaqPaymentListDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateFaqServiceGuideListDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInAppAutoRenewingDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInAppConsumableDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceListDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceOnceApproveDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceOnceMakeDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoicePaymentPlanDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceSubscribeApproveDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceSubscribeMakeDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeAddItemDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeItemDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeListDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeRemoveItemDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateNoticeListDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectCreateDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectDeleteDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectItemDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectListDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateStatusDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateUserDataDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserExistsEmailDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserFindEmailDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoUpdateNameDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoUpdatePushDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserLoginDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserLogoutDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserPhoneAuthRequestPhoneVerificationDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserPhoneAuthVerifyPhoneTokenDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserResetPasswordDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserSignUpDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserSocialDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserTokenDataObject;

import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import logging.Logger;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * All members declared here are static, so callers use the class directly and never need an
 * instance.
 */
public class ApiClient extends GsonFactory {

    /**
     * Fixed once at class load: the system property vplate.api.url, else chosen by
     * BuildFlags.isRelease. It must end in "/" (PreviewUrls and the terms page append paths).
     * isTestServer compares against the test literal, so the two must stay identical.
     */
    public static final String baseUrl = System.getProperty("vplate.api.url", BuildFlags.isRelease ? "https://api.service.example/v2/" : "https://tapi.service.example/");

    /**
     * Stays null until the first getApiService call and is reused after that. Because the field is
     * public, setting it back to null makes the next getApiService call build a fresh client.
     */
    public static ApiService apiService;
    public static boolean debugMode = false;

    public static boolean isTestServer() {
        if (baseUrl.equalsIgnoreCase("https://tapi.service.example/")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds lazily on first use. OkHttp runs application interceptors in the order they are
     * added, so the logging interceptor sees each request before HeaderInterceptor adds the
     * Authorization, language and version headers. Those headers therefore never appear in the
     * logged request.
     */
    public static ApiService getApiService() {
        if (apiService == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(Logger::log);
            // Level.BODY sends the request and response lines, headers and full bodies to
            // Logger.log.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(loggingInterceptor);
            builder.addInterceptor(HeaderInterceptor.INSTANCE);
            // Connect, read and write each get their own five-minute limit. A stalled call can
            // therefore wait that long in one phase before OkHttp fails it with a timeout
            // IOException.
            builder.connectTimeout(5, TimeUnit.MINUTES);
            builder.readTimeout(5, TimeUnit.MINUTES);
            builder.writeTimeout(5, TimeUnit.MINUTES);
            OkHttpClient httpClient = builder.build();

            Retrofit.Builder builder2 = new Retrofit.Builder();
            builder2.baseUrl(baseUrl);
            // The same Gson instance serialises every @Body request object and parses every
            // response, so field naming rules live in GsonFactory.createGson.
            Gson gson = GsonFactory.createGson();
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            builder2.addConverterFactory(converterFactory);

            builder2.client(httpClient);
            Retrofit retrofit = builder2.build();
            // Retrofit generates a proxy implementation of ApiService from its annotations, and
            // each call to one of its methods returns a new Call.
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    /**
     * Several methods here share a verb and path and differ only in their Java request and
     * response types. Examples are POST invoice, GET setting/faq, PATCH user/info and POST
     * invoice/inapp/payment. The caller must pick the method whose response class matches the
     * reply it expects.
     */
    public interface ApiService {
        @POST("user/signup")
        Call<VplateUserSignUpDataObject.Response> signUp(@Body VplateUserSignUpDataObject.Request request);

        /**
         * The three string filters are marked encoded, so Retrofit inserts them without
         * percent-encoding and the caller must encode them beforehand. Retrofit leaves out a query
         * parameter whose value is null, while the int parameters are always sent.
         */
        @GET("design")
        Call<VplateDesignListDataObject.Response> getDesigns(@Query("page") int page, @Query("limit") int limit, @Query("filter") int filter
                                                                , @Query(value = "categorize", encoded = true) String categorize
                                                                , @Query(value = "style", encoded = true) String style
                                                                , @Query(value = "templateRatio", encoded = true) String templateRatio);

        /**
         * Retrofit percent-encodes designId before placing it in the path, because the path
         * parameter is not marked encoded.
         */
        @GET("design/{designId}")
        Call<VplateDesignItemDataObject.Response> getDesign(@Path("designId") String designId);

        @GET("invoice/payment/plan")
        Call<VplateInvoicePaymentPlanDataObject.Response> getInvoicePaymentPlan();

        /**
         * This sends the same request line as createOnceInvoice, and only the request object
         * passed differs.
         */
        @POST("invoice")
        Call<VplateInvoiceSubscribeMakeDataObject.Response> createSubscribeInvoice(@Body VplateInvoiceSubscribeMakeDataObject.Request request);

        @POST("invoice")
        Call<VplateInvoiceOnceMakeDataObject.Response> createOnceInvoice(@Body VplateInvoiceOnceMakeDataObject.Request request);

        /**
         * Sends the same request line as approveOnceInvoice. The invoiceId normally comes from the
         * response of the matching create call.
         */
        @POST("invoice/{invoiceId}/approve")
        Call<VplateInvoiceSubscribeApproveDataObject.Response> approveSubscribeInvoice(@Path("invoiceId") String invoiceId, @Body VplateInvoiceSubscribeApproveDataObject.Request request);

        @POST("invoice/{invoiceId}/approve")
        Call<VplateInvoiceOnceApproveDataObject.Response> approveOnceInvoice(@Path("invoiceId") String invoiceId, @Body VplateInvoiceOnceApproveDataObject.Request request);

        @POST("user/token")
        Call<VplateUserTokenDataObject.Response> requestToken(@Body VplateUserTokenDataObject.Request request);

        @POST("user/login")
        Call<VplateUserLoginDataObject.Response> login(@Body VplateUserLoginDataObject.Request request);

        /**
         * Sends no body. Identifying the user depends on the Authorization header that
         * HeaderInterceptor adds while ApiManager reports a logged-in state.
         */
        @DELETE("user/logout")
        Call<VplateUserLogoutDataObject.Response> logout();

        /**
         * getFaqPayment, getFaqServiceGuide and getFaqAccount all hit the same URL. The faqType
         * value selects the category, and it must agree with the response type of the method used.
         */
        @GET("setting/faq")
        Call<VplateFaqPaymentListDataObject.Response> getFaqPayment(@Query("faqType") String faqType);

        @GET("setting/faq")
        Call<VplateFaqServiceGuideListDataObject.Response> getFaqServiceGuide(@Query("faqType") String faqType);

        @GET("setting/faq")
        Call<VplateFaqAccountListDataObject.Response> getFaqAccount(@Query("faqType") String faqType);

        @GET("setting/notice")
        Call<VplateNoticeListDataObject.Response> getNotices();

        @GET("user/info")
        Call<VplateUserInfoDataObject.Response> getUserInfo();

        /**
         * Shares PATCH user/info with updateUserPush, and the fields in the body decide what
         * changes.
         */
        @PATCH("user/info")
        Call<VplateUserInfoUpdateNameDataObject.Response> updateUserName(@Body VplateUserInfoUpdateNameDataObject.Request request);

        @PATCH("user/info")
        Call<VplateUserInfoUpdatePushDataObject.Response> updateUserPush(@Body VplateUserInfoUpdatePushDataObject.Request request);

        @POST("user/findEmail")
        Call<VplateUserFindEmailDataObject.Response> findEmail(@Body VplateUserFindEmailDataObject.Request request);

        @POST("user/findPw")
        Call<VplateUserResetPasswordDataObject.Response> resetPassword(@Body VplateUserResetPasswordDataObject.Request request);

        /**
         * The genre and mood filters follow the same rules as the design filters: pre-encoded, and
         * left out when null.
         */
        @GET("music")
        Call<VplateBackgroundMusicListDataObject.Response> getBackgroundMusic(@Query("page") int page, @Query("limit") int limit,
                @Query(value = "musicGenre", encoded = true) String musicGenre,
                @Query(value = "musicMood", encoded = true) String musicMood);

        @GET("like")
        Call<VplateLikeListDataObject.Response> getLikes();

        /**
         * GET, PUT and DELETE on the same like/{designId} path read, add or remove the like, so
         * the HTTP verb alone chooses the action.
         */
        @GET("like/{designId}")
        Call<VplateLikeItemDataObject.Response> getLikeItem(@Path("designId") String designId);

        @PUT("like/{designId}")
        Call<VplateLikeAddItemDataObject.Response> addLike(@Path("designId") String designId);

        @DELETE("like/{designId}")
        Call<VplateLikeRemoveItemDataObject.Response> removeLike(@Path("designId") String designId);

        /**
         * Builds exactly the same request as getProjects and listProjects. The status value
         * filters the list, and Retrofit leaves it out when null.
         */
        @GET("subtemplate")
        Call<VplateProjectListDataObject.Response> getProjectList(@Query("page") int page, @Query("limit") int limit, @Query("status") String status);

        @POST("subtemplate")
        Call<VplateProjectCreateDataObject.Response> createProject(@Body VplateProjectCreateDataObject.Request request);

        /**
         * Changes only the status, while updateProject on the same subtemplate path sends the
         * user's edits.
         */
        @PATCH("subtemplate/{subtemplateId}/status")
        Call<VplateProjectUpdateStatusDataObject.Response> updateProjectStatus(@Path("subtemplateId") String subtemplateId, @Body VplateProjectUpdateStatusDataObject.Request request);

        /**
         * Identical in request and response type to getProjectList.
         */
        @GET("subtemplate")
        Call<VplateProjectListDataObject.Response> getProjects(@Query("page") int page, @Query("limit") int limit, @Query("status") String status);

        /**
         * Identical in request and response type to getProjectList.
         */
        @GET("subtemplate")
        Call<VplateProjectListDataObject.Response> listProjects(@Query("page") int page, @Query("limit") int limit, @Query("status") String status);

        @GET("subtemplate/{subtemplateId}")
        Call<VplateProjectItemDataObject.Response> getProject(@Path("subtemplateId") String subtemplateId);

        @PATCH("subtemplate/{subtemplateId}")
        Call<VplateProjectUpdateUserDataDataObject.Response> updateProject(@Path("subtemplateId") String subtemplateId, @Body VplateProjectUpdateUserDataDataObject.Request request);

        /**
         * Takes only the id and sends no body.
         */
        @DELETE("subtemplate/{subtemplateId}")
        Call<VplateProjectDeleteDataObject.Response> deleteProject(@Path("subtemplateId") String subtemplateId);

        @PATCH("user/social")
        Call<VplateUserSocialDataObject.Response> updateUserSocial(@Body VplateUserSocialDataObject.Request request);

        @POST("user/existsEmail")
        Call<VplateUserExistsEmailDataObject.Response> checkEmailExists(@Body VplateUserExistsEmailDataObject.Request request);

        /**
         * Shares the POST invoice/inapp/payment endpoint with postInAppConsumable, and the request
         * object decides which kind of purchase is reported.
         */
        @POST("invoice/inapp/payment")
        Call<VplateInAppAutoRenewingDataObject.Response> postInAppAutoRenewing(@Body VplateInAppAutoRenewingDataObject.Request request);

        @POST("invoice/inapp/payment")
        Call<VplateInAppConsumableDataObject.Response> postInAppConsumable(@Body VplateInAppConsumableDataObject.Request request);

        @GET("invoice")
        Call<VplateInvoiceListDataObject.Response> getInvoices();

        /**
         * First step of phone verification. verifyPhoneToken then submits the code the user
         * received.
         */
        @POST("user/requestPhoneVerification")
        Call<VplateUserPhoneAuthRequestPhoneVerificationDataObject.Response> requestPhoneVerification(@Body VplateUserPhoneAuthRequestPhoneVerificationDataObject.Request request);

        /**
         * Second step of phone verification, called after requestPhoneVerification has succeeded.
         */
        @POST("user/verifyPhoneToken")
        Call<VplateUserPhoneAuthVerifyPhoneTokenDataObject.Response> verifyPhoneToken(@Body VplateUserPhoneAuthVerifyPhoneTokenDataObject.Request request);
    }
}
