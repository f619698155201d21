// Stand-in for the bundled chat plugin: a load error with a tap to try again.
package com.dordavel.channel.plugin.android.activity.common.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dordavel.channel.plugin.android.util.ResUtils;

public class ErrorRefreshView extends TextView {
    public ErrorRefreshView(Context context) {
        this(context, null);
    }

    public ErrorRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(ResUtils.getString("ch.error.refresh"));
    }

    public void setListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
