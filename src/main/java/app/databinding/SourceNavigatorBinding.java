/*
 * Abstract binding for the source navigator layout, holding a ViewPager, previous and next
 * buttons, a dot page indicator and a source count view. A concrete subclass maps these from the
 * view tree and passes them to the constructor, which stores them in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pageindicator.PageIndicatorView;
import com.solsaza.vplate.app.component.VplateEditorSourceCountView;

public abstract class SourceNavigatorBinding extends ViewDataBinding {

    /** ViewPager for source navigation.*/
    public final ViewPager sourceList;

    /** Navigate next source data.*/
    public final ImageView sourceNext;

    /** Source list indicator by dots*/
    public final PageIndicatorView sourcePageIndicator;

    /** Navigate previous source data.*/
    public final ImageView sourcePrevious;

    /** Source count view.*/
    public final VplateEditorSourceCountView sourceCount;

    /**
     * Arguments arrive in list, next, indicator, previous, count order.
     */
    public SourceNavigatorBinding(Object bindingComponent, View root, int localFieldCount, ViewPager sourceList, ImageView sourceNext,
                                     PageIndicatorView sourcePageIndicatorView, ImageView sourcePrevious,
                                     VplateEditorSourceCountView sourceCount) {
        super(bindingComponent, root, localFieldCount);

        this.sourceList = sourceList;
        this.sourceNext = sourceNext;
        // The parameter named sourcePageIndicatorView fills the sourcePageIndicator field.
        this.sourcePageIndicator = sourcePageIndicatorView;
        this.sourcePrevious = sourcePrevious;
        this.sourceCount = sourceCount;
    }
}
