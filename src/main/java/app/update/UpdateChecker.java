/*
 * Checks whether the store page lists a different app version and, if so, shows an update dialog.
 * getInstance hands out one shared checker. checkForUpdate starts a background CheckTask, which
 * scrapes the store version into latestVersion, reads the installed version into currentVersion,
 * then posts a ResultRunnable to the activity's UI thread. ResultRunnable compares the two, calls
 * onUpToDate or onUpdateAvailable on the caller's callback, and clears the checking flag that
 * blocks overlapping checks until then.
 */
package app.update;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;

import app.listener2.BaseActivity;

import app.api.ActivityListener;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Pattern;

import app.dialog.DialogHelper;

import app.databinding.MessageTextBinding;

public class UpdateChecker {

    /**
     * Created on the first getInstance call and reused afterwards, so latestVersion,
     * currentVersion and both flags are shared by every check.
     */
    public static UpdateChecker instance;

    /**
     * Written on the background thread by CheckTask and read on the UI thread by ResultRunnable;
     * null when the store page could not be fetched or held no matching version.
     */
    public String latestVersion;
    public String currentVersion;
    /**
     * True from checkForUpdate until ResultRunnable finishes; while true, further calls return
     * without starting a thread or invoking their callback.
     */
    public boolean checking = false;
    /**
     * Limits the test-version toast to one showing for the life of the shared instance.
     */
    public boolean notified = false;

    /**
     * Each check that reaches ResultRunnable calls one of these, on the UI thread.
     */
    public interface UpdateCallback {
        void onUpdateAvailable();

        void onUpToDate();
    }

    public static UpdateChecker getInstance() {
        if (instance == null) {
            instance = new UpdateChecker();
        }

        return instance;
    }

    /**
     * A call made while a check is running is dropped, so that call's callback is never invoked.
     */
    public void checkForUpdate(BaseActivity activity, UpdateCallback updateCallback) {
        if (checking) {
            return;
        }

        checking = true;
        // The network fetch runs on a plain thread; results reach the UI only through
        // ResultRunnable.
        Thread thread = new Thread(new CheckTask(this, activity, updateCallback));
        thread.start();
    }


    /**
     * New Thread：
     * 1.Using jSoup to fetch latest version from Google Play Market;
     * 2.Combining the result with Current version;
     * 3.Sending the result to Android main UI.
     */
    public class CheckTask implements Runnable {
        public final UpdateChecker updateChecker;
        public final BaseActivity activity;
        public final UpdateCallback callback;

        public CheckTask(UpdateChecker updateChecker, final BaseActivity activity, final UpdateCallback updateCallback) {
            this.updateChecker = updateChecker;
            this.activity = activity;
            this.callback = updateCallback;
            new Handler();
        }

        @Override
        public void run() {
            // The version fetched from the store goes into latestVersion. currentVersion is the
            // installed version name, or the fixed string below if it cannot be read.
            updateChecker.latestVersion = getCurrentVersion(activity);
            try {
                updateChecker.currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                updateChecker.currentVersion = "0.0.95";
            }
            // Handing back through runOnUiThread lets ResultRunnable show toasts, inflate views
            // and open the dialog.
            activity.runOnUiThread(new ResultRunnable(this));
        }

