/*
 * Serves two roles on the free-video search screen. As the search bar's keyword listener, it
 * starts a search for a non-empty keyword, or shows a no-keyword message whose OK button is
 * handled by a new instance of this class. As that message's confirm callback, it calls the
 * activity's loadVideos. The activity's loading flag is shared state that keeps a second search
 * from starting while one is in progress.
 */
package app.listener2;

import android.app.Dialog;

import app.api.FreeResourceSearch;
import app.api.PexelsVideoSearchCallback;
import app.dialog.DialogHelper;
import network.ApiServiceProvider;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateEditorFreeVideoActivity;
import com.solsaza.vplate.app.component.VplateEditorSearchbarView;

import java.util.Objects;

public final class SearchKeywordListener implements VplateEditorSearchbarView.KeywordListener, DialogHelper.ConfirmCallback {
    public final VplateEditorFreeVideoActivity activity;

    @Override
    public void onKeywordSubmit(String keyword) {
        VplateEditorFreeVideoActivity activity = this.activity;
        if(keyword != null && keyword.length() > 0) {
            Objects.requireNonNull(activity);
            // While loading is true the keyword is ignored; otherwise the flag is set, a wait
            // dialog is shown and earlier results are cleared before the request goes out.
            if(keyword.length() > 0 && !activity.loading) {
                activity.loading = true;
                DialogHelper.showWait(activity);
                activity.fetchedItems.clear();
                FreeResourceSearch search = FreeResourceSearch.getInstance();
                PexelsVideoSearchHolder holder = new PexelsVideoSearchHolder(activity, keyword);
                Objects.requireNonNull(search);
                // The call is enqueued rather than executed directly, and its outcome goes to
                // PexelsVideoSearchCallback together with a holder carrying the activity and the
                // keyword.
                ApiServiceProvider.getService().searchVideos(keyword).enqueue(new PexelsVideoSearchCallback(search, holder));
            }
        } else {
            DialogHelper.showSimpleMessage(activity,
                    activity.getLocalizedString(R.string.vplate_editor_free_video_no_keyword),
                    activity.getLocalizedString(R.string.vplate_ok),
                    new SearchKeywordListener(activity, 1));
        }
    }

    @Override
    public void onConfirmed(Dialog dialog) {
        VplateEditorFreeVideoActivity activity = this.activity;
        activity.loadVideos();
    }

    /**
     * index is accepted but not stored, so every instance behaves the same.
     */
    public SearchKeywordListener(VplateEditorFreeVideoActivity activity, int index) {
        this.activity = activity;
    }
}
