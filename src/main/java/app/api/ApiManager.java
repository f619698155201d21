/*
 * Wraps the app's REST calls behind one shared ApiManager, which holds the session tokens and one
 * reusable task object per endpoint. A caller fills a task's public fields, either directly or
 * through an execute overload that copies its arguments, and then calls execute(). That enqueues a
 * Retrofit call from app.api2.ApiClient, and the answer reaches a callback interface declared
 * here, through an inline handler or an app.api handler class that receives the task. When an
 * inline handler sees an auth error, RetryTask.refreshThenExecute gets a new access token and runs
 * the same task again. ProjectDeleteTask is the only task that sends its request synchronously.
 */
package app.api;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateBackgroundMusicListDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignListDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInAppAutoRenewingDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInAppConsumableDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceOnceApproveDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceOnceMakeDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoicePaymentPlanDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceSubscribeApproveDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceSubscribeMakeDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeAddItemDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeListDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeRemoveItemDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectCreateDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectDeleteDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectItemDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectListDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateStatusDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateUserDataDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoUpdateNameDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoUpdatePushDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserLoginDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserTokenDataObject;

import app.api2.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.databinding.MessageTextBinding;
import app.dialog.DialogHelper;
import app.listener2.BaseActivity;

/**
 * Singleton that owns the tokens and one long-lived instance of each task. The tasks are inner
 * classes, so each is bound to this ApiManager and calls its refreshAccessToken and
 * saveAccessToken directly.
 */
public class ApiManager {
    /**
     * Created lazily by getInstance. It is public and static, so other code can read or replace it
     * directly.
     */
    public static ApiManager instance;
    /**
     * Current access token. It is null before login and after a refused refresh; inside this class
     * it is set only through saveAccessToken.
     */
    public String accessToken = null;
    /**
     * Refresh token that refreshAccessToken sends. A null value means logged out (see
     * isLoggedOut); login sets it and a refused refresh clears it.
     */
    public String refreshToken = null;
    /**
     * Each task is created once with its ApiManager and reused for every call, so its fields hold
     * the inputs of the latest request. Inline handlers read activity and callback when the answer
     * arrives, so a second call made before the first answers sends both answers to the second
     * caller.
     */
    public UserInfoTask userInfoTask = new UserInfoTask();
    public UserPushUpdateTask userPushTask = new UserPushUpdateTask();
    public UserNameUpdateTask userNameTask = new UserNameUpdateTask();
    public DesignListTask designListTask = new DesignListTask();
    public DesignDetailTask designDetailTask = new DesignDetailTask();
    public LikeListTask likeListTask = new LikeListTask();
    public LikeDetailTask likeDetailTask = new LikeDetailTask();
    public LikeAddTask likeAddTask = new LikeAddTask();
    public LikeRemoveTask likeRemoveTask = new LikeRemoveTask();
    public ProjectCreateTask projectCreateTask = new ProjectCreateTask();
    /**
     * There are three project list tasks, and they differ only in the service method they call and
     * the fixed list string they pass.
     */
    public ProjectListTask0 projectList0Task = new ProjectListTask0();
    public ProjectListTask1 projectList1Task = new ProjectListTask1();
    public ProjectListTask3 projectList3Task = new ProjectListTask3();
    public ProjectItemTask projectItemTask = new ProjectItemTask();
    public ProjectDeleteTask projectDeleteTask = new ProjectDeleteTask();
    public ProjectUserDataTask projectUserDataTask = new ProjectUserDataTask();
    public ProjectStatusTask projectStatusTask = new ProjectStatusTask();
    public BackgroundMusicListTask backgroundMusicListTask = new BackgroundMusicListTask();
    public InvoiceListTask invoiceListTask = new InvoiceListTask();
    public OnceMakeTask onceMakeTask = new OnceMakeTask();
    public SubscribeMakeTask subscribeMakeTask = new SubscribeMakeTask();
    public OnceApproveTask onceApproveTask = new OnceApproveTask();
    public SubscribeApproveTask subscribeApproveTask = new SubscribeApproveTask();
    public PaymentPlanTask paymentPlanTask = new PaymentPlanTask();
    public ConsumableTask consumableTask = new ConsumableTask();
    public AutoRenewTask autoRenewTask = new AutoRenewTask();
    public PurchaseHistoryTask purchaseHistoryTask = new PurchaseHistoryTask();
    public PaymentTask paymentTask = new PaymentTask();
    public AccountTask accountTask = new AccountTask();
    public ServiceGuideTask serviceGuideTask = new ServiceGuideTask();

    /**
     * Returns the one shared instance and creates it on first use. Both tokens start as null, so a
     * fresh instance reports isLoggedOut() as true until login or saveRefreshToken stores a
     * refresh token.
     */
    public static ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    /**
     * Only the refresh token counts here. A session with a null access token but a stored refresh
     * token is still treated as logged in, because refreshAccessToken needs only the refresh
     * token.
     */
    public boolean isLoggedOut() {
        return refreshToken == null;
    }