        /**
         * 서버로 부터 현재 배포용 버전 정보를 받아 온다.
         *
         * @param context the activity
         * @return Latest version nick name
         */
        private String getCurrentVersion(final Activity context) {
            // Stays null if the request fails or no element matches, which ResultRunnable treats
            // as up to date.
            String currentVersion = null;

            try {
                String packageName = context.getPackageName();
                // The store page prefix comes from the setting vplate.store.url when it is set.
                String google_play_market_url = System.getProperty("vplate.store.url", context.getString(R.string.vplate_id_google_play_market_url));

                // A CSS class selector; every element with that class is checked in document
                // order.
                String selector = ".htlgb";

                // 3 second timeout
                ArrayList<Element> elements = Jsoup.connect(google_play_market_url + packageName).timeout(3000).get().select(selector);
                for (int i = 0; i < elements.size(); i++) {
                    String text = elements.get(i).text();

                    // Accepts three dot-separated groups of letters and digits, each possibly
                    // empty: "2.1.0" matches while "2.1" or "Varies with device" does not; the
                    // first match wins.
                    if (Pattern.matches("^[0-9a-zA-Z]*\\.[0-9a-zA-Z]*\\.[0-9a-zA-Z]*$", text)) {

                        currentVersion = text;
                        break;
                    }
                }

            } catch (IOException e) {
                // Only IOException is caught, which covers connection failures and the 3-second
                // timeout; the method then returns null.
                e.printStackTrace();
            }

            return currentVersion;
        }
    }

    /**
     * New Runnable and Handle the result.
     */
    public class ResultRunnable implements Runnable {
        public final CheckTask checkTask;

        public ResultRunnable(CheckTask checkTask) {
            this.checkTask = checkTask;
        }

        /**
         * Branches are tried in order: if currentVersion contains beta, alpha or internal in any
         * letter case, e.g. "1.0.0-Beta", the store version is ignored and onUpToDate is called.
         */
        public void run() {
            // at first there's the current-version’s validation.
            if (this.checkTask.updateChecker.currentVersion.toLowerCase().contains("beta".toLowerCase()) || this.checkTask.updateChecker.currentVersion.toLowerCase().contains("alpha".toLowerCase()) || this.checkTask.updateChecker.currentVersion.toLowerCase().contains("internal".toLowerCase())) {
                // the test-version notice is shown only once
                this.checkTask.callback.onUpToDate();
                if (!this.checkTask.updateChecker.notified) {
                    this.checkTask.updateChecker.notified = true;
                    this.checkTask.activity.showToast(new StringBuilder("이 버젼은 테스트 버전 입니다. (").append(this.checkTask.updateChecker.currentVersion).append(")").toString());
                }
            } else if (this.checkTask.updateChecker.latestVersion == null || this.checkTask.updateChecker.latestVersion.equals(this.checkTask.updateChecker.currentVersion)) {
                // Reached when the store version is missing or equals the installed one exactly;
                // only string equality is tested, so any other difference, in either direction,
                // goes to the update branch.
                this.checkTask.callback.onUpToDate();
            } else {
                CheckTask checkTask = this.checkTask;
                BaseActivity activity = checkTask.activity;
                String currentVersion = checkTask.updateChecker.currentVersion;
                String latestVersion = checkTask.updateChecker.latestVersion;
                String title = activity.getLocalizedString(R.string.vplate_splash_version_newVersionFound);
                String message = activity.getLocalizedString(R.string.vplate_splash_version_currentVersion) + " : " + currentVersion + "\n"
                        + activity.getLocalizedString(R.string.vplate_splash_version_newVersion) + " : " + latestVersion;
                String positiveText = activity.getLocalizedString(R.string.vplate_update);
                // Passed as the positive button's click handler; the negative button gets neither
                // label nor handler.
                ActivityListener onUpdateClick = new ActivityListener(activity, 1);
                // Inflated without a parent; the first text view gets the title and the second the
                // two localized version lines, e.g. current then new version on separate lines.
                MessageTextBinding binding = (MessageTextBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.vplate_dialog_notice, null, false);
                binding.firstMessageText.setText(title);
                binding.secondMessageText.setText(message);
                // The dialog stays open after "update", so the screen behind cannot be used.
                DialogHelper.confirmDialog.show(activity, 0, true, true, false, binding.getRoot(), positiveText, null, onUpdateClick, null);
                DialogHelper.confirmDialog.autoDismiss = false;
                this.checkTask.callback.onUpdateAvailable();
            }
            // Cleared last, on the UI thread, on every branch, so a new check can start only after
            // this check's callback has run.
            this.checkTask.updateChecker.checking = false;
        }
    }
}
