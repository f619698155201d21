package session;

import android.app.Activity;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;

import app.util.AppUtils;

/**
 * Holds one lazily created instance; all session state lives in the provider handlers.
 */
public class SessionManager {
  /**
   * Outcome of a social sign-in or a phone verification: the token with the push token, an
   * error message, or a cancel.
   */
  public interface SessionListener {
    void onSuccess(String idToken, String fcmToken);
    void onError(String message);
    void onCancel();
  }

  public static SessionManager instance;

  public GoogleLoginHandler googleLogin = new GoogleLoginHandler();
  public FacebookLoginHandler facebookLogin = new FacebookLoginHandler();
  public AppleLoginHandler appleLogin = new AppleLoginHandler();
  public TokenFetcher loginHandler = new TokenFetcher();

  public static SessionManager getInstance() {
    if (instance == null) {
      instance = new SessionManager();
    }
    return instance;
  }

  public SessionManager() {
    FirebaseAuth.getInstance().setLanguageCode(AppUtils.getLanguage2());
  }

  // Signs out of Firebase and clears the Apple, sign-in client and Facebook sessions.
  public void logout(Activity activity) {
    if (FirebaseAuth.getInstance().getCurrentUser() != null) {
      FirebaseAuth.getInstance().signOut();
    }
    // Writing null removes the stored Apple user id from the "Vplate" preferences.
    if (activity.getSharedPreferences("Vplate", 0).getString("KeyAppleAuthorizedUserId", null) != null) {
      SharedPreferences.Editor editor = activity.getSharedPreferences("Vplate", 0).edit();
      editor.putString("KeyAppleAuthorizedUserId", null);
      editor.apply();
    }
    GoogleSignInClient client = googleLogin.client;
    if (client != null) {
      client.signOut();
    }
    AccessToken accessToken = AccessToken.getCurrentAccessToken();
    // Only an unexpired token triggers clearing; an expired one stays current.
    if (accessToken != null && !accessToken.isExpired()) {
      LoginManager.getInstance().logOut();
    }
  }
}