    /**
     * Static shortcut to a task of the shared instance. Seven tasks have such a getter: this one,
     * the five below and getPaymentPlanTask. The others are reached through getInstance() and the
     * public fields.
     */
    public static UserInfoTask getUserInfoTask() {
        return getInstance().userInfoTask;
    }

    public static UserPushUpdateTask getUserPushTask() {
        return getInstance().userPushTask;
    }

    public static LikeAddTask getLikeAddTask() {
        return getInstance().likeAddTask;
    }

    public static LikeListTask getLikeListTask() {
        return getInstance().likeListTask;
    }

    public static LikeRemoveTask getLikeRemoveTask() {
        return getInstance().likeRemoveTask;
    }

    public static ProjectStatusTask getProjectStatusTask() {
        return getInstance().projectStatusTask;
    }

    /**
     * 로그인
     */
    public void login(BaseActivity activity, VplateUserLoginDataObject.Request body, LoginCallback callback) {
        // Sends the credentials asynchronously and reports three outcomes differently. A transport
        // failure or a non-2xx HTTP answer shows a network error on the activity and passes an
        // empty code. A 2xx answer that the server marks as failed passes the server's code with
        // no dialog. An empty string therefore tells the caller that no server verdict arrived.
        app.api2.ApiClient.getApiService().login(body).enqueue(new Callback<VplateUserLoginDataObject.Response>() {
            @Override
            public void onFailure(Call<VplateUserLoginDataObject.Response> call, Throwable error) {
                String.format("%s", error.getMessage());
                activity.showNetworkError();
                callback.onError("");
            }

            @Override
            public void onResponse(Call<VplateUserLoginDataObject.Response> call, Response<VplateUserLoginDataObject.Response> response) {
                // isSuccessful() covers HTTP status 200–299, and body.isSuccess() is the server's
                // own verdict inside that body. Both must hold for the login to count.
                if (response.isSuccessful()) {
                    VplateUserLoginDataObject.Response body = response.body();
                    if (body.isSuccess()) {
                        // Both tokens are stored before onSuccess runs. A callback that
                        // immediately starts another task therefore already has the new session in
                        // place.
                        saveRefreshToken(activity, body.refreshToken);
                        saveAccessToken(activity, body.accessToken);
                        callback.onSuccess(body);
                    } else {
                        callback.onError(body.code);
                    }
                } else {
                    // The HTTP status, for example 500, is shown through the activity, while the
                    // callback still gets an empty code.
                    activity.showNetworkErrorCode(response.code());
                    callback.onError("");
                }
            }
        });
    }

    /**
     * Access Token 재발급
     */
    public void refreshAccessToken(BaseActivity activity, TokenRefreshCallback callback) {
        // Uses the refresh token held in memory when the call is made; if it is null after a
        // logout, null is passed to the request object as is.
        app.api2.ApiClient.getApiService().requestToken(new VplateUserTokenDataObject.Request(this.refreshToken)).enqueue(new Callback<VplateUserTokenDataObject.Response>() {
            @Override
            public void onFailure(Call<VplateUserTokenDataObject.Response> call, Throwable error) {
                // A transport failure only shows the network error. TokenRefreshCallback has no
                // error method, so a task that is waiting to retry is never told, and its own
                // callback is not called.
                String.format("%s", error.getMessage());
                activity.showNetworkError();
            }

            @Override
            public void onResponse(Call<VplateUserTokenDataObject.Response> call, Response<VplateUserTokenDataObject.Response> response) {
                if (response.isSuccessful()) {
                    VplateUserTokenDataObject.Response body = response.body();
                    if (body.isSuccess()) {
                        // Replaces only the access token and leaves the refresh token as it was.
                        // Calling onSuccess is what lets RetryTask run the original request again.
                        saveAccessToken(activity, body.accessToken);
                        callback.onSuccess(body);
                    }
                    else {
                        // A refused refresh ends the session. Clearing the refresh token makes
                        // isLoggedOut() true. putString with a null value removes the key, so both
                        // tokens also disappear from preferences. The waiting request is dropped,
                        // because the callback is not called on this path.
                        saveRefreshToken(activity, null);
                        saveAccessToken(activity, null);

                        String errMsgMain = activity.getLocalizedString(R.string.vplate_token_refresh_token_expired_main);
                        String errMsgSub = activity.getLocalizedString(R.string.vplate_token_refresh_token_expired_sub);
                        String okButtonText = activity.getLocalizedString(R.string.vplate_ok);
                        ActivityListener okListener = new ActivityListener(activity, 0);
                        // The notice body is a data-bound layout inflated with no parent and left
                        // unattached. It is handed to the dialog helper as a detached root view.
                        MessageTextBinding binding = (MessageTextBinding) DataBindingUtil.inflate(LayoutInflater.from(activity),
                                R.layout.vplate_dialog_notice, null, false);
                        binding.firstMessageText.setText(errMsgMain);
                        // The sub message is optional: a null or empty string hides the second
                        // text view instead of leaving a blank line.
                        if (errMsgSub != null && errMsgSub.length() > 0) {
                            binding.secondMessageText.setVisibility(View.VISIBLE);
                            binding.secondMessageText.setText(errMsgSub);
                        } else {
                            binding.secondMessageText.setVisibility(View.GONE);
                        }
                        DialogHelper.noticeDialog.show(activity, 0, true, true, false, binding.getRoot(), okButtonText, null, okListener, null);
                    }
                } else {
                    // A non-2xx answer from the token endpoint shows the status code but keeps
                    // both tokens, unlike a refused refresh.
                    activity.showNetworkErrorCode(response.code());
                }
            }
        });
    }

