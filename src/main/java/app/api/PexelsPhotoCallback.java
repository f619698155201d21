/*
 * Turns a Pexels photo listing into EditorItems appended to the activity's fetchedItems, then
 * hands control back to the activity. The target must actually be a FreeImageFilterCallback, whose
 * activity field receives the items; any other target type throws ClassCastException in every
 * handler.
 */
package app.api;

import com.solsaza.vplate.api.freeresources.dataobject.VplatePexelsImageDataObject;
import com.solsaza.vplate.app.activity.VplateEditorFreeImageActivity;

import app.editor.items.EditorItem;
import app.listener2.FreeImageFilterCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PexelsPhotoCallback implements Callback<VplatePexelsImageDataObject.Response> {

    final public FreeResourceSearch.PexelsPhotoTarget target;

    public PexelsPhotoCallback(FreeResourceSearch search, FreeResourceSearch.PexelsPhotoTarget target) {
        this.target = target;
    }

    /**
     * loadFreeImages runs on success, error and failure, so each request ends in exactly one
     * completion call. Only success adds items.
     */
    @Override public void onResponse(Call<VplatePexelsImageDataObject.Response> call, Response<VplatePexelsImageDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplatePexelsImageDataObject.Response body = response.body();
            FreeImageFilterCallback callback = (FreeImageFilterCallback) target;
            // Each photo yields one item with source argument 0, its width and height, the tiny
            // and large2x addresses and its page url. An empty photos array adds nothing but still
            // reaches the completion call.
            for (VplatePexelsImageDataObject.Photo photo : body.photos) {
                VplateEditorFreeImageActivity activity = callback.activity;
                VplatePexelsImageDataObject.Src src = photo.src;
                // Items are appended after any existing entries; this callback never clears
                // fetchedItems.
                activity.fetchedItems.add(new EditorItem(activity, 0, photo.width, photo.height, src.tiny, src.large2x, photo.url));
            }
            VplateEditorFreeImageActivity.loadFreeImages(callback.activity);
        } else {
            VplateEditorFreeImageActivity.loadFreeImages(((FreeImageFilterCallback) target).activity);
        }
    }

    @Override public void onFailure(Call<VplatePexelsImageDataObject.Response> call, Throwable t) {
        t.getLocalizedMessage();
        VplateEditorFreeImageActivity.loadFreeImages(((FreeImageFilterCallback) target).activity);
    }
}
