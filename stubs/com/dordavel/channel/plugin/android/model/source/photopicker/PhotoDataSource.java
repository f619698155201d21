// Stand-in for the bundled chat plugin: the device's photos for its photo picker, read from the media store.
package com.dordavel.channel.plugin.android.model.source.photopicker;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

public class PhotoDataSource {
    /** The media store's images, newest first. */
    public static List<PhotoItem> a(PhotoDataSource source, Context context) {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE};
        List<PhotoItem> items = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(images, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(new PhotoItem(ContentUris.withAppendedId(images, cursor.getLong(0)), cursor.getString(1), cursor.getLong(2)));
            }
        }
        return items;
    }
}
