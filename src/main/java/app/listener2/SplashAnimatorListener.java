/*
 * Runs the app's start-up sequence when the splash animation ends. It asks UpdateChecker whether
 * an update is needed and continues only on the up-to-date branch. That branch replays in-app
 * purchase tokens saved in preferences and registers store product ids for test or release builds.
 * It then deletes temporary media files, boots ChannelIO and opens any stored push. Finally it
 * opens the main screen for a logged-out user, or otherwise refreshes the access token.
 */
package app.listener2;

import android.animation.Animator;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateSplashActivity;
import com.dordavel.channel.plugin.android.ChannelIO;
import com.dordavel.channel.plugin.android.open.config.BootConfig;
import app.api.ApiManager;
import app.boot.BootLoggerInstance;
import app.boot.BootStatusLogger;
import app.billing.LogPurchaseListener;
import app.billing.PurchaseManager;
import app.billing.LogQueryListener;
import config.BuildFlags;
import app.media.storage.MediaFileStorage;
import app.update.UpdateChecker;
import app.util.AppUtils;

public class SplashAnimatorListener implements Animator.AnimatorListener {

    public final VplateSplashActivity activity;

    public SplashAnimatorListener(VplateSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled splash still
     * starts this sequence.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        UpdateChecker.getInstance().checkForUpdate(activity, new UpdateChecker.UpdateCallback() {
            @Override
            public void onUpToDate() {
                VplateSplashActivity activity = SplashAnimatorListener.this.activity;

                // 저장된 인앱 결제 값이 있으면 처리한다
                PurchaseManager purchaseManager = PurchaseManager.getInstance();
                // The preferences file "Vplate" is opened in mode 0, Context.MODE_PRIVATE; a
                // missing key yields null.
                String consumable = activity.getSharedPreferences("Vplate", 0).getString("KeyInAppConsumable", null);
                if (!AppUtils.isEmpty(consumable)) {
                    // A stored consumable token is consumed only when AppUtils.isEmpty reports it
                    // non-empty, and LogPurchaseListener receives the outcome.
                    purchaseManager.purchaseService.consume(activity, "", consumable, new LogPurchaseListener(purchaseManager));
                }
                String autoRenewing = activity.getSharedPreferences("Vplate", 0).getString("KeyInAppAutoRenewing", null);
                if (!AppUtils.isEmpty(autoRenewing)) {
                    // A stored subscription token is acknowledged under the same rule, and
                    // LogQueryListener receives the outcome.
                    purchaseManager.paymentPlanService.acknowledgePurchase(activity, "", autoRenewing, new LogQueryListener(purchaseManager));
                }

                // Test builds register one consumable id and two subscription ids; release builds
                // register two consumable ids and four subscription ids, appended to the existing
                // lists.
                if (BuildFlags.testMode) {
                    purchaseManager.purchaseService.skuList.add("com.solsaza.vplate.inapp.test.consumable");
                    purchaseManager.paymentPlanService.skuList.add("com.solsaza.vplate.inapp.test.autorenewing");
                    purchaseManager.paymentPlanService.skuList.add("com.solsaza.vplate.inapp.test.autorenewing.annually");
                } else {
                    purchaseManager.purchaseService.skuList.add("com.solsaza.vplate.android.design.kr.00");
                    purchaseManager.paymentPlanService.skuList.add("com.solsaza.vplate.android.paymentplan.monthly.basic.kr.00");
                    purchaseManager.paymentPlanService.skuList.add("com.solsaza.vplate.android.paymentplan.monthly.std.team.5.kr.00");
                    purchaseManager.purchaseService.skuList.add("com.solsaza.vplate.android.design.etc.00");
                    purchaseManager.paymentPlanService.skuList.add("com.solsaza.vplate.android.paymentplan.monthly.basic.etc.00");
                    purchaseManager.paymentPlanService.skuList.add("com.solsaza.vplate.android.paymentplan.monthly.std.team.5.etc.00");
                }

                // Temporary media files are deleted before any screen is opened.
                MediaFileStorage.getInstance().deleteTempFiles(activity);

                BootLoggerInstance bootLogger = BootLoggerInstance.getInstance();
                // The plugin key comes from a string resource, and BootStatusLogger receives the
                // boot outcome.
                ChannelIO.boot(BootConfig.create(activity.getLocalizedString(R.string.vplate_id_channel_talk_plugin_key)), new BootStatusLogger(bootLogger));

                if (ChannelIO.hasStoredPushNotification(activity)) {
                    ChannelIO.openStoredPushNotification(activity);
                }

                // Only a logged-out user is navigated from here; otherwise
                // SplashTokenRefreshCallback receives the token refresh result.
                if (ApiManager.getInstance().isLoggedOut()) {
                    activity.startMainActivity();
                    activity.finish();
                } else {
                    ApiManager.getInstance().refreshAccessToken(activity, new SplashTokenRefreshCallback(activity));
                }
            }

            // Nothing in the start-up sequence runs on this branch.
            @Override
            public void onUpdateAvailable() {
            }
        });
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
