/*
 * Handles the answer to a project-status request for the editor. An error is passed to the
 * editor's showError. On success the handler logs a click event, opens the render-start screen and
 * finishes the editor. It reaches the editor through the callback, which it casts to
 * VplateEditorCallback, so only a callback of that type works here. With a null callback, success
 * does nothing.
 */
package com.solsaza.vplate.app.activity;

import android.content.Intent;

import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateStatusDataObject;

import app.analytics.LikeTracker;
import app.api.ApiManager;

public class VplateEditorRenderCallback implements ApiManager.ProjectStatusCallback {
    public final VplateEditorActivity activity;
    public final VplateEditorActivity.Callback callback;

    public VplateEditorRenderCallback(VplateEditorActivity activity, VplateEditorActivity.Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(String error) {
        activity.showError(error);
    }

    @Override
    public void onSuccess(VplateProjectUpdateStatusDataObject.Response response) {
        if (callback != null) {
            VplateEditorCallback editorCallback = (VplateEditorCallback) callback;
            LikeTracker.getInstance().trackClick("RenderringStarted");
            editorCallback.activity.startActivity(new Intent(editorCallback.activity, VplateEditorRenderStartActivity.class));
            // Finishing right after startActivity takes the editor off the back stack, so Back
            // from the render-start screen does not return to it.
            editorCallback.activity.finish();
        }

    }

}