    /**
     * Updates the in-memory field first, then writes to the "Vplate" preferences file in mode 0,
     * which is MODE_PRIVATE. apply() changes the in-memory preferences at once and writes to disk
     * in the background, so later reads in this process see the new value.
     */
    public void saveAccessToken(BaseActivity activity, String accessToken) {
        this.accessToken = accessToken;
        SharedPreferences.Editor prefEd = activity.getSharedPreferences("Vplate",0).edit();
        prefEd.putString("KeyAccessToken", accessToken);
        prefEd.apply();
    }

    /**
     * Uses the same write path as saveAccessToken under its own key. Passing null is how
     * refreshAccessToken logs the user out.
     */
    public void saveRefreshToken(BaseActivity activity, String refreshToken) {
        this.refreshToken = refreshToken;
        SharedPreferences.Editor prefEd = activity.getSharedPreferences("Vplate",0).edit();
        prefEd.putString("KeyRefreshToken", refreshToken);
        prefEd.apply();
    }

    /**
     * onError receives either the server's error code or an empty string for network and HTTP
     * failures.
     */
    public interface LoginCallback {
        void onSuccess(VplateUserLoginDataObject.Response response);
        void onError(String errorCode);
    }

    /**
     * There is no failure method: a failed refresh is handled inside refreshAccessToken with a
     * dialog or a network error, and it goes no further.
     */
    public interface TokenRefreshCallback {
        void onSuccess(VplateUserTokenDataObject.Response response);
    }

    public static PaymentPlanTask getPaymentPlanTask() {
        return getInstance().paymentPlanTask;
    }

    /**
     * Base class for every task. A subclass's execute() must read all its inputs from fields, so
     * that refreshThenExecute can replay it unchanged. The private constructor is still reachable
     * from the nested subclasses below because they share the top-level class, but no class
     * outside ApiManager can extend this one.
     */
    public abstract class RetryTask {
        private RetryTask() {
        }

        /**
         * Runs the request with whatever the task's fields hold at that moment. It is called both
         * by callers and by refreshThenExecute.
         */
        public abstract void execute();

        // 토큰 재발급 후 요청을 다시 실행
        public void refreshThenExecute(BaseActivity activity) {
            // The replay happens only when refreshAccessToken reports success. It uses the fields
            // as they are at that time, which may be a newer caller's values if the task was
            // reused in the meantime.
            refreshAccessToken(activity, new ApiManager.TokenRefreshCallback() {
                @Override
                public void onSuccess(VplateUserTokenDataObject.Response response) {
                    execute();
                }
            });
        }
    }

    //------------------------------------------------------------------------------------

    public class UserInfoTask extends RetryTask {
        public BaseActivity activity;
        public UserInfoCallback callback;

        @Override
        public void execute() {
            // The fully qualified name is needed here: inside ApiManager, the simple name
            // UserInfoCallback means the nested interface below, not the app.api handler class.
            // The task itself is passed to that handler.
            app.api2.ApiClient.getApiService().getUserInfo().enqueue(new app.api.UserInfoCallback(this));
        }

        /**
         * Stores the caller's activity and callback on the shared task, then runs the same path
         * that a retry uses.
         */
        public void execute(BaseActivity activity, UserInfoCallback callback) {
            this.activity = activity;
            this.callback = callback;
            execute();
        }
    }

    /**
     * Result interface for UserInfoTask. The app.api handler with the same simple name is a
     * different type.
     */
    public interface UserInfoCallback {
        void onSuccess(VplateUserInfoDataObject.Response response);

        void onError(String message);
    }

    //------------------------------------------------------------------------------------

    public class UserPushUpdateTask extends RetryTask {
        public BaseActivity activity;
        public VplateUserInfoUpdatePushDataObject.Request request;
        public UserPushUpdateCallback callback;

        @Override
        public void execute() {
            // The request comes from the field set by the overload below. The app.api handler
            // receives this task along with it.
            app.api2.ApiClient.getApiService().updateUserPush(request).enqueue(new UserInfoUpdatePushCallback(this));
        }

        public void execute(BaseActivity activity, VplateUserInfoUpdatePushDataObject.Request request, UserPushUpdateCallback callback) {
            this.activity = activity;
            this.request = request;
            this.callback = callback;
            execute();
        }
    }

    public interface UserPushUpdateCallback {
        void onSuccess(VplateUserInfoUpdatePushDataObject.Response response);
        void onError(String message);
    }

    //------------------------------------------------------------------------------------

    public class UserNameUpdateTask extends RetryTask {
        public BaseActivity activity;
        public VplateUserInfoUpdateNameDataObject.Request request;
        public UserNameUpdateCallback callback;

