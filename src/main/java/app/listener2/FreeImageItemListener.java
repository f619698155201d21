package app.listener2;

import android.content.Intent;
import android.net.Uri;

import com.solsaza.vplate.app.activity.VplateEditorFreeImageActivity;

import app.editor.items.EditorAdapter;

/**
 * The free-image grid's callback: a logo tap opens the photo's page at its source.
 */
public class FreeImageItemListener implements EditorAdapter.EditorCallback {
    public final VplateEditorFreeImageActivity activity;

    public FreeImageItemListener(VplateEditorFreeImageActivity activity) {
        this.activity = activity;
    }

    public void onItemSelected(String pageUrl) {
        if (pageUrl != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl)));
        }
    }
}
