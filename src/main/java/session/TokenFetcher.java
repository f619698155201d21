package session;

import java.util.UUID;

/**
 * Gets the device's push token that goes with every login and sign-up request. The app has no
 * push service of its own, so the token is one made for this process.
 */
public class TokenFetcher {
    public interface EmailLoginHandler {
        void loginWithEmail(String fcmToken);

        void onLoginFailed(String message);
    }

    public String fcmToken;

    public String getToken() {
        if (fcmToken == null) {
            fcmToken = UUID.randomUUID().toString();
        }
        return fcmToken;
    }

    public void requestLogin(EmailLoginHandler handler) {
        handler.loginWithEmail(getToken());
    }

    /** Hands a sign-in token on to the listener together with the push token. */
    public void requestToken(String idToken, SessionManager.SessionListener listener) {
        listener.onSuccess(idToken, getToken());
    }
}
