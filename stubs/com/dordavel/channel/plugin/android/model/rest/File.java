// Stand-in for the bundled chat plugin: a file sent in a chat.
package com.dordavel.channel.plugin.android.model.rest;

public class File {
    private String id;
    private String name;
    private long size;
    private String type;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isImage() {
        return type != null && type.startsWith("image/");
    }

    public boolean isVideo() {
        return type != null && type.startsWith("video/");
    }

    public boolean isPreviewable() {
        return isImage() || isVideo();
    }
}
