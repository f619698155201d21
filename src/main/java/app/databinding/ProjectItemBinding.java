/*
 * Holds typed references to a project item layout's views: check box images and their container, a
 * thumbnail, title and status texts, a normal layout, a render layout, three progress bars and a
 * select-none view. All are final and non-null. They are assigned once, in parameter order, after
 * ViewDataBinding has been given the binding component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProjectItemBinding extends ViewDataBinding {
    /**
     * Filled from R.id.progressBar by ProjectItemBindingImpl. It is a different view from
     * progressView (R.id.project_progress) and renderProgressBar
     * (R.id.project_progressbar_render).
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout checkbox;
    @NonNull
    public final android.widget.ImageView checkboxOff;
    @NonNull
    public final android.widget.ImageView checkboxOn;
    /**
     * The layout's root view, which ProjectItemBindingImpl takes from slot 0 of its mapped array
     * rather than from an id.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout normalLayout;
    @NonNull
    public final android.widget.ProgressBar progressView;
    @NonNull
    public final android.widget.ProgressBar renderProgressBar;
    @NonNull
    public final android.widget.LinearLayout renderLayout;
    @NonNull
    public final android.view.View selectNoneView;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView renderStatusText;
    @NonNull
    public final android.widget.ImageView thumbnail;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Three ProgressBars, two RelativeLayouts, two LinearLayouts, three ImageViews and three
     * TextViews share types, so arguments in the wrong position still compile but bind the wrong
     * views.
     */
    public ProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout checkbox
        , android.widget.ImageView checkboxOff
        , android.widget.ImageView checkboxOn
        , android.widget.RelativeLayout rootLayout
        , android.widget.LinearLayout normalLayout
        , android.widget.ProgressBar progressView
        , android.widget.ProgressBar renderProgressBar
        , android.widget.LinearLayout renderLayout
        , android.view.View selectNoneView
        , android.widget.TextView statusText
        , android.widget.TextView renderStatusText
        , android.widget.ImageView thumbnail
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.checkbox = checkbox;
        this.checkboxOff = checkboxOff;
        this.checkboxOn = checkboxOn;
        this.rootLayout = rootLayout;
        this.normalLayout = normalLayout;
        this.progressView = progressView;
        this.renderProgressBar = renderProgressBar;
        this.renderLayout = renderLayout;
        this.selectNoneView = selectNoneView;
        this.statusText = statusText;
        this.renderStatusText = renderStatusText;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
    }
}
