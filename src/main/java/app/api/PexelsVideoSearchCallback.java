/*
 * Handles a Pexels video search the same way as the listing: each video's SD or HD file becomes a
 * TrimItem appended to the activity's fetchedItems. Then searchByKeyword is called with the
 * activity and the holder's query. The target must be a PexelsVideoSearchHolder, which supplies
 * both values; the query comes from the holder, not from the response.
 */
package app.api;

import com.solsaza.vplate.api.freeresources.dataobject.VplatePexelsVideoDataObject;
import com.solsaza.vplate.app.activity.VplateEditorFreeVideoActivity;

import app.editor.freevideo.TrimItem;
import app.listener2.PexelsVideoSearchHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class PexelsVideoSearchCallback implements Callback<VplatePexelsVideoDataObject.Response> {

    final public FreeResourceSearch.PexelsVideoSearchTarget target;

    public PexelsVideoSearchCallback(FreeResourceSearch search, FreeResourceSearch.PexelsVideoSearchTarget target) {
        this.target = target;
    }

    @Override public void onResponse(Call<VplatePexelsVideoDataObject.Response> call, Response<VplatePexelsVideoDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplatePexelsVideoDataObject.Response body = response.body();
            PexelsVideoSearchHolder holder = (PexelsVideoSearchHolder) target;
            ArrayList<VplatePexelsVideoDataObject.VideoFile> sdFiles = new ArrayList<>();
            ArrayList<VplatePexelsVideoDataObject.VideoFile> hdFiles = new ArrayList<>();
            for (VplatePexelsVideoDataObject.Video video : body.videos) {
                // Clearing at the start of each video is needed because the two lists live outside
                // the loop; without it, an earlier video's files could be chosen.
                sdFiles.clear();
                hdFiles.clear();
                // All of a video's files are scanned before choosing. sd and hd are matched
                // ignoring case, and any other quality is dropped.
                for (VplatePexelsVideoDataObject.VideoFile file : video.video_files) {
                    if (file.quality.equalsIgnoreCase("sd")) {
                        sdFiles.add(file);
                        continue;
                    }
                    if (file.quality.equalsIgnoreCase("hd")) {
                        hdFiles.add(file);
                    }
                }
                // Prefer the last HD file, otherwise the last SD file
                VplatePexelsVideoDataObject.VideoFile file = null;
                // Example: files labelled hd, sd, HD give hdFiles of size 2, so the third file is
                // chosen; files labelled only sd give the last sd one.
                if (hdFiles.size() == 0) {
                    if (sdFiles.size() > 0) {
                        file = sdFiles.get(sdFiles.size() - 1);
                    }
                } else {
                    file = hdFiles.get(hdFiles.size() - 1);
                }
                if (file == null) {
                    continue;
                }
                // Reading video_pictures index 0 assumes every kept video has at least one
                // picture; an empty list would throw before the completion call.
                VplateEditorFreeVideoActivity activity = holder.activity;
                // The thumbnail is the first preview picture; each item gets its video's own page
                // url.
                activity.fetchedItems.add(new TrimItem(activity, 0, file.width, file.height, video.duration, file.link,
                        video.video_pictures.get(0).picture, video.url));
            }
            // searchByKeyword runs on every outcome with the original query; only success adds
            // items.
            VplateEditorFreeVideoActivity.searchByKeyword(holder.activity, holder.query);
        } else {
            PexelsVideoSearchHolder holder = (PexelsVideoSearchHolder) target;
            VplateEditorFreeVideoActivity.searchByKeyword(holder.activity, holder.query);
        }
    }

    @Override public void onFailure(Call<VplatePexelsVideoDataObject.Response> call, Throwable t) {
        t.getLocalizedMessage();
        PexelsVideoSearchHolder holder = (PexelsVideoSearchHolder) target;
        VplateEditorFreeVideoActivity.searchByKeyword(holder.activity, holder.query);
    }
}
