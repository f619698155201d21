/*
 * Abstract data binding base offering two constructor shapes for two different view sets, so
 * subclasses for either layout can share one base type. Each constructor forwards just the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ssomai.android.scalablelayout.ScalableLayout;
import com.solsaza.vplate.app.component.VplateBackgroundMusicChangeSmallButtonView;

public abstract class BackgroundMusicBindingBase2 extends ViewDataBinding {

    public BackgroundMusicBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, VplateBackgroundMusicChangeSmallButtonView vplateBackgroundMusicChangeButton, TextView titleText, ProgressBar progressBar, TextView sub) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Overload for the view set made of a header, web view, music icon and progress bar.
     */
    public BackgroundMusicBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, ScalableLayout headerLayout, WebView webView, ImageView backgroundMusicIcon, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
