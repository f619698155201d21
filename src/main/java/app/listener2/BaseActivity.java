/*
 * Base screen for the app's activities. On create it starts the like tracker, runs an update check
 * on every screen except the main one, and registers a local receiver for the project-completed
 * broadcast; on destroy it unregisters that receiver. It also provides shared helpers: string
 * lookup, toasts, error reporting that first dismisses DialogHelper dialogs, navigation to the
 * main and login screens, and toolbar and data-binding setup. An optional double-back exit keeps
 * its state in backPressedOnce, handler, toast and exitResetTask, which onBackPressed and onPause
 * both use. The hooks onLoggedIn, onLoggedOut and initView are empty here, and the update check
 * calls the first two.
 */
package app.listener2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.analytics.LikeTracker;
import app.api.ApiManager;
import app.boot.BootLoggerInstance;
import config.BuildFlags;
import app.dialog.DialogHelper;
import app.push.ProjectCompletedListener;
import app.update.UpdateChecker;
import app.util.AppUtils;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginActivity;
import com.solsaza.vplate.app.activity.VplateMainActivity;
import com.dordavel.channel.plugin.android.ChannelIO;

import session.PushTypeStore;

import java.util.Objects;

public class BaseActivity extends AppCompatActivity {
    /**
     * When true, onBackPressed needs two presses within 2000 ms to close the task; when false the
     * default back handling runs. Nothing in this class sets it, so it stays false unless other
     * code changes it.
     */
    public boolean doubleBackExit = false;
    /**
     * Set by the first counted back press and cleared by exitResetTask after the delay or by
     * onPause; a second press while it is true closes the task.
     */
    public boolean backPressedOnce = false;
    /**
     * Created on the first counted back press, on the thread running onBackPressed, so onPause
     * skips the removal while it is still null.
     */
    public Handler handler = null;
    /**
     * Holds the exit hint toast from the first back press; the second press cancels it so it does
     * not stay on screen after the task closes.
     */
    public Toast toast;
    /**
     * Posted 2000 ms after the first press; when it runs, the next press counts as a first press
     * again.
     */
    public Runnable exitResetTask = new Runnable() {
        @Override
        public void run() {
            backPressedOnce = false;
        }
    };

