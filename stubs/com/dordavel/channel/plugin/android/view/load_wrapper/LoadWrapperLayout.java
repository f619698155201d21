// Stand-in for the bundled chat plugin: a frame that shows a spinner while loading and a notice when loading failed.
package com.dordavel.channel.plugin.android.view.load_wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.util.ResUtils;

public class LoadWrapperLayout extends FrameLayout {
    private final ProgressBar progress;
    private final TextView error;

    public LoadWrapperLayout(Context context) {
        this(context, null);
    }

    public LoadWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context);
        error = new TextView(context);
        error.setText(ResUtils.getString("ch.error.refresh"));
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(error, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setLoadState(FetchState.COMPLETE);
    }

    public void setLoadState(FetchState state) {
        progress.setVisibility(state == FetchState.LOADING ? View.VISIBLE : View.GONE);
        error.setVisibility(state == FetchState.FAILED ? View.VISIBLE : View.GONE);
    }
}
