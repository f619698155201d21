/*
 * Routes the find-email screen's buttons by type. Type 0 goes back. Type 1 opens password reset,
 * passing on the phone ID token and phone number extras. Type 2 and any other type return to login
 * and finish.
 */
package app.listener2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solsaza.vplate.app.activity.VplateLoginFindEmailActivity;
import com.solsaza.vplate.app.activity.VplateLoginResetPasswordActivity;

public final class FindEmailClickListener implements View.OnClickListener {

    public final int type;
    public final VplateLoginFindEmailActivity activity;

    public FindEmailClickListener(VplateLoginFindEmailActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                VplateLoginFindEmailActivity activity = this.activity;
                activity.onBackPressed();
                return;
            }
            case 1: {
                VplateLoginFindEmailActivity activity = this.activity;

                // The two phone extras are copied from this screen's own intent. If this screen
                // did not receive them, null is forwarded.
                Intent intent = new Intent(activity, VplateLoginResetPasswordActivity.class);
                intent.putExtra("LoginPhoneIdToken",
                        activity.getIntent().getStringExtra("LoginPhoneIdToken"));
                intent.putExtra("LoginUserPhoneNumber",
                        activity.getIntent().getStringExtra("LoginUserPhoneNumber"));
                activity.startActivity(intent);
                // Finishing removes the find-email screen, so back from password reset skips it.
                activity.finish();
                return;
            }
            // Type 2 and the default behave the same: they open login and close this screen.
            case 2: {
                VplateLoginFindEmailActivity activity = this.activity;
                activity.startLoginActivity();
                activity.finish();
                return;
            }
            default: {
                VplateLoginFindEmailActivity activity = this.activity;
                activity.startLoginActivity();
                activity.finish();
                return;
            }
        }
    }
}
