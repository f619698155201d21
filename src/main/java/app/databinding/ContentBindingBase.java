/*
 * Abstract data binding base whose single content field holds either an ImageView or a TextView,
 * depending on which constructor overload a subclass calls. Because the field is typed Object,
 * callers must cast content back to the right view type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {

    public final Object content;

    public ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }
}
