/*
 * Maps Unsplash photo results to EditorItems with source argument 2, appends them to the
 * activity's fetchedItems, then calls refreshList. The target must be a FreeImageEditListener,
 * which supplies the activity.
 */
package app.api;

import com.solsaza.vplate.api.freeresources.dataobject.VplateUnsplashImageDataObject;
import com.solsaza.vplate.app.activity.VplateEditorFreeImageActivity;

import app.editor.items.EditorItem;
import app.listener2.FreeImageEditListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnsplashPhotoCallback implements Callback<VplateUnsplashImageDataObject.Response> {

    final public FreeResourceSearch.UnsplashPhotoTarget target;

    public UnsplashPhotoCallback(FreeResourceSearch search, FreeResourceSearch.UnsplashPhotoTarget target) {
        this.target = target;
    }

    /**
     * Completion goes through refreshList, shared with the Pixabay photo load. It runs on every
     * outcome, and only success adds items.
     */
    @Override public void onResponse(Call<VplateUnsplashImageDataObject.Response> call, Response<VplateUnsplashImageDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplateUnsplashImageDataObject.Response body = response.body();
            FreeImageEditListener listener = (FreeImageEditListener) target;
            // Each result gives its width and height, then the thumb and regular addresses from
            // urls and the html page from links. A result with null urls or links would throw
            // before refreshList runs.
            for (VplateUnsplashImageDataObject.Photo photo : body.results) {
                VplateEditorFreeImageActivity activity = listener.activity;
                VplateUnsplashImageDataObject.Urls urls = photo.urls;
                // Items are appended after existing entries; nothing here clears fetchedItems.
                activity.fetchedItems.add(new EditorItem(activity, 2, photo.width, photo.height, urls.thumb, urls.regular,
                        photo.links.html));
            }
            VplateEditorFreeImageActivity.refreshList(listener.activity);
        } else {
            // On an error response the cast is repeated only to reach the activity for
            // refreshList.
            VplateEditorFreeImageActivity.refreshList(((FreeImageEditListener) target).activity);
        }
    }

    @Override public void onFailure(Call<VplateUnsplashImageDataObject.Response> call, Throwable t) {
        t.getLocalizedMessage();
        VplateEditorFreeImageActivity.refreshList(((FreeImageEditListener) target).activity);
    }
}