        /**
         * Has no execute with inputs. Callers must fill activity, request and callback themselves before
         * calling execute().
         */
        @Override
        public void execute() {
            app.api2.ApiClient.getApiService().updateUserName(request).enqueue(new UserInfoUpdateNameCallback(this));
        }
    }

    public interface UserNameUpdateCallback {

    }

    //------------------------------------------------------------------------------------

    public class DesignListTask extends RetryTask {
        /**
         * These query parameters are copied into getDesigns on each execute. There is no execute
         * overload, so callers set all of them and the callback before calling execute(), and a
         * retry resends them unchanged.
         */
        public BaseActivity activity;
        public int page;
        public int size;
        public int category;
        public String keyword;
        public String sort;
        public String filter;
        public DesignListCallback callback;

        @Override
        public void execute() {
            // Unlike the app.api handler classes, this inline handler reads activity and callback
            // from the task at the moment the answer arrives.
            app.api2.ApiClient.getApiService().getDesigns(page, size, category, keyword, sort, filter).enqueue(new Callback<VplateDesignListDataObject.Response>() {
                @Override
                public void onFailure(Call<VplateDesignListDataObject.Response> call, Throwable error) {
                    error.getMessage();
                    activity.showNetworkError();
                    callback.onError("");
                }

                @Override
                public void onResponse(Call<VplateDesignListDataObject.Response> call, Response<VplateDesignListDataObject.Response> response) {
                    if (response.isSuccessful()) {
                        VplateDesignListDataObject.Response body = response.body();
                        // A 2xx body is split three ways. Success goes to the caller. An auth
                        // error goes to refreshThenExecute and produces no callback until the
                        // replay answers. Any other server failure passes its code.
                        if (body.isSuccess()) {
                            callback.onSuccess(body);
                        } else if (body.isAuthError()) {
                            refreshThenExecute(activity);
                        } else {
                            callback.onError(body.code);
                        }
                    } else {
                        // A non-2xx answer makes the activity show the HTTP code, and the caller
                        // gets an empty code, following the same convention as login.
                        activity.showNetworkErrorCode(response.code());
                        callback.onError("");
                    }
                }
            });
        }
    }

    public interface DesignListCallback {
        void onSuccess(VplateDesignListDataObject.Response response);

        void onError(String errorCode);
    }

    //------------------------------------------------------------------------------------

    public class DesignDetailTask extends RetryTask {
        public BaseActivity activity;
        public String designId;
        public DesignDetailCallback callback;

        @Override
        public void execute() {
            // The design id is sent as a string. The answer goes, with this task, to the app.api
            // DesignDetailCallback handler; the nested interface with the same name declares no
            // methods.
            app.api2.ApiClient.getApiService().getDesign(designId).enqueue(new app.api.DesignDetailCallback(this));
        }

        public void execute(BaseActivity activity, String designId, DesignDetailCallback callback) {
            this.activity = activity;
            this.designId = designId;
            this.callback = callback;
            execute();
        }
    }

    public interface DesignDetailCallback {

    }

    //------------------------------------------------------------------------------------

    public class LikeListTask extends RetryTask {
        public BaseActivity activity;
        public LikeListCallback callback;

        @Override
        public void execute() {
            // The likes request takes no arguments; only the activity and callback fields matter
            // for the handler and for a retry.
            app.api2.ApiClient.getApiService().getLikes().enqueue(new app.api.LikeListCallback(this));
        }

        public void execute(BaseActivity activity, LikeListCallback callback) {
            this.activity = activity;
            this.callback = callback;
            execute();
        }
    }

    public interface LikeListCallback {
        void onSuccess(VplateLikeListDataObject.Response response);

        void onError(String message);
    }

    //------------------------------------------------------------------------------------

    public class LikeDetailTask extends RetryTask {
        public BaseActivity activity;
        public String itemId;
        public LikeDetailCallback callback;

        @Override
        public void execute() {
            // LikeItemCallback in app.api answers this request. A retry resends whatever itemId
            // holds at that time.
            app.api2.ApiClient.getApiService().getLikeItem(itemId).enqueue(new LikeItemCallback(this));
        }

        public void execute(BaseActivity activity, String itemId, LikeDetailCallback callback) {
            this.activity = activity;
            this.itemId = itemId;
            this.callback = callback;
            execute();
        }
    }

    public interface LikeDetailCallback {

    }

    //------------------------------------------------------------------------------------

    public class LikeAddTask extends RetryTask {
        public BaseActivity activity;
        public String itemId;
        public LikeAddCallback callback;

        @Override
        public void execute() {
            // addLike and removeLike each take only the item id. Each task keeps the last id in
            // its field, so quick taps on two items share the task, and a retry after a refresh
            // uses the later id.
            app.api2.ApiClient.getApiService().addLike(itemId).enqueue(new LikeAddItemCallback(this));
        }

        public void execute(BaseActivity activity, String itemId, LikeAddCallback callback) {
            this.activity = activity;
            this.itemId = itemId;
            this.callback = callback;
            execute();
        }
    }

