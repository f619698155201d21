package tags;

import java.util.HashMap;

/**
 * Fills the binding mapper's tag table four entries at a time: each layout tag maps to its layout id.
 */
public final class LayoutTagMapFiller {

    private LayoutTagMapFiller() {
    }

    public static void putTags(int id1, HashMap<String, Integer> tags, String tag1, int id2, String tag2,
            int id3, String tag3, int id4, String tag4) {
        tags.put(tag1, id1);
        tags.put(tag2, id2);
        tags.put(tag3, id3);
        tags.put(tag4, id4);
    }
}
