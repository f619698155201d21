/*
 * Takes the binding component, root view and local field count, followed by twelve views in a
 * fixed order, and calls the ViewDataBinding constructor with the first three. The twelve views
 * are an ImageView, a TextView, an EditText, a LinearLayout, an ImageView, a LinearLayout and six
 * more ImageViews.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WatermarkBindingBase extends ViewDataBinding {

    public WatermarkBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView resourceTypeImg2
        , TextView txtDesc1
        , EditText watermarkBrand
        , LinearLayout watermarkLogoImageEmpty
        , ImageView watermarkLogoImageInput
        , LinearLayout watermarkLogoImageLayout
        , ImageView watermarkLogoImageLayoutClose
        , ImageView watermarkLogoImageLayoutOpen
        , ImageView watermarkLogoNoCheckboxOff
        , ImageView watermarkLogoNoCheckboxOn
        , ImageView watermarkLogoYesCheckboxOff
        , ImageView watermarkLogoYesCheckboxOn
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
