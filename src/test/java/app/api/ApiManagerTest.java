/*
 * Drives ApiManager's login and user-info calls against the server behind AppDriver, starting from
 * the activity the app's launch opens. Each helper stores either the success value or the error
 * text in an AtomicReference, then waits in app.waitFor until it is set.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserLoginDataObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.listener2.BaseActivity;
import start.AppDriver;

/** The app's ApiManager against the stand-in server, from the main screen the app's start reaches. */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    private final AppDriver app = new AppDriver(null);
    /**
     * ApiManager is one shared instance, so its accessToken and login state carry from one call to
     * the next within a test.
     */
    private final ApiManager api = ApiManager.getInstance();
    private BaseActivity activity;

    @Before
    public void startApp() throws Exception {
        app.launch();
        activity = (BaseActivity) app.next();
    }

    /**
     * Returns the reference holding the Response on success or the error code string on failure,
     * so callers tell them apart by type.
     */
    private AtomicReference<Object> login(String password) {
        AtomicReference<Object> result = new AtomicReference<>();
        api.login(activity, new VplateUserLoginDataObject.Request("email", "test@example.com", password, "fcm"),
                new ApiManager.LoginCallback() {
                    public void onSuccess(VplateUserLoginDataObject.Response response) {
                        result.set(response);
                    }

                    public void onError(String errorCode) {
                        result.set(errorCode);
                    }
                });
        app.waitFor(() -> result.get() != null);
        return result;
    }

    private Object userInfo() {
        AtomicReference<Object> result = new AtomicReference<>();
        api.userInfoTask.execute(activity, new ApiManager.UserInfoCallback() {
            public void onSuccess(VplateUserInfoDataObject.Response response) {
                // Keeps only the user's email, which the test compares; an error gets the "error "
                // prefix, so it cannot equal an email.
                result.set(response.result.userEmail);
            }

            public void onError(String message) {
                result.set("error " + message);
            }
        });
        app.waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void loggedInUserInfoIsFetchedAgainAfterItsAccessTokenExpired() {
        assertTrue(login("password1234").get() instanceof VplateUserLoginDataObject.Response);
        // A successful login stores a refresh token under KeyRefreshToken in the "Vplate"
        // preferences, opened with mode 0 (private).
        assertNotNull(app.context().getSharedPreferences("Vplate", 0).getString("KeyRefreshToken", null));
        assertEquals("test@example.com", userInfo());
        // Keeps the access token used before the server expires it, so the test can show that it
        // is replaced.
        String expired = api.accessToken;

        app.server.expireAccessTokens();

        // The same call still answers the email after the expiry, and the access token now differs
        // from the kept one, so ApiManager got a new token along the way.
        assertEquals("test@example.com", userInfo());
        assertNotEquals(expired, api.accessToken);
    }

    @Test
    public void wrongPasswordAnswersTheCodeTheLoginScreenChecksAndStoresNoLogin() {
        assertEquals("PASSWORD_COMPARE_ERROR", login("wrong").get());
        // The server's error code reaches the callback unchanged, and the failed login leaves
        // ApiManager logged out.
        assertTrue(api.isLoggedOut());
    }
}
