/*
 * Handles an Unsplash photo search: results become EditorItems with source argument 2 appended to
 * the activity's fetchedItems, then searchByKeyword is called with the activity and the target's
 * path. The target must be a FreeImageUploadCallback; its path field, not the response, decides
 * the query passed back.
 */
package app.api;

import com.solsaza.vplate.api.freeresources.dataobject.VplateUnsplashImageDataObject;
import com.solsaza.vplate.app.activity.VplateEditorFreeImageActivity;

import app.editor.items.EditorItem;
import app.listener2.FreeImageUploadCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnsplashPhotoSearchCallback implements Callback<VplateUnsplashImageDataObject.Response> {

    final public FreeResourceSearch.UnsplashPhotoSearchTarget target;

    public UnsplashPhotoSearchCallback(FreeResourceSearch search, FreeResourceSearch.UnsplashPhotoSearchTarget target) {
        this.target = target;
    }

    /**
     * searchByKeyword gets the activity and query on success, error and failure, so each
     * search ends in one completion. Only success adds items.
     */
    @Override public void onResponse(Call<VplateUnsplashImageDataObject.Response> call, Response<VplateUnsplashImageDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplateUnsplashImageDataObject.Response body = response.body();
            // Casting to FreeImageUploadCallback fails with ClassCastException for any other
            // target, before any item is added.
            FreeImageUploadCallback callback = (FreeImageUploadCallback) target;
            // Each result contributes its width and height, urls.thumb, urls.regular and
            // links.html. An empty results array adds nothing and still reaches searchByKeyword.
            for (VplateUnsplashImageDataObject.Photo photo : body.results) {
                VplateEditorFreeImageActivity activity = callback.activity;
                VplateUnsplashImageDataObject.Urls urls = photo.urls;
                activity.fetchedItems.add(new EditorItem(activity, 2, photo.width, photo.height, urls.thumb, urls.regular,
                        photo.links.html));
            }
            VplateEditorFreeImageActivity.searchByKeyword(callback.activity, callback.path);
        } else {
            FreeImageUploadCallback callback = (FreeImageUploadCallback) target;
            // The error path passes the same activity and path, so the caller cannot tell a failed
            // page from an empty one through this call alone.
            VplateEditorFreeImageActivity.searchByKeyword(callback.activity, callback.path);
        }
    }

    @Override public void onFailure(Call<VplateUnsplashImageDataObject.Response> call, Throwable t) {
        t.getLocalizedMessage();
        FreeImageUploadCallback callback = (FreeImageUploadCallback) target;
        VplateEditorFreeImageActivity.searchByKeyword(callback.activity, callback.path);
    }
}
