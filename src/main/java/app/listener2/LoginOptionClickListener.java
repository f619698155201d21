package app.listener2;

import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginActivity;
import com.solsaza.vplate.app.activity.VplateLoginEmailLoginActivity;
import com.solsaza.vplate.app.activity.VplateLoginPhoneAuthActivity;
import session.AppleLoginHandler;
import session.FacebookLoginHandler;
import session.GoogleLoginHandler;
import session.SessionManager;

import java.util.Arrays;
import java.util.Objects;

/**
 * Handles a tap on one login option. optionIndex 0 opens email login, 1 starts Google, 2 starts
 * Facebook, 3 starts Apple through Firebase and 4 opens phone auth. Any other value opens the
 * channel messenger.
 */
public final class LoginOptionClickListener implements View.OnClickListener {
    public final int optionIndex;
    public final VplateLoginActivity activity;

    public LoginOptionClickListener(VplateLoginActivity activity, int optionIndex) {
        this.optionIndex = optionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.optionIndex) {
            case 0:
                VplateLoginActivity activity0 = this.activity;
                Objects.requireNonNull(activity0);
                Intent intent = new Intent(activity0, VplateLoginEmailLoginActivity.class);
                activity0.startActivity(intent);
                break;
            case 1:
                VplateLoginActivity activity1 = this.activity;
                Objects.requireNonNull(activity1);
                SessionManager sessionManager = SessionManager.getInstance();
                LoginCallback loginCallback = new LoginCallback(activity1);
                // Each social path logs out first, so any earlier session is cleared before the
                // new handler's callback is set.
                sessionManager.logout(activity1);
                GoogleLoginHandler session = sessionManager.googleLogin;
                session.callback = loginCallback;
                // The server client id comes from string resources; the ID token is asked for it.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(activity1.getString(R.string.vplate_id_firebase_default_web_client_id))
                        .requestEmail()
                        .build();
                session.client = GoogleSignIn.getClient(activity1, options);
                // The result comes back to the activity with request code 33333, so its result
                // handling has to check for that same code.
                activity1.startActivityForResult(session.client.getSignInIntent(), 33333);
                break;
            case 2:
                VplateLoginActivity activity2 = this.activity;
                Objects.requireNonNull(activity2);
                SessionManager sessionManager2 = SessionManager.getInstance();
                LoginListener loginListener = new LoginListener(activity2);
                sessionManager2.logout(activity2);
                FacebookLoginHandler session2 = sessionManager2.facebookLogin;
                session2.activity = activity2;
                session2.callback = loginListener;
                LoginManager.getInstance().logInWithPublishPermissions(session2.activity, Arrays.asList("publish_actions"));
                break;
            case 3:
                VplateLoginActivity activity4 = this.activity;
                Objects.requireNonNull(activity4);
                SessionManager sessionManager3 = SessionManager.getInstance();
                AppleLoginCallback appleLoginCallback = new AppleLoginCallback(activity4);
                sessionManager3.logout(activity4);
                AppleLoginHandler session3 = sessionManager3.appleLogin;
                session3.activity = activity4;
                session3.callback = appleLoginCallback;
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                OAuthProvider provider = OAuthProvider.newBuilder("apple.com", firebaseAuth)
                        .setScopes(Arrays.asList("email", "name")).build();
                // A sign-in still pending from an earlier launch is picked up again; otherwise a
                // new flow starts. Either way the result goes to the Apple handler on the main
                // thread.
                Task<AuthResult> pendingTask = firebaseAuth.getPendingAuthResult();
                if (pendingTask == null) {
                    pendingTask = firebaseAuth.startActivityForSignInWithProvider(activity4, provider);
                }
                pendingTask.addOnCompleteListener(activity4, session3);
                break;
            case 4:
                VplateLoginActivity activity5 = this.activity;
                Objects.requireNonNull(activity5);
                Intent intent1 = new Intent(activity5, VplateLoginPhoneAuthActivity.class);
                intent1.putExtra("LoginPhoneAuthNextActivity", 0);
                activity5.startActivity(intent1);
                break;
            default:
                BaseActivity activity6 = this.activity;
                activity6.showChannelMessenger();
        }
    }
}
