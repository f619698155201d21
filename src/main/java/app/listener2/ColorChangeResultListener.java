/*
 * Confirm handler that returns the color screen's initial main, sub and text colors to the caller
 * as an OK result and then closes the screen.
 */
package app.listener2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.dialog.DialogHelper;
import com.solsaza.vplate.app.activity.VplateEditorColorChangeActivity;

public class ColorChangeResultListener implements DialogHelper.ConfirmCallback {
    public final VplateEditorColorChangeActivity activity;

    public ColorChangeResultListener(VplateEditorColorChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed(Dialog dialog) {
        Intent intent = new Intent();
        intent.putExtra("EditorColorMain", activity.initialMainColor);
        intent.putExtra("EditorColorSub", activity.initialSubColor);
        intent.putExtra("EditorColorText", activity.initialTextColor);
        // setResult comes before finish so the caller receives these extras with the result.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