    /**
     * Registered in onCreate and unregistered in onDestroy through LocalBroadcastManager, so only
     * broadcasts sent inside this process reach it, and only while the activity exists. It closes
     * the current message dialog before showing the completed notice, so the two do not stack.
     */
    public BroadcastReceiver projectCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits the action, and this check compares the same string again,
            // ignoring case.
            if(intent.getAction().equalsIgnoreCase("com.solsaza.vplate.ProjectCompleted")) {
                DialogHelper.messageDialog.dismiss();
                DialogHelper.showSimpleMessage(BaseActivity.this, getLocalizedString(R.string.vplate_push_project_completed),
                        getLocalizedString(R.string.vplate_ok), new ProjectCompletedListener(BaseActivity.this));
            }
        }
    };

    /**
     * 안드로이드 액티비티 생명주기. 액티비티 생성
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker is initialised on every activity creation, before the update check and the
        // receiver registration.
        LikeTracker.getInstance().init(this);
        if (isSubActivity()) {

            // 업데이트를 체크하고 콜백으로 분기 한다
            UpdateChecker.getInstance().checkForUpdate(this, new UpdateChecker.UpdateCallback() {
                @Override
                public void onUpdateAvailable() {
                    onLoggedIn();
                }

                @Override
                public void onUpToDate() {
                    onLoggedOut();
                }
            });
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(projectCompletedReceiver, new IntentFilter("com.solsaza.vplate.ProjectCompleted"));
    }

    /**
     * 액티비티 파괴 처리
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // 다이얼로그 삭제
        DialogHelper.dismissAll();

        // Pairs with the registration in onCreate; without it the local broadcast manager would
        // keep the receiver, and with it this destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(projectCompletedReceiver);
    }

    /**
     * 액비티비가 다시 화면에 나타나는 순간 호출된다.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 액티비티가 백그라운드로 내려갈때 호출된다.
     */
    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen cancels a pending reset and clears the first press, so after
        // returning the user again needs two presses to exit.
        if(doubleBackExit) {
            backPressedOnce = false;
            if(handler != null) {
                handler.removeCallbacks(exitResetTask);
            }
        }
    }

    /**
     * True for every activity except VplateMainActivity and its subclasses, since instanceof also
     * matches subclasses.
     */
    public boolean isSubActivity() {
        // 메인 화면이 아닌 서브화면
        return !(this instanceof VplateMainActivity);
    }

    public void onLoggedIn() {
    }

    public void onLoggedOut() {
    }

    public void initView() {
    }

    /**
     * OK of the "project completed" message: opens the main screen on the project tab; the main
     * screen itself just switches to that tab.
     */
    public void onSessionReady() {
        Intent mainIntent = new Intent(this, VplateMainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one included,
        // before the main screen starts.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainIntent.putExtra("type", -1001);
        startActivity(mainIntent);
    }

    /**
     * 메인화면을 실행한다.
     */
    public void startMainActivity() {
        Intent mainIntent = new Intent(this, VplateMainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The type extra is attached only when the stored push type equals 0, so any extra sent
        // here is 0.
        if(PushTypeStore.getInstance().lastType == 0) {
            mainIntent.putExtra("type", PushTypeStore.getInstance().lastType);
        }

        startActivity(mainIntent);
    }

    public void startLoginActivity() {
        // When logged out, login opens on top of the current stack; when logged in, the task is
        // cleared so the login screen becomes the only activity.
        if (ApiManager.getInstance().isLoggedOut()) {
            startActivity(new Intent(this, VplateLoginActivity.class));
        } else {
            Intent loginIntent = new Intent(this, VplateLoginActivity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);
        }
    }

    public void startLogin() {
        startLoginActivity();
    }

    public void hideActionBar() {
        getSupportActionBar().hide();
    }

    /**
     * Reads from this activity's resources, so the text follows the current configuration's
     * locale; the next three methods simply return its result.
     */
    public String getLocalizedString(int id) {
        return getResources().getString(id);
    }

    public String getStringById(int id) {
        return getLocalizedString(id);
    }

    public String getResString(int id) {
        return getLocalizedString(id);
    }

    public String resolveString(int id) {
        return getLocalizedString(id);
    }

    public Toast showToast(String message) {
        // Null or empty text shows nothing and returns null instead of a Toast.
        if(message == null || message.length() == 0) {
            return null;
        }
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.show();
        // Only debug builds copy the text to the error log under the AppLog tag.
        if(BuildFlags.debug) {
            Log.e("AppLog", "toast message : " + message);
        }

        return toast;
    }

    public Toast showToastResource(int id) {
        return showToast(getResources().getString(id));
    }

    public void showNetworkError() {

        // Open DialogHelper dialogs are closed first so the toast is not left behind them.
        DialogHelper.dismissAll();

        showToast(getLocalizedString(R.string.vplate_network_message_00001));
    }

    /**
     * A server error code; "" means the network error was already shown, so nothing more shows.
     */
    public void showError(String code) {
        DialogHelper.dismissAll();
        showToast(code);
    }

    public void showApiError(String code) {
        showError(code);
    }

    /**
     * The resource string is a format pattern, and String.format inserts errorCode into its
     * placeholder; for example, code 500 puts 500 in the message.
     */
    public void showNetworkErrorCode(int errorCode) {

        DialogHelper.dismissAll();
        // 네트워크 오류 발생
        showToast(String.format(getLocalizedString(R.string.vplate_network_message_00002), errorCode));
    }

    /**
     * 툴바를 설정하는 메서드
     */
    public void setupToolbar(View customView) {
        ActionBar actionBar = getSupportActionBar();

        // MATCH_PARENT in both directions makes the custom view fill the whole action bar.
        ActionBar.LayoutParams actionBarLayoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        // A 1 dp elevation is converted to pixels for the shadow under the bar, and the background
        // is set to plain white.
        actionBar.setElevation(AppUtils.dpToPx(1.0F));
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.white)));
        actionBar.setCustomView(customView, actionBarLayoutParams);

        // After setCustomView the view sits inside the support Toolbar, so its parent is cast to
        // Toolbar; zero insets and zero padding let the custom view reach both edges.
        Toolbar parent = (Toolbar) customView.getParent();
        parent.setContentInsetsAbsolute(0, 0);
        int width = parent.getContentInsetEnd();

        parent.setPadding(0, 0, 0, 0);
    }

    /**
     * xml을 직접적으로 inflate 하지 않고 binding 으로 inflate 하고 지정한 레이아웃으로 변경하는 메서드
     */
    public <T extends ViewDataBinding> T inflateBinding(int layoutId) {
        // Inflated with no parent and not attached; setupToolbar places the root into the action
        // bar instead.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, null, false);
        View wrapped = binding.getRoot();
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, layoutId);
        setupToolbar(wrapped);
        // Unchecked cast: the caller's T must be the binding class generated for layoutId, or the
        // assignment at the call site throws ClassCastException.
        return (T)binding;
    }

    public <T extends ViewDataBinding> T inflateTitleBinding(int layoutId) {
        return inflateBinding(layoutId);
    }

    /**
     * 액티비티에서 full xml을 binding으로 inflate 하고 지정한 레이아웃으로 변경하는 메서드
     */
    public <T extends ViewDataBinding> T setContentViewBinding(int layoutId) {
        // Sets the layout as the whole content of this activity and returns its binding; T follows
        // the same rule as in inflateBinding.
        return DataBindingUtil.setContentView(this, layoutId);
    }

    /**
     * 뒤로가기 키
     */
    @Override
    public void onBackPressed() {
        // Example: a first press at t=0 shows the quit toast and posts the reset for t=2000 ms. A
        // second press at t=1500 cancels the toast and closes the task, while a press at t=2500
        // counts as a new first press.
        if(doubleBackExit) {
            if(backPressedOnce) {
                toast.cancel();
                finishAndRemoveTask();
            } else {
                backPressedOnce = true;
                toast = showToast(getLocalizedString(R.string.vplate_dialog_quit_message));
                if(handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(exitResetTask, 2000);
            }
        } else {
            super.onBackPressed();
        }
    }

    public void showChannelMessenger() {
        // Throws NullPointerException before the messenger opens if the boot logger's getInstance
        // returns null.
        Objects.requireNonNull(BootLoggerInstance.getInstance());
        ChannelIO.showMessenger(this);
    }
}
