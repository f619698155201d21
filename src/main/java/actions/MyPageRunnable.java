package actions;

import com.solsaza.vplate.app.activity.VplateSettingMyPageActivity;

/**
 * Second withdrawal step, run once the first dialog has closed: withdrawal is asked for in the
 * support chat.
 */
public final class MyPageRunnable implements Runnable {
    public final VplateSettingMyPageActivity activity;

    public MyPageRunnable(VplateSettingMyPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showChannelMessenger();
    }
}
