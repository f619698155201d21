/*
 * Abstract holder for an empty-list placeholder: an ImageView and two TextViews, kept as
 * noListImage, noListMain and noListSub. The constructor forwards the root and field count to
 * ViewDataBinding and stores each view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoListBaseBinding extends ViewDataBinding {

    public final ImageView noListImage;

    public final TextView noListMain;

    public final TextView noListSub;



    public NoListBaseBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final ImageView noListImage
        , final TextView noListMain
        , final TextView noListSub
    ) {
        super(bindingComponent, root, localFieldCount);
        this.noListImage = noListImage;
        this.noListMain = noListMain;
        this.noListSub = noListSub;
    }

}
