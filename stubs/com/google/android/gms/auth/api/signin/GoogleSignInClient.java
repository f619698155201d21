// Stand-in for Google Sign-In's client: its sign-in screen is the stand-in SignInActivity; sign-out is local.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInActivity.class).putExtra(SignInActivity.EMAIL, options.email);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
