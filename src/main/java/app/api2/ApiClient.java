package app.api2;

import config.BuildFlags;
import app.json.GsonFactory;
import app.switchfns.SwitchAction;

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

import kq.b_2;
import kq.y_2;

import mq.a_2;
import mq.f_2;
import mq.n_2;
import mq.o_2;
import mq.p_2;
import mq.s_2;
import mq.t_2;

import pp.a0_2;

import re.j_2;

/**
 * Holds one lazily built ApiService. Every endpoint path below is relative to baseUrl.
 */
public class ApiClient extends GsonFactory {

    /**
     * Fixed once at class load from BuildFlags.isRelease. The release value ends in "/v2/", while
     * the test value has no path at all. isTestServer compares against the test literal, so the
     * two must stay identical.
     */
    public static final String baseUrl = (BuildFlags.isRelease ? "https://api.service.example/v2/" : "https://tapi.service.example");

    public static ApiService apiService;
    public static boolean debugMode = false;

    /**
     * True only when baseUrl equals the test literal, ignoring case. With the current literals
     * this means only non-release builds.
     */
    public static boolean isTestServer() {
        if (baseUrl.equalsIgnoreCase("https://tapi.service.example")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Built on the first call and cached in apiService. Later calls return that same instance, so
     * client and header settings take effect only once per process unless apiService is cleared.
     */
    public static ApiService getApiService() {
        if (apiService == null) {
            bq.a_2 loggingInterceptor = new bq.a_2(SwitchAction.logger);
            loggingInterceptor.c(bq.a_2.a_3.BODY);
            a0_2.a_2 builder = new a0_2.a_2();
            builder.a(loggingInterceptor);
            builder.a(HeaderInterceptor.INSTANCE);
            // All three timeout settings use 5 minutes each, which is 300 000 ms.
            builder.b(5, TimeUnit.MINUTES);
            builder.c(5, TimeUnit.MINUTES);
            builder.d(5, TimeUnit.MINUTES);
            a0_2 httpClient = new a0_2(builder);

            y_2.b_2 builder2 = new y_2.b_2();
            builder2.a(baseUrl);
            // Request bodies and responses are converted with whatever GsonFactory.createGson
            // returns, so changes there affect every endpoint.
            j_2 gson = GsonFactory.createGson();
            lq.a_2 converterFactory = new lq.a_2(gson);
            builder2.d.add(converterFactory);

            builder2.c(httpClient);
            y_2 retrofit = builder2.b();
            apiService = retrofit.b(ApiService.class);
        }
        return apiService;
    }

    /**
     * Several methods share one path and differ only in their Java request or response types. Only
     * the body or query values a caller passes tell those calls apart.
     */
    public interface ApiService {
        @o_2("user/signup")
        b_2<VplateUserSignUpDataObject.Response> signUp(@a_2 VplateUserSignUpDataObject.Request request);

        @f_2("design")
        b_2<VplateDesignListDataObject.Response> getDesigns(@t_2("page") int page, @t_2("limit") int limit, @t_2("filter") int filter
                                                                , @t_2(value = "categorize", encoded = true) String categorize
                                                                , @t_2(value = "style", encoded = true) String style
                                                                , @t_2(value = "templateRatio", encoded = true) String templateRatio);

        @f_2("design/{designId}")
        b_2<VplateDesignItemDataObject.Response> getDesign(@s_2("designId") String designId);

        @f_2("invoice/payment/plan")
        b_2<VplateInvoicePaymentPlanDataObject.Response> getInvoicePaymentPlan();

        /**
         * Shares the "invoice" path with createOnceInvoice; only the request type differs.
         */
        @o_2("invoice")
        b_2<VplateInvoiceSubscribeMakeDataObject.Response> createSubscribeInvoice(@a_2 VplateInvoiceSubscribeMakeDataObject.Request request);

        @o_2("invoice")
        b_2<VplateInvoiceOnceMakeDataObject.Response> createOnceInvoice(@a_2 VplateInvoiceOnceMakeDataObject.Request request);

        /**
         * Shares "invoice/{invoiceId}/approve" with approveOnceInvoice, so the body decides which
         * approval is sent.
         */
        @o_2("invoice/{invoiceId}/approve")
        b_2<VplateInvoiceSubscribeApproveDataObject.Response> approveSubscribeInvoice(@s_2("invoiceId") String invoiceId, @a_2 VplateInvoiceSubscribeApproveDataObject.Request request);

        @o_2("invoice/{invoiceId}/approve")
        b_2<VplateInvoiceOnceApproveDataObject.Response> approveOnceInvoice(@s_2("invoiceId") String invoiceId, @a_2 VplateInvoiceOnceApproveDataObject.Request request);

        @o_2("user/token")
        b_2<VplateUserTokenDataObject.Response> requestToken(@a_2 VplateUserTokenDataObject.Request request);

        @o_2("user/login")
        b_2<VplateUserLoginDataObject.Response> login(@a_2 VplateUserLoginDataObject.Request request);

        @mq.b_2("user/logout")
        b_2<VplateUserLogoutDataObject.Response> logout();

        /**
         * All three FAQ methods hit "setting/faq"; the faqType value selects the list, and each
         * method only fixes how the result is parsed.
         */
        @f_2("setting/faq")
        b_2<VplateFaqPaymentListDataObject.Response> getFaqPayment(@t_2("faqType") String faqType);

        @f_2("setting/faq")
        b_2<VplateFaqServiceGuideListDataObject.Response> getFaqServiceGuide(@t_2("faqType") String faqType);

        @f_2("setting/faq")
        b_2<VplateFaqAccountListDataObject.Response> getFaqAccount(@t_2("faqType") String faqType);

        @f_2("setting/notice")
        b_2<VplateNoticeListDataObject.Response> getNotices();

        @f_2("user/info")
        b_2<VplateUserInfoDataObject.Response> getUserInfo();

        /**
         * updateUserName and updateUserPush share "user/info" with the same annotation; only the
         * body differs.
         */
        @n_2("user/info")
        b_2<VplateUserInfoUpdateNameDataObject.Response> updateUserName(@a_2 VplateUserInfoUpdateNameDataObject.Request request);

        @n_2("user/info")
        b_2<VplateUserInfoUpdatePushDataObject.Response> updateUserPush(@a_2 VplateUserInfoUpdatePushDataObject.Request request);

        @o_2("user/findEmail")
        b_2<VplateUserFindEmailDataObject.Response> findEmail(@a_2 VplateUserFindEmailDataObject.Request request);

        @o_2("user/findPw")
        b_2<VplateUserResetPasswordDataObject.Response> resetPassword(@a_2 VplateUserResetPasswordDataObject.Request request);

        @f_2("music")
        b_2<VplateBackgroundMusicListDataObject.Response> getBackgroundMusic(@t_2("page") int page, @t_2("limit") int limit,
                @t_2(value = "musicGenre", encoded = true) String musicGenre,
                @t_2(value = "musicMood", encoded = true) String musicMood);

        @f_2("like")
        b_2<VplateLikeListDataObject.Response> getLikes();

        @f_2("like/{designId}")
        b_2<VplateLikeItemDataObject.Response> getLikeItem(@s_2("designId") String designId);

        @p_2("like/{designId}")
        b_2<VplateLikeAddItemDataObject.Response> addLike(@s_2("designId") String designId);

        @mq.b_2("like/{designId}")
        b_2<VplateLikeRemoveItemDataObject.Response> removeLike(@s_2("designId") String designId);

        /**
         * getProjectList, getProjects and listProjects carry the same path and parameters. Editing
         * one of them leaves the other two unchanged.
         */
        @f_2("subtemplate")
        b_2<VplateProjectListDataObject.Response> getProjectList(@t_2("page") int page, @t_2("limit") int limit, @t_2("status") String status);

        @o_2("subtemplate")
        b_2<VplateProjectCreateDataObject.Response> createProject(@a_2 VplateProjectCreateDataObject.Request request);

        @n_2("subtemplate/{subtemplateId}/status")
        b_2<VplateProjectUpdateStatusDataObject.Response> updateProjectStatus(@s_2("subtemplateId") String subtemplateId, @a_2 VplateProjectUpdateStatusDataObject.Request request);

        @f_2("subtemplate")
        b_2<VplateProjectListDataObject.Response> getProjects(@t_2("page") int page, @t_2("limit") int limit, @t_2("status") String status);

        @f_2("subtemplate")
        b_2<VplateProjectListDataObject.Response> listProjects(@t_2("page") int page, @t_2("limit") int limit, @t_2("status") String status);

        @f_2("subtemplate/{subtemplateId}")
        b_2<VplateProjectItemDataObject.Response> getProject(@s_2("subtemplateId") String subtemplateId);

        @n_2("subtemplate/{subtemplateId}")
        b_2<VplateProjectUpdateUserDataDataObject.Response> updateProject(@s_2("subtemplateId") String subtemplateId, @a_2 VplateProjectUpdateUserDataDataObject.Request request);

        @mq.b_2("subtemplate/{subtemplateId}")
        b_2<VplateProjectDeleteDataObject.Response> deleteProject(@s_2("subtemplateId") String subtemplateId);

        @n_2("user/social")
        b_2<VplateUserSocialDataObject.Response> updateUserSocial(@a_2 VplateUserSocialDataObject.Request request);

        @o_2("user/existsEmail")
        b_2<VplateUserExistsEmailDataObject.Response> checkEmailExists(@a_2 VplateUserExistsEmailDataObject.Request request);

        /**
         * postInAppAutoRenewing and postInAppConsumable share "invoice/inapp/payment"; the request
         * body distinguishes them.
         */
        @o_2("invoice/inapp/payment")
        b_2<VplateInAppAutoRenewingDataObject.Response> postInAppAutoRenewing(@a_2 VplateInAppAutoRenewingDataObject.Request request);

        @o_2("invoice/inapp/payment")
        b_2<VplateInAppConsumableDataObject.Response> postInAppConsumable(@a_2 VplateInAppConsumableDataObject.Request request);

        @f_2("invoice")
        b_2<VplateInvoiceListDataObject.Response> getInvoices();

        @o_2("user/requestPhoneVerification")
        b_2<VplateUserPhoneAuthRequestPhoneVerificationDataObject.Response> requestPhoneVerification(@a_2 VplateUserPhoneAuthRequestPhoneVerificationDataObject.Request request);

        @o_2("user/verifyPhoneToken")
        b_2<VplateUserPhoneAuthVerifyPhoneTokenDataObject.Response> verifyPhoneToken(@a_2 VplateUserPhoneAuthVerifyPhoneTokenDataObject.Request request);
    }
}
