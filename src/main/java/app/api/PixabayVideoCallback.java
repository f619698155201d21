/*
 * Maps Pixabay video hits to TrimItems with source argument 1, appends them to the activity's
 * fetchedItems, then calls refreshList. Only the large rendition of each hit is used for size and
 * link, and the thumbnail address is built from picture_id. The target must be a
 * FreeVideoEditorCallback.
 */
package app.api;

import com.solsaza.vplate.api.freeresources.dataobject.VplatePixabayVideoDataObject;
import com.solsaza.vplate.app.activity.VplateEditorFreeVideoActivity;

import app.editor.freevideo.TrimItem;
import app.listener2.FreeVideoEditorCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PixabayVideoCallback implements Callback<VplatePixabayVideoDataObject.Response> {

    final public FreeResourceSearch.PixabayVideoTarget target;

    public PixabayVideoCallback(FreeResourceSearch search, FreeResourceSearch.PixabayVideoTarget target) {
        this.target = target;
    }

    @Override public void onResponse(Call<VplatePixabayVideoDataObject.Response> call, Response<VplatePixabayVideoDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplatePixabayVideoDataObject.Response body = response.body();
            FreeVideoEditorCallback callback = (FreeVideoEditorCallback) target;
            for (VplatePixabayVideoDataObject.Video video : body.hits) {
                VplateEditorFreeVideoActivity activity = callback.activity;
                // Every hit is assumed to carry a large entry under videos. Its width, height and
                // url describe the item, while duration and pageURL come from the hit itself.
                VplatePixabayVideoDataObject.VideoInfo large = video.videos.large;
                // The thumbnail string joins a fixed prefix, the hit's picture_id and a fixed size
                // suffix, so it depends on picture_id alone.
                activity.fetchedItems.add(new TrimItem(activity, 1, large.width, large.height, video.duration, large.url,
                        "https://i.vimeocdn.com/video/" + video.picture_id + "_100x75.jpg", video.pageURL));
            }
            // refreshList runs on every outcome; only success adds items.
            VplateEditorFreeVideoActivity.refreshList(callback.activity);
        } else {
            VplateEditorFreeVideoActivity.refreshList(((FreeVideoEditorCallback) target).activity);
        }
    }

    @Override public void onFailure(Call<VplatePixabayVideoDataObject.Response> call, Throwable t) {
        t.getLocalizedMessage();
        VplateEditorFreeVideoActivity.refreshList(((FreeVideoEditorCallback) target).activity);
    }
}
