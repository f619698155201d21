/*
 * Abstract data binding base keeping one LinearLayout, companySaleNumberLayout, assigned by the
 * constructor after ViewDataBinding's constructor has taken the component, root and local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CompanySaleBindingBase extends ViewDataBinding {

    public final LinearLayout companySaleNumberLayout;

    public CompanySaleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout companySaleNumberLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companySaleNumberLayout = companySaleNumberLayout;
    }

}
