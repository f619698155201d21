package app.listener2;

import android.view.KeyEvent;
import android.view.View;

import com.solsaza.vplate.app.activity.VplateSettingMyPageActivity;

public class MyPageKeyListener implements View.OnKeyListener {
    /**
     * Enter saves only while the save button is enabled, and it always hides the keyboard.
     * Returning true consumes every key, not just Enter.
     */
    @Override public boolean onKey(View v, int keyCode, KeyEvent e) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (activity.titleBinding.saveButton.isEnabled()) activity.updateUserName();
            activity.hideKeyboard();
        }
        return true;
    }
    public final VplateSettingMyPageActivity activity;
    public MyPageKeyListener(VplateSettingMyPageActivity a) { activity = a; }
}
