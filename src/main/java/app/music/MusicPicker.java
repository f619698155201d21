package app.music;

/**
 * The music list's roles.
 */
public final class MusicPicker {
    /** Holds the music screen for the list's rows. */
    public interface MusicPickerCallback {
    }

    private MusicPicker() {
    }
}
