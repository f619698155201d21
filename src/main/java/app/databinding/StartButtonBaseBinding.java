/*
 * Abstract holder for a start screen's views: the constructor forwards the root and field count to
 * ViewDataBinding. It keeps the VplateButtonView as startButton and the CheckBox as pushCheckBox
 * in public final fields for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solsaza.vplate.app.component.VplateButtonView;

public abstract class StartButtonBaseBinding extends ViewDataBinding {

    public final VplateButtonView startButton;

    public final CheckBox pushCheckBox;



    public StartButtonBaseBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final VplateButtonView startButton
        , final CheckBox pushCheckBox
        , final LottieAnimationView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.startButton = startButton;
        this.pushCheckBox = pushCheckBox;
    }

}
