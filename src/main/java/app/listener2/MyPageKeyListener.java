package app.listener2;

import android.view.KeyEvent;
import android.view.View;

import com.solsaza.vplate.app.activity.VplateSettingMyPageActivity;

public class MyPageKeyListener implements View.OnKeyListener {
    /**
     * Enter (on release) saves only while the save button is enabled, and it always hides the
     * keyboard. Only Enter is consumed; other keys reach the name field.
     */
    @Override public boolean onKey(View v, int keyCode, KeyEvent e) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (e.getAction() == KeyEvent.ACTION_UP) {
                if (activity.titleBinding.saveButton.isEnabled()) activity.updateUserName();
                activity.hideKeyboard();
            }
            return true;
        }
        return false;
    }
    public final VplateSettingMyPageActivity activity;
    public MyPageKeyListener(VplateSettingMyPageActivity a) { activity = a; }
}
