package session;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

/**
 * Google sign-in: the client (signed out on logout) and, through Firebase, the login callback.
 */
public class GoogleLoginHandler extends FirebaseLoginHandler {
    public GoogleSignInClient client;
}
