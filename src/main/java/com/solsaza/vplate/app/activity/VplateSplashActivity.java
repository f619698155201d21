/*
 * Runs at launch. It puts the saved access and refresh tokens into ApiManager, creates the
 * notification channel on Android 8.0 and later, records any push data the launch intent carries,
 * and deletes temporary media files. It then plays the splash animation: after a one-second delay,
 * for one second, the two images cross-fade while a colour moves from the red resource to white.
 * SplashAnimatorUpdateListener receives each colour and SplashAnimatorListener the animation
 * events. On a test-server build, a toast with the base URL appears once per process.
 */
package com.solsaza.vplate.app.activity;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.solsaza.vplate.R;

import app.api.ApiManager;
import app.databinding.ThumbnailBinding;
import app.api2.ApiClient;
import session.PushTypeStore;
import app.media.storage.MediaFileStorage;
import app.listener2.BaseActivity;
import app.listener2.SplashAnimatorListener;
import app.listener2.SplashAnimatorUpdateListener;

import java.util.HashMap;

public class VplateSplashActivity extends BaseActivity {

    public static final int DEFAULT_NONE = 0;

    public ThumbnailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ThumbnailBinding) setContentViewBinding(R.layout.vplate_activity_splash);
        ApiManager apiManager = ApiManager.getInstance();
        // Warn once per process that this build talks to the test server
        if (ApiClient.isTestServer()) {
            // debugMode is set before the toast, so later launches in the same process skip it.
            if (!ApiClient.debugMode) {
                ApiClient.debugMode = true;
                Toast toast = Toast.makeText(this, "이 버젼은 테스트 서버 주소를 사용합니다. (" + ApiClient.baseUrl + ")", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP, 0, getResources().getDimensionPixelOffset(R.dimen.vplate_space));
                toast.show();
            }
        }
        // Tokens come from the private "Vplate" preferences; a token that was never saved is null,
        // and ApiManager gets that null.
        String accessToken = getSharedPreferences("Vplate", MODE_PRIVATE).getString("KeyAccessToken", null);
        String refreshToken = getSharedPreferences("Vplate", MODE_PRIVATE).getString("KeyRefreshToken", null);

        apiManager.accessToken = accessToken;
        apiManager.refreshToken = refreshToken;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            CharSequence name = getString(R.string.app_name);
            String description = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The app name serves as channel id, name and description; creating a channel whose id
            // already exists makes no second channel, so this runs again on every launch without
            // duplicates.
            NotificationChannel channel = new NotificationChannel(getString(R.string.app_name), name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

        }

        PushTypeStore pushTypeStore = PushTypeStore.getInstance();
        Bundle extras = getIntent().getExtras();
        // lastType is reset to -1 on each launch before any push data is applied, so a value from
        // an earlier launch does not carry over.
        pushTypeStore.lastType = -1;
        if (extras != null) {
            HashMap<String, String> map = new HashMap<>();
            for (String key : extras.keySet()) {
                // Extras are read with getString, so a value that is not a string is stored as
                // null for its key.
                map.put(key, extras.getString(key));
            }
            pushTypeStore.update(map);
        }
        MediaFileStorage.getInstance().deleteTempFiles(this);

        // Both images wait 1000 ms and then, over 1000 ms, the right one fades out while the left
        // one fades in, the same timing as the colour animator below.
        binding.rightImage.animate().setStartDelay(1000).alpha(0f).setDuration(1000).start();
        binding.leftImage.animate().setStartDelay(1000).alpha(1f).setDuration(1000).start();

        // ArgbEvaluator blends each colour channel, so halfway through the value lies midway
        // between the red resource colour and white.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.vplate_red_e54948), Color.WHITE);
        valueAnimator.setStartDelay(1000);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(new SplashAnimatorUpdateListener(this));
        valueAnimator.addListener(new SplashAnimatorListener(this));
        valueAnimator.start();
    }

    /**
     * Returns false, so BaseActivity does not treat the splash screen as a sub-activity.
     */
    @Override
    public boolean isSubActivity() {
        return false;
    }
}
