/*
 * Click handler for one login option, chosen by the index fixed at construction. Index 0 opens
 * email login, 4 opens phone auth, and any other unmatched index opens the channel messenger.
 * Indexes 1 to 3 start Google, Facebook and Apple sign-in through the shared SessionManager. Each
 * of these calls logout, stores a fresh callback on that provider's handler and then launches the
 * flow, so the handler has somewhere to report when the result arrives.
 */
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
                Intent intent = new Intent(this.activity, VplateLoginEmailLoginActivity.class);
                this.activity.startActivity(intent);
                break;
            case 1:
                SessionManager sessionManager = SessionManager.getInstance();
                LoginCallback loginCallback = new LoginCallback(this.activity);
                // Each provider branch calls logout before it rewires its handler.
                sessionManager.logout(this.activity);
                GoogleLoginHandler session = sessionManager.googleLogin;
                // The handler keeps the callback in a field, so each click replaces the callback
                // set by an earlier one.
                session.callback = loginCallback;
                // The server client id comes from string resources; the ID token is asked for it.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(this.activity.getString(R.string.vplate_id_firebase_default_web_client_id))
                        .requestEmail()
                        .build();
                session.client = GoogleSignIn.getClient(this.activity, options);
                // The sign-in result comes back to the login activity under request code 33333.
                // The activity's result handling has to use that code to pass the result on to the
                // Google handler.
                this.activity.startActivityForResult(session.client.getSignInIntent(), 33333);
                break;
            case 2:
                SessionManager sessionManager2 = SessionManager.getInstance();
                LoginListener loginListener = new LoginListener(this.activity);
                sessionManager2.logout(this.activity);
                FacebookLoginHandler session2 = sessionManager2.facebookLogin;
                // The Facebook handler gets both the activity and a LoginListener before the login
                // starts, and the login is launched from that stored activity.
                session2.activity = this.activity;
                session2.callback = loginListener;
                // The login asks for the publish_actions permission.
                LoginManager.getInstance().logInWithPublishPermissions(session2.activity, Arrays.asList("publish_actions"));
                break;
            case 3:
                SessionManager sessionManager3 = SessionManager.getInstance();
                AppleLoginCallback appleLoginCallback = new AppleLoginCallback(this.activity);
                sessionManager3.logout(this.activity);
                AppleLoginHandler session3 = sessionManager3.appleLogin;
                session3.activity = this.activity;
                session3.callback = appleLoginCallback;
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                OAuthProvider provider = OAuthProvider.newBuilder("apple.com", firebaseAuth)
                        .setScopes(Arrays.asList("email", "name")).build();
                // A sign-in still pending from an earlier launch is picked up again; otherwise a
                // new flow starts. Either way the result goes to the Apple handler on the main
                // thread.
                Task<AuthResult> pendingTask = firebaseAuth.getPendingAuthResult();
                if (pendingTask == null) {
                    pendingTask = firebaseAuth.startActivityForSignInWithProvider(this.activity, provider);
                }
                // Passing the activity scopes the listener to that activity's lifecycle, so the
                // Tasks API removes it when the activity stops.
                pendingTask.addOnCompleteListener(this.activity, session3);
                break;
            case 4:
                Intent intent1 = new Intent(this.activity, VplateLoginPhoneAuthActivity.class);
                intent1.putExtra("LoginPhoneAuthNextActivity", 0);
                this.activity.startActivity(intent1);
                break;
            default:
                // Any index not matched above, including negative ones, ends up here.
                this.activity.showChannelMessenger();
        }
    }
}
