// Stand-in for Play services' Google sign-in screen: the device's account (system property signin.stub.account) signs in at once.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Answers the request it was started for with RESULT_OK: the account's ID token is its name. */
public class SignInActivity extends Activity {
    static final String ID_TOKEN = "idToken";
    static final String EMAIL = "email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = System.getProperty("signin.stub.account", "local");
        Intent result = new Intent().putExtra(ID_TOKEN, account);
        if (getIntent().getBooleanExtra(EMAIL, false)) {
            result.putExtra(EMAIL, account);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