    public interface LikeAddCallback {
        void onSuccess(VplateLikeAddItemDataObject.Response response);

        void onError(String message);
    }

    //------------------------------------------------------------------------------------

    public class LikeRemoveTask extends RetryTask {
        public BaseActivity activity;
        public String itemId;
        public LikeRemoveCallback callback;

        @Override
        public void execute() {
            app.api2.ApiClient.getApiService().removeLike(itemId).enqueue(new LikeRemoveItemCallback(this));
        }

        public void execute(BaseActivity activity, String itemId, LikeRemoveCallback callback) {
            this.activity = activity;
            this.itemId = itemId;
            this.callback = callback;
            execute();
        }
    }

    public interface LikeRemoveCallback {
        void onSuccess(VplateLikeRemoveItemDataObject.Response response);

        void onError(String message);
    }

    //------------------------------------------------------------------------------------

    public class ProjectCreateTask extends RetryTask {
        public BaseActivity activity;
        public VplateProjectCreateDataObject.Request request;
        public ProjectCreateCallback callback;

        @Override
        public void execute() {
            // Callers must set request before execute(). The nested ProjectCreateCallback declares
            // only onError, while the app.api handler with the same name receives the whole task.
            ApiClient.getApiService().createProject(request).enqueue(new app.api.ProjectCreateCallback(this));
        }
    }

    public interface ProjectCreateCallback {
        void onError(String errorMessage);
    }

    //------------------------------------------------------------------------------------

    public class ProjectListTask0 extends RetryTask {
        /**
         * This task passes "0,1,2,3,4", which contains every value the other two list tasks pass
         * ("0,1,2" and "3,4").
         */
        public BaseActivity activity;
        public int page;
        public int size;
        public ProjectListCallback0 callback;

        @Override
        public void execute() {
            // page and size come from fields that callers set before execute(). The list string is
            // fixed, so a retry asks for the same page again.
            app.api2.ApiClient.getApiService().getProjectList(page, size, "0,1,2,3,4").enqueue(new Callback<VplateProjectListDataObject.Response>() {
                @Override
                public void onFailure(Call<VplateProjectListDataObject.Response> call, Throwable error) {
                    error.getMessage();
                    activity.showNetworkError();
                    callback.onError("");
                }

                @Override
                public void onResponse(Call<VplateProjectListDataObject.Response> call, Response<VplateProjectListDataObject.Response> response) {
                    if (response.isSuccessful()) {
                        VplateProjectListDataObject.Response body = response.body();
                        // The outcomes split the same way as in DesignListTask: success, an
                        // auth-error replay, or the server's code.
                        if (body.isSuccess()) {
                            callback.onSuccess(body);
                        } else if (body.isAuthError()) {
                            refreshThenExecute(activity);
                        } else {
                            callback.onError(body.code);
                        }
                    } else {
                        activity.showNetworkErrorCode(response.code());
                        callback.onError("");
                    }
                }
            });
        }
    }

    public interface ProjectListCallback0 {
        void onSuccess(VplateProjectListDataObject.Response response);

        void onError(String errorCode);
    }

    //------------------------------------------------------------------------------------

    public class ProjectListTask1 extends RetryTask {
        public BaseActivity activity;
        public int page;
        public int size;
        public ProjectListCallback1 callback;

        @Override
        public void execute() {
            // Calls getProjects, not getProjectList, with "0,1,2". The rest of this task is the
            // same as ProjectListTask0.
            ApiClient.getApiService().getProjects(page, size, "0,1,2").enqueue(new Callback<VplateProjectListDataObject.Response>() {
                @Override
                public void onFailure(Call<VplateProjectListDataObject.Response> call, Throwable error) {
                    error.getMessage();
                    activity.showNetworkError();
                    callback.onError("");
                }

                @Override
                public void onResponse(Call<VplateProjectListDataObject.Response> call, Response<VplateProjectListDataObject.Response> response) {
                    if (response.isSuccessful()) {
                        VplateProjectListDataObject.Response body = response.body();
                        if (body.isSuccess()) {
                            callback.onSuccess(body);
                        } else if (body.isAuthError()) {
                            refreshThenExecute(activity);
                        } else {
                            callback.onError(body.code);
                        }
                    } else {
                        activity.showNetworkErrorCode(response.code());
                        callback.onError("");
                    }
                }
            });
        }
    }

    public interface ProjectListCallback1 {
        void onSuccess(VplateProjectListDataObject.Response response);

        void onError(String errorCode);
    }

    //------------------------------------------------------------------------------------

    public class ProjectListTask3 extends RetryTask {
        public BaseActivity activity;
        public int page;
        public int size;
        public ProjectListCallback3 callback;

