/*
 * Reports find-email errors to the find-email screen.
 */
package app.listener2;

import android.view.View;

import com.solsaza.vplate.app.activity.VplateLoginFindEmailActivity;

import app.api.ApiManager;
import app.dialog.DialogHelper;

public class FindEmailCallback implements ApiManager.FindEmailListener {
    public final VplateLoginFindEmailActivity activity;

    public FindEmailCallback(VplateLoginFindEmailActivity activity) {
        this.activity = activity;
    }

    public void onFindEmailError(String errorMessage) {
        // An unknown user reveals the footer view instead of a toast. Every other message is
        // toasted raw.
        if (errorMessage.equalsIgnoreCase("USER_NOT_FOUND")) {
            activity.binding.footerBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            activity.showToast(errorMessage);
        }
        // Waits are dismissed on both paths.
        DialogHelper.dismissAll();
    }
}
