/*
 * Abstract holder for six views of a counter layout: three TextViews for image, text and video
 * counts and the three LinearLayouts that go with them. A subclass finds the views and passes them
 * in. The constructor forwards the root and field count to ViewDataBinding and keeps each view in
 * a public final field, so callers reach the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CountBaseBinding extends ViewDataBinding {

    public final TextView countImage;

    public final TextView countText;

    public final TextView countVideo;

    public final LinearLayout layoutImage;

    public final LinearLayout layoutText;

    public final LinearLayout layoutVideo;



    public CountBaseBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final TextView countImage
        , final TextView countText
        , final TextView countVideo
        , final LinearLayout layoutImage
        , final LinearLayout layoutText
        , final LinearLayout layoutVideo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.countImage = countImage;
        this.countText = countText;
        this.countVideo = countVideo;
        this.layoutImage = layoutImage;
        this.layoutText = layoutText;
        this.layoutVideo = layoutVideo;
    }

}
