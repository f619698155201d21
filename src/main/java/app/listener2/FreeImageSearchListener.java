/*
 * Reacts to a keyword submitted from the free-image search bar. A non-empty keyword starts a photo
 * search unless one is already loading. A null or empty keyword shows a message dialog whose
 * confirm button, handled by a second instance of this class, reloads the list. A running search
 * sets the activity's loading flag, shows a wait dialog and clears the earlier results before the
 * request is queued.
 */
package app.listener2;

import android.app.Dialog;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateEditorFreeImageActivity;
import com.solsaza.vplate.app.component.VplateEditorSearchbarView;

import app.api.FreeResourceSearch;
import app.api.PexelsPhotoSearchCallback;
import app.dialog.DialogHelper;
import network.ApiServiceProvider;
import app.util.AppUtils;

import java.util.Objects;

public final class FreeImageSearchListener implements VplateEditorSearchbarView.KeywordListener, DialogHelper.ConfirmCallback {
    public final VplateEditorFreeImageActivity activity;

    public FreeImageSearchListener(VplateEditorFreeImageActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onKeywordSubmit(String keyword) {
        VplateEditorFreeImageActivity searchActivity = this.activity;
        if (keyword != null && keyword.length() > 0) {
            Objects.requireNonNull(searchActivity);
            // The loading flag drops repeat submits while a search is in flight, and it is set
            // before the request so that a quick second tap is ignored.
            if (keyword.length() > 0 && !searchActivity.loading) {
                searchActivity.loading = true;
                DialogHelper.showWait(searchActivity);
                searchActivity.fetchedItems.clear();
                FreeResourceSearch freeResourceSearch = FreeResourceSearch.getInstance();
                // The search locale follows the app language: "ko" in any letter case gives
                // "ko-KR", and anything else gives "en-US".
                String locale = AppUtils.getLanguage2().equalsIgnoreCase("ko") ? "ko-KR" : "en-US";
                FreeImageSaveCallback saveCallback = new FreeImageSaveCallback(searchActivity, keyword);
                // FreeImageSaveCallback receives the results together with the keyword, and
                // enqueue runs the network call asynchronously.
                ApiServiceProvider.getService().searchImages(keyword, locale).enqueue(new PexelsPhotoSearchCallback(freeResourceSearch, saveCallback));
            }
        } else {
            DialogHelper.showSimpleMessage(searchActivity, searchActivity.getLocalizedString(R.string.vplate_editor_free_image_no_keyword), searchActivity.getLocalizedString(R.string.vplate_ok), new FreeImageSearchListener(searchActivity, 1));
        }
    }

    @Override
    public void onConfirmed(Dialog dialog) {
        VplateEditorFreeImageActivity searchActivity = this.activity;
        searchActivity.loadList();
    }
}
