/*
 * Screen shown when rendering starts; it fetches user info on entry and sends the
 * push-notification checkbox state when the user leaves. Both the start button path and back lead
 * to updateUserInfo. On success the app restarts at the main activity in a cleared task; on error
 * a toast is shown and the screen stays open.
 */
package com.solsaza.vplate.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoUpdatePushDataObject;

import app.api.ApiManager;

import app.databinding.StartButtonBaseBinding;

import app.dispatch.ViewClickListener;

import app.listener2.BaseActivity;
import app.listener2.RenderStartListener;

public class VplateEditorRenderStartActivity extends BaseActivity {

    public StartButtonBaseBinding binding;

    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (StartButtonBaseBinding)setContentViewBinding(R.layout.vplate_activity_editor_render_start);

        // The user-info reply goes to a RenderStartListener bound to this screen.
        ApiManager.getUserInfoTask().execute(this, new RenderStartListener(this));

        binding.startButton.setOnClickListener(new ViewClickListener(this));
    }

    /**
     * Sends whether pushCheckBox is ticked at the time of the call, so the value is read when the
     * user leaves, not when the screen opens.
     */
    public final void updateUserInfo() {

        ApiManager.getUserPushTask().execute(this, new VplateUserInfoUpdatePushDataObject.Request(binding.pushCheckBox.isChecked()), new ApiManager.UserPushUpdateCallback() {

            @Override
            public void onSuccess(VplateUserInfoUpdatePushDataObject.Response response) {
                Intent resultIntent = new Intent(VplateEditorRenderStartActivity.this, VplateMainActivity.class);
                // NEW_TASK with CLEAR_TASK removes the existing activities, so the main screen
                // becomes the only one in the task.
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                resultIntent.putExtra("type", -1001);
                startActivity(resultIntent);
                // finish runs only after a successful update; on error the user stays here.
                finish();
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }


        });
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it leaves only through the success path of
        // updateUserInfo.
        updateUserInfo();
    }
}
