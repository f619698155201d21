/*
 * Abstract binding base that stores a FrameLayout, a message TextView and an ImageView as non-null
 * final fields. They are assigned in the constructor after ViewDataBinding is initialised with the
 * component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TutorialBase extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout rectangleLayout;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.ImageView rectangleImage;

    public TutorialBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rectangleLayout
        , android.widget.TextView messageText
        , android.widget.ImageView rectangleImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rectangleLayout = rectangleLayout;
        this.messageText = messageText;
        this.rectangleImage = rectangleImage;
    }

}
