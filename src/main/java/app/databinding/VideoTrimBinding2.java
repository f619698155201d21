/*
 * Abstract binding for the video trim layout that exposes a trim LinearLayout, a trim RecyclerView
 * and three time TextViews as final fields, all set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VideoTrimBinding2 extends ViewDataBinding {

    public final TextView endTimeText;

    public final LinearLayout trimLayout;

    public final RecyclerView trimList;

    public final TextView msgTimeText;

    public final TextView startTimeText;

    /**
     * The three TextView parameters are the end, message and start times, in that order; swapping
     * them compiles but binds the wrong views.
     */
    public VideoTrimBinding2(Object bindingComponent, View view, int localFieldCount, TextView endTimeText, LinearLayout trimLayout, RecyclerView trimList, TextView msgTimeText, TextView startTimeText) {
        super(bindingComponent, view, localFieldCount);
        this.endTimeText = endTimeText;
        this.trimLayout = trimLayout;
        this.trimList = trimList;
        this.msgTimeText = msgTimeText;
        this.startTimeText = startTimeText;
    }
}
