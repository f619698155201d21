/*
 * Enables the save button only when the name field holds a non-empty value that differs from the
 * original user name.
 */
package app.listener2;

import android.text.Editable;
import android.text.TextWatcher;

import com.solsaza.vplate.app.activity.VplateSettingMyPageActivity;

import app.util.AppUtils;

public class MyPageTextWatcher implements TextWatcher {
    public MyPageTextWatcher(VplateSettingMyPageActivity a) { activity = a; }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field rather than s; typing the original name back, for example, disables save
        // again.
        String input = activity.binding.nameEdit.getText().toString();
        if (AppUtils.isEmpty(input)) {
            activity.setSaveEnabled(false);
        } else {
            activity.setSaveEnabled(!input.equals(activity.originalUserName));
        }
    }
    public final VplateSettingMyPageActivity activity;
}
