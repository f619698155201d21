// Stand-in for the bundled chat plugin: a file's name, with the count of further files.
package com.dordavel.channel.plugin.android.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dordavel.channel.plugin.android.model.rest.File;

public class FileRowTextView extends AppCompatTextView {
    public FileRowTextView(Context context) {
        super(context);
    }

    public FileRowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFile(File file, int count) {
        setText(file.getName() + (count > 1 ? " +" + (count - 1) : ""));
    }
}
