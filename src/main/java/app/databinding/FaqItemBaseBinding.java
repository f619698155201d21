/*
 * Abstract holder for the views of an expandable FAQ row: a header LinearLayout with its title
 * TextView and open and close ImageViews, and a body LinearLayout with its description TextView. A
 * subclass locates the views. The constructor hands the root and field count to ViewDataBinding
 * and keeps each view in a public final field for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FaqItemBaseBinding extends ViewDataBinding {

    public final LinearLayout faqBody;

    public final TextView faqBodyDesc;

    public final LinearLayout faqHeader;

    public final ImageView faqHeaderClose;

    public final ImageView faqHeaderOpen;

    public final TextView faqHeaderTitle;



    public FaqItemBaseBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final LinearLayout faqBody
        , final TextView faqBodyDesc
        , final LinearLayout faqHeader
        , final ImageView faqHeaderClose
        , final ImageView faqHeaderOpen
        , final TextView faqHeaderTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.faqBody = faqBody;
        this.faqBodyDesc = faqBodyDesc;
        this.faqHeader = faqHeader;
        this.faqHeaderClose = faqHeaderClose;
        this.faqHeaderOpen = faqHeaderOpen;
        this.faqHeaderTitle = faqHeaderTitle;
    }

}
