/*
 * Handles a Pexels photo search: photos become EditorItems appended to the activity's
 * fetchedItems, and then searchByTag is called with the activity and the stored path. The target
 * must be a FreeImageSaveCallback, which supplies both values; casting any other target throws
 * ClassCastException.
 */
package app.api;

import com.solsaza.vplate.api.freeresources.dataobject.VplatePexelsImageDataObject;
import com.solsaza.vplate.app.activity.VplateEditorFreeImageActivity;

import app.editor.items.EditorItem;
import app.listener2.FreeImageSaveCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PexelsPhotoSearchCallback implements Callback<VplatePexelsImageDataObject.Response> {

    final public FreeResourceSearch.PexelsPhotoSearchTarget target;

    public PexelsPhotoSearchCallback(FreeResourceSearch search, FreeResourceSearch.PexelsPhotoSearchTarget target) {
        this.target = target;
    }

    /**
     * searchByTag gets the activity and query on success, error and failure, so each
     * search ends in one completion. Only success adds items.
     */
    @Override public void onResponse(Call<VplatePexelsImageDataObject.Response> call, Response<VplatePexelsImageDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplatePexelsImageDataObject.Response body = response.body();
            FreeImageSaveCallback callback = (FreeImageSaveCallback) target;
            // Each photo yields one item with source argument 0, its size, the tiny and large2x
            // addresses and its page url. The path field, not anything in the response, decides
            // what searchByTag receives.
            for (VplatePexelsImageDataObject.Photo photo : body.photos) {
                VplateEditorFreeImageActivity activity = callback.activity;
                VplatePexelsImageDataObject.Src src = photo.src;
                // Items are appended after any existing entries; this callback never clears the
                // list.
                activity.fetchedItems.add(new EditorItem(activity, 0, photo.width, photo.height, src.tiny, src.large2x, photo.url));
            }
            VplateEditorFreeImageActivity.searchByTag(callback.activity, callback.path);
        } else {
            FreeImageSaveCallback callback = (FreeImageSaveCallback) target;
            VplateEditorFreeImageActivity.searchByTag(callback.activity, callback.path);
        }
    }

    @Override public void onFailure(Call<VplatePexelsImageDataObject.Response> call, Throwable t) {
        t.getLocalizedMessage();
        FreeImageSaveCallback callback = (FreeImageSaveCallback) target;
        VplateEditorFreeImageActivity.searchByTag(callback.activity, callback.path);
    }
}
