// Stand-in for Firebase Authentication: signs users in on the device, without a Firebase project or web flow.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.Collections;

import auth.user.AuthUser;
import auth.user.TokenResult;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;
    private String languageCode;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** One auth serves every app here. */
    public static FirebaseAuth getInstance(FirebaseApp app) {
        return getInstance();
    }

    /** A user's ID token: its uid, as FirebaseUser's. */
    public Task<TokenResult> g(AuthUser user, boolean forceRefresh) {
        return Tasks.forResult(new TokenResult(user.getUid(), Collections.emptyMap()));
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /** The signed-in user is the one the provider's token names. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return signIn(credential.getProvider() + ":" + credential.token);
    }

    /** No web sign-in is left pending across launches. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    /** In place of the provider's web page, the device's account (system property signin.stub.account) signs in. */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return signIn(provider.getProviderId() + ":" + System.getProperty("signin.stub.account", "local"));
    }

    private Task<AuthResult> signIn(String uid) {
        FirebaseUser user = currentUser = new FirebaseUser(uid);
        return Tasks.forResult(() -> user);
    }
}
