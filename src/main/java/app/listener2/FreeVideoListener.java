package app.listener2;

import android.content.Intent;
import android.net.Uri;

import com.solsaza.vplate.app.activity.VplateEditorFreeVideoActivity;

import app.editor.freevideo.TrimItemAdapter;

/**
 * The free-video grid's callback: a logo tap opens the clip's page at its source.
 */
public class FreeVideoListener implements TrimItemAdapter.ItemClickListener {
    public final VplateEditorFreeVideoActivity activity;

    public FreeVideoListener(VplateEditorFreeVideoActivity activity) {
        this.activity = activity;
    }

    public void onItemSelected(String pageUrl) {
        if (pageUrl != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl)));
        }
    }
}
