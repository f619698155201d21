/*
 * Holds one entry of the music list, copied from the API's background music object.
 */
package app.music;

import com.solsaza.vplate.api.vplate.dataobject.VplateBackgroundMusicDataObject;

/**
 * One track of the music list.
 */
public class MusicTrack {
    public final String id;
    public final String title;
    public final String description;
    public final String url;
    public final int durationMs;

    public MusicTrack(VplateBackgroundMusicDataObject.BackgroundMusic music) {
        this.id = music._id;
        this.title = music.musicTitle;
        this.description = music.musicDescription;
        this.url = music.musicUrl;
        // musicLength is read as seconds; for example 95 becomes 95000 ms.
        this.durationMs = music.musicLength * 1000;
    }
}