        @Override
        public void execute() {
            // Calls listProjects with "3,4". The handling mirrors the other two list tasks.
            app.api2.ApiClient.getApiService().listProjects(page, size, "3,4").enqueue(new Callback<VplateProjectListDataObject.Response>() {
                @Override
                public void onFailure(Call<VplateProjectListDataObject.Response> call, Throwable error) {
                    error.getMessage();
                    activity.showNetworkError();
                    callback.onError("");
                }

                @Override
                public void onResponse(Call<VplateProjectListDataObject.Response> call, Response<VplateProjectListDataObject.Response> response) {
                    if (response.isSuccessful()) {
                        VplateProjectListDataObject.Response body = response.body();
                        if (body.isSuccess()) {
                            callback.onSuccess(body);
                        } else if (body.isAuthError()) {
                            refreshThenExecute(activity);
                        } else {
                            callback.onError(body.code);
                        }
                    } else {
                        activity.showNetworkErrorCode(response.code());
                        callback.onError("");
                    }
                }
            });
        }
    }

    public interface ProjectListCallback3 {
        void onSuccess(VplateProjectListDataObject.Response response);

        void onError(String errorCode);
    }

    //------------------------------------------------------------------------------------

    public class ProjectItemTask extends RetryTask {
        public BaseActivity activity;
        public String projectId;
        public ProjectItemCallback callback;

        @Override
        public void execute() {
            // Fetches one project by id. The overload below sets projectId before running, and a
            // retry reuses that id.
            app.api2.ApiClient.getApiService().getProject(projectId).enqueue(new app.api.ProjectItemCallback(this));
        }

        public void execute(BaseActivity activity, String projectId, ProjectItemCallback callback) {
            this.activity = activity;
            this.projectId = projectId;
            this.callback = callback;
            execute();
        }
    }

    public interface ProjectItemCallback {
        void onSuccess(VplateProjectItemDataObject.Response response);

        void onError(String error);
    }

    //------------------------------------------------------------------------------------

    public class ProjectDeleteTask extends RetryTask {
        public BaseActivity activity;
        public String projectId;
        public ProjectDeleteCallback callback;

