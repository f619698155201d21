/*
 * Converts a Pexels video listing into TrimItems appended to the activity's fetchedItems, then
 * calls refreshList. For each video it sorts the video_files into SD and HD lists by quality label
 * and picks one file. The item is built from that file's size and link plus the video's duration,
 * first picture and page url. The target must be a PexelsVideoHolder.
 */
package app.api;

import com.solsaza.vplate.api.freeresources.dataobject.VplatePexelsVideoDataObject;
import com.solsaza.vplate.app.activity.VplateEditorFreeVideoActivity;

import app.editor.freevideo.TrimItem;
import app.listener2.PexelsVideoHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Adds one TrimItem per Pexels video that has an sd or hd file, source 0, choosing a single file per video.
 */
public class PexelsVideoCallback implements Callback<VplatePexelsVideoDataObject.Response> {

    final public FreeResourceSearch.PexelsVideoTarget target;

    public PexelsVideoCallback(FreeResourceSearch search, FreeResourceSearch.PexelsVideoTarget target) {
        this.target = target;
    }

    @Override public void onResponse(Call<VplatePexelsVideoDataObject.Response> call, Response<VplatePexelsVideoDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplatePexelsVideoDataObject.Response body = response.body();
            PexelsVideoHolder holder = (PexelsVideoHolder) target;
            ArrayList<VplatePexelsVideoDataObject.VideoFile> sdFiles = new ArrayList<>();
            ArrayList<VplatePexelsVideoDataObject.VideoFile> hdFiles = new ArrayList<>();
            for (VplatePexelsVideoDataObject.Video video : body.videos) {
                // Both lists are reused across videos, so clearing them here keeps one video's
                // files from being picked for the next.
                sdFiles.clear();
                hdFiles.clear();
                for (VplatePexelsVideoDataObject.VideoFile file : video.video_files) {
                    // Quality is compared without case, so "SD" and "sd" both count; labels other
                    // than sd or hd are ignored.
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
                // Example: qualities sd, hd, sd, hd pick the fourth file; sd, sd pick the second;
                // a video with only other labels gets no file.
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
                // Each kept video needs at least one entry in video_pictures, since index 0 is
                // read for the thumbnail.
                VplateEditorFreeVideoActivity activity = holder.activity;
                // The first preview picture becomes the thumbnail, and the video's own page url
                // is passed.
                activity.fetchedItems.add(new TrimItem(activity, 0, file.width, file.height, video.duration, file.link,
                        video.video_pictures.get(0).picture, video.url));
            }
            // refreshList runs on every outcome; only success adds items.
            VplateEditorFreeVideoActivity.refreshList(holder.activity);
        } else {
            VplateEditorFreeVideoActivity.refreshList(((PexelsVideoHolder) target).activity);
        }
    }

    @Override public void onFailure(Call<VplatePexelsVideoDataObject.Response> call, Throwable t) {
        t.getLocalizedMessage();
        VplateEditorFreeVideoActivity.refreshList(((PexelsVideoHolder) target).activity);
    }
}
