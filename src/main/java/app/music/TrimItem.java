package app.music;

/**
 * One cell of the music start-offset strip; the strip's scroll offset picks the start.
 */
public class TrimItem {
}
