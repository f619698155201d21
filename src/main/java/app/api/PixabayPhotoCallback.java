/*
 * Maps Pixabay photo hits to EditorItems with source argument 1 and appends them to the activity's
 * fetchedItems before refreshList completes the load. The target must be a FreeImageListener; its
 * activity field is both where items go and what refreshList receives.
 */
package app.api;

import com.solsaza.vplate.api.freeresources.dataobject.VplatePixabayImageDataObject;
import com.solsaza.vplate.app.activity.VplateEditorFreeImageActivity;

import app.editor.items.EditorItem;
import app.listener2.FreeImageListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PixabayPhotoCallback implements Callback<VplatePixabayImageDataObject.Response> {

    final public FreeResourceSearch.PixabayPhotoTarget target;

    public PixabayPhotoCallback(FreeResourceSearch search, FreeResourceSearch.PixabayPhotoTarget target) {
        this.target = target;
    }

    /**
     * Completion goes through refreshList, the same call the Unsplash browse load uses. It runs
     * on every outcome, and only success adds items.
     */
    @Override public void onResponse(Call<VplatePixabayImageDataObject.Response> call, Response<VplatePixabayImageDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplatePixabayImageDataObject.Response body = response.body();
            // A target of any other type throws ClassCastException here, before any item is added.
            FreeImageListener listener = (FreeImageListener) target;
            // Each hit passes its webformat width and height, then previewURL, largeImageURL and
            // pageURL in that order. An empty hits array still reaches refreshList.
            for (VplatePixabayImageDataObject.Photo photo : body.hits) {
                VplateEditorFreeImageActivity activity = listener.activity;
                activity.fetchedItems.add(new EditorItem(activity, 1, photo.webformatWidth, photo.webformatHeight, photo.previewURL,
                        photo.largeImageURL, photo.pageURL));
            }
            VplateEditorFreeImageActivity.refreshList(listener.activity);
        } else {
            VplateEditorFreeImageActivity.refreshList(((FreeImageListener) target).activity);
        }
    }

    @Override public void onFailure(Call<VplatePixabayImageDataObject.Response> call, Throwable t) {
        t.getLocalizedMessage();
        VplateEditorFreeImageActivity.refreshList(((FreeImageListener) target).activity);
    }
}