        /**
         * Unlike the other tasks, this sends the request synchronously. It blocks the calling
         * thread until the response arrives, and both callbacks run on that thread (after a token
         * refresh, on the thread that repeats the delete).
         */
        @Override
        public void execute() {
            try {
                // execute() blocks for the whole round trip. Android throws when network I/O runs
                // on the main thread, and that exception lands in the catch below, so the caller
                // gets an empty error code.
                Response<VplateProjectDeleteDataObject.Response> response =
                        ApiClient.getApiService().deleteProject(projectId).execute();
                // Retrofit's body() is null for non-2xx responses. HTTP errors therefore take the
                // else branch below and report an empty code with no dialog, unlike the
                // asynchronous tasks.
                VplateProjectDeleteDataObject.Response body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        // onSuccess carries no data. An exception thrown inside it is caught below
                        // and leads to onError as well.
                        callback.onSuccess();
                    } else {
                        if (body.isAuthError()) {
                            // The refresh answers on the main thread, where this blocking call
                            // can't run, so the repeated delete is sent from a new thread, with
                            // this delete's own id and callback (the next delete reuses the task).
                            ProjectDeleteTask retry = new ProjectDeleteTask();
                            retry.activity = activity;
                            retry.projectId = projectId;
                            retry.callback = callback;
                            // If the refresh fails, retry.execute() never runs and neither
                            // callback hears back. Only refreshAccessToken shows the failure.
                            refreshAccessToken(activity, new ApiManager.TokenRefreshCallback() {
                                @Override
                                public void onSuccess(VplateUserTokenDataObject.Response response) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            retry.execute();
                                        }
                                    }).start();
                                }
                            });
                        }
                        else {
                            callback.onError(body.code);
                        }
                    }
                } else {
                    callback.onError("");
                }
            } catch (Exception e) {
                // 통신 예외 처리
                e.printStackTrace();
                // Network errors and any other exceptions collapse into an empty error code, the
                // same value used above for a missing body.
                callback.onError("");
            }
        }
    }

    public interface ProjectDeleteCallback {
        void onSuccess();

        void onError(String errorCode);
    }

    //------------------------------------------------------------------------------------

    public class ProjectUserDataTask extends RetryTask {
        public BaseActivity activity;
        public String projectId;
        public VplateProjectUpdateUserDataDataObject.Request request;
        public ProjectUserDataCallback callback;

        @Override
        public void execute() {
            // The project id selects the target and the request carries the new user data; a retry
            // sends both again from the fields.
            ApiClient.getApiService().updateProject(projectId, request).enqueue(new app.api.ProjectUserDataCallback(this));
        }

        /**
         * Stores all four inputs before running, so the replay after a token refresh sends the
         * same project id and body.
         */
        public void execute(BaseActivity activity, String projectId, VplateProjectUpdateUserDataDataObject.Request request, ProjectUserDataCallback callback) {
            this.activity = activity;
            this.projectId = projectId;
            this.request = request;
            this.callback = callback;
            execute();
        }
    }

    public interface ProjectUserDataCallback {
        void onSuccess(VplateProjectUpdateUserDataDataObject.Response response);

        void onError(String error);
    }

    //------------------------------------------------------------------------------------

    public class ProjectStatusTask extends RetryTask {
        public BaseActivity activity;
        public String projectId;
        public VplateProjectUpdateStatusDataObject.Request request;
        public ProjectStatusCallback callback;

        @Override
        public void execute() {
            // The status change is sent with both the project id and a request body. The app.api
            // ProjectStatusCallback handler receives this task.
            app.api2.ApiClient.getApiService().updateProjectStatus(projectId, request).enqueue(new app.api.ProjectStatusCallback(this));
        }

        public void execute(BaseActivity activity, String projectId, VplateProjectUpdateStatusDataObject.Request request, ProjectStatusCallback callback) {
            this.activity = activity;
            this.projectId = projectId;
            this.request = request;
            this.callback = callback;
            execute();
        }
    }

    public interface ProjectStatusCallback {
        void onSuccess(VplateProjectUpdateStatusDataObject.Response response);

        void onError(String error);
    }

    //------------------------------------------------------------------------------------

    public class BackgroundMusicListTask extends RetryTask {
        public BaseActivity activity;
        public int page;
        public int size;
        public String query;
        public String sort;
        public BackgroundMusicCallback callback;

        @Override
        public void execute() {
            // query and sort are sent as given, and page and size come from the fields. The nested
            // if/else below has the same three outcomes as the design list.
            app.api2.ApiClient.getApiService().getBackgroundMusic(page, size, query, sort).enqueue(new Callback<VplateBackgroundMusicListDataObject.Response>() {
                @Override
                public void onFailure(Call<VplateBackgroundMusicListDataObject.Response> call, Throwable error) {
                    error.getMessage();
                    activity.showNetworkError();
                    callback.onError("");
                }
                @Override
                public void onResponse(Call<VplateBackgroundMusicListDataObject.Response> call, Response<VplateBackgroundMusicListDataObject.Response> response) {
                    if(response.isSuccessful()) {
                        VplateBackgroundMusicListDataObject.Response body = response.body();
                        if(body.isSuccess()) {
                            callback.onSuccess(body);
                        }
                        else {
                            if (body.isAuthError()) {
                                refreshThenExecute(activity);
                            }
                            else {
                                callback.onError(body.code);
                            }
                        }
                    }
                    else {
                        activity.showNetworkErrorCode(response.code());
                        callback.onError("");
                    }
                }
            });
        }

        /**
         * Stores every input and then runs execute(), so a retry after a refresh resends the same
         * page and query.
         */
        public void execute(BaseActivity activity, int page, int size, String query, String sort, BackgroundMusicCallback callback) {
            this.activity = activity;
            this.page = page;
            this.size = size;
            this.query = query;
            this.sort = sort;
            this.callback = callback;
            execute();
        }
    }

    public interface BackgroundMusicCallback {
        void onSuccess(VplateBackgroundMusicListDataObject.Response track);
        void onError(String errorCode);
    }

    //------------------------------------------------------------------------------------

    public class InvoiceListTask extends RetryTask {
        public BaseActivity activity;
        public InvoiceListCallback callback;

        @Override
        public void execute() {
            // Fetches the invoice list with no arguments. The app.api handler with the same name
            // as the empty interface below receives the task.
            app.api2.ApiClient.getApiService().getInvoices().enqueue(new app.api.InvoiceListCallback(this));
        }
    }

    public interface InvoiceListCallback {

    }

    //------------------------------------------------------------------------------------

    public class OnceMakeTask extends RetryTask {
        public BaseActivity activity;
        public VplateInvoiceOnceMakeDataObject.Request request;
        public OnceMakeCallback callback;

        @Override
        public void execute() {
            // Sends the request field to createOnceInvoice. The answer goes to
            // InvoiceMakeCallback, which is not the OnceMakeCallback interface declared next.
            app.api2.ApiClient.getApiService().createOnceInvoice(request).enqueue(new InvoiceMakeCallback(this));
        }
    }

    public interface OnceMakeCallback {
        void onInvoiceResult(String data);
    }

    //------------------------------------------------------------------------------------

    public class SubscribeMakeTask extends RetryTask {
        public BaseActivity activity;
        public VplateInvoiceSubscribeMakeDataObject.Request request;
        public SubscribeMakeCallback callback;

        @Override
        public void execute() {
            // Callers must set request first, because this task has no execute overload.
            ApiClient.getApiService().createSubscribeInvoice(request).enqueue(new app.api.SubscribeMakeCallback(this));
        }
    }

    public interface SubscribeMakeCallback {

    }

    //------------------------------------------------------------------------------------

    public class OnceApproveTask extends RetryTask {
        public BaseActivity activity;
        public String projectId;
        public VplateInvoiceOnceApproveDataObject.Request request;
        public OnceApproveCallback callback;

        @Override
        public void execute() {
            // Approval needs both the projectId and the request fields, and a retry resends both.
            ApiClient.getApiService().approveOnceInvoice(projectId, request).enqueue(new InvoiceOnceApproveCallback(this));
        }
    }

    public interface OnceApproveCallback {
        void onApproveResult(String data);
    }

    //------------------------------------------------------------------------------------

    public class SubscribeApproveTask extends RetryTask {
        public BaseActivity activity;
        public String projectId;
        public VplateInvoiceSubscribeApproveDataObject.Request request;
        public SubscribeApproveCallback callback;

        @Override
        public void execute() {
            // approveSubscribeInvoice is answered by SubscribePaymentPlanCallback, which receives
            // this task.
            ApiClient.getApiService().approveSubscribeInvoice(projectId, request).enqueue(new SubscribePaymentPlanCallback(this));
        }
    }

    public interface SubscribeApproveCallback {

    }

    //------------------------------------------------------------------------------------

    public class PaymentPlanTask extends RetryTask {
        public BaseActivity activity;
        public PaymentPlanCallback callback;

        @Override
        public void execute() {
            app.api2.ApiClient.getApiService().getInvoicePaymentPlan().enqueue(new InvoicePaymentPlanCallback(this));
        }

        /**
         * Does the same as execute() but enqueues its own call instead of delegating to it, so a
         * change to execute() must be repeated here.
         */
        public void execute(BaseActivity activity, PaymentPlanCallback callback) {
            this.activity = activity;
            this.callback = callback;
            app.api2.ApiClient.getApiService().getInvoicePaymentPlan().enqueue(new InvoicePaymentPlanCallback(this));
        }
    }

    public interface PaymentPlanCallback {
        void onSuccess(VplateInvoicePaymentPlanDataObject.Response response);

        void onError(String error);
    }

    //------------------------------------------------------------------------------------

    public class ConsumableTask extends RetryTask {
        public BaseActivity activity;
        public VplateInAppConsumableDataObject.Request request;
        public ConsumableCallback callback;

        @Override
        public void execute() {
            // Posts the consumable request held in the field. InAppConsumableCallback in app.api
            // receives the task.
            app.api2.ApiClient.getApiService().postInAppConsumable(request).enqueue(new InAppConsumableCallback(this));
        }
    }

    public interface ConsumableCallback {
        void onVerifyResult(String data);
    }

    //------------------------------------------------------------------------------------

    public class AutoRenewTask extends RetryTask {
        public BaseActivity activity;
        public VplateInAppAutoRenewingDataObject.Request request;
        public AutoRenewCallback callback;

        @Override
        public void execute() {
            // Posts the auto-renewing request held in the field to postInAppAutoRenewing.
            app.api2.ApiClient.getApiService().postInAppAutoRenewing(request).enqueue(new InAppAutoRenewingCallback(this));
        }
    }

    public interface AutoRenewCallback {

    }

    //------------------------------------------------------------------------------------

    public class PurchaseHistoryTask extends RetryTask {
        public BaseActivity activity;
        public PurchaseHistoryCallback callback;

        @Override
        public void execute() {
            // This task calls getNotices and passes the answer to NoticeListCallback.
            app.api2.ApiClient.getApiService().getNotices().enqueue(new NoticeListCallback(this));
        }
    }

    public interface PurchaseHistoryCallback {

    }

    //------------------------------------------------------------------------------------

    public class PaymentTask extends RetryTask {
        public BaseActivity activity;
        public PaymentCallback callback;

        @Override
        public void execute() {
            // The FAQ category is a fixed literal: "payment" here, and "account" and
            // "serviceGuide" in the two tasks below. None of the three has an execute overload, so
            // activity and callback must be set first.
            ApiClient.getApiService().getFaqPayment("payment").enqueue(new FaqPaymentListCallback(this));
        }
    }

    public interface PaymentCallback {

    }

    //------------------------------------------------------------------------------------

    public class AccountTask extends RetryTask {
        public BaseActivity activity;
        public AccountCallback callback;

        @Override
        public void execute() {
            // Sends the literal "account" category to getFaqAccount.
            app.api2.ApiClient.getApiService().getFaqAccount("account").enqueue(new FaqAccountListCallback(this));
        }
    }

    public interface AccountCallback {

    }

    //------------------------------------------------------------------------------------

    public class ServiceGuideTask extends RetryTask {
        public BaseActivity activity;
        public ServiceGuideCallback callback;

        @Override
        public void execute() {
            // Sends the literal "serviceGuide" category to getFaqServiceGuide.
            app.api2.ApiClient.getApiService().getFaqServiceGuide("serviceGuide").enqueue(new FaqServiceGuideListCallback(this));
        }
    }

    public interface ServiceGuideCallback {

    }

    //------------------------------------------------------------------------------------

    public interface ReservedCallbackD {

    }

    /**
     * The interfaces from here to the end have no task in ApiManager. Each one that declares a
     * method has exactly one, and it takes a single string.
     */
    public interface ReservedCallbackE {

    }

    public interface ReservedCallbackF {

    }

    public interface ReservedCallbackG {
        void onResetResult(String result);
    }

    public interface ReservedCallbackH {

    }

    public interface ReservedCallbackI {

    }

    public interface ReservedCallbackX {
        void onEmailResult(String result);
    }

    public interface ReservedCallbackY {

    }

    public interface FindEmailListener {
        void onFindEmailError(String errorMessage);
    }

    public interface SocialLoginListener {
        void onError(String errorMessage);
    }

    public interface SignUpListener {
        void onSignupError(String errorCode);
    }
}
