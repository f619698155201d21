package session;

import android.app.Activity;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import locale.AppLanguage;
import login.LoginProviders;
import profile.Profile;
import signin.SignInClient;

/**
 * Holds one lazily created instance; all session state lives in the two provider fields.
 */
public class SessionManager {
  public interface SessionListener {
    void onToken(String token);
    void onClear();
    void onError(String code, String message);
  }

  public static SessionManager instance;

  public LoginProviders sessionStore = new LoginProviders();
  public BillingEvents authCache = new BillingEvents();

  public static SessionManager getInstance() {
    if (instance == null) {
      instance = new SessionManager();
    }
    return instance;
  }

  public SessionManager() {
    FirebaseAuth auth = FirebaseAuth.getInstance();
    // Updates auth.h only while holding auth.g's lock.
    synchronized (auth.g) {
      auth.h = AppLanguage.get();
    }
  }

  // Signs out of Firebase and clears the Apple, sign-in client and Facebook sessions.
  public void logout(Activity activity) {
    if (FirebaseAuth.getInstance().f != null) {
      FirebaseAuth.getInstance().signOut();
    }
    // Throws NullPointerException when no Apple provider is set; by then Firebase has already
    // signed out.
    Objects.requireNonNull((AppleLoginProvider) sessionStore.appleProvider);
    // Writing null removes the stored Apple user id from the "Vplate" preferences.
    if (activity.getSharedPreferences("Vplate", 0).getString("KeyAppleAuthorizedUserId", null) != null) {
      SharedPreferences.Editor editor = activity.getSharedPreferences("Vplate", 0).edit();
      editor.putString("KeyAppleAuthorizedUserId", null);
      editor.apply();
    }
    // The client provider must be a ClientLoginProvider or this cast throws.
    SignInClient client = ((ClientLoginProvider) sessionStore.clientProvider).client;
    if (client != null) {
      client.signOut();
    }
    Objects.requireNonNull((FacebookLoginProvider) sessionStore.facebookProvider);
    AccessToken accessToken = AccessToken.getCurrentAccessToken();
    // Only an unexpired token triggers clearing; an expired one stays current.
    if (accessToken != null && !accessToken.isExpired()) {
      LoginManager loginManager = LoginManager.getInstance();
      // Token, authentication token and profile are cleared before express login is disabled.
      AccessToken.Companion.setCurrentAccessToken(null);
      AuthenticationToken.setCurrentAuthenticationToken(null);
      Profile.Companion.setCurrentProfile(null);
      SharedPreferences.Editor editor = loginManager.sharedPreferences.edit();
      editor.putBoolean("express_login_allowed", false);
      editor.apply();
    }
  }
}
