/*
 * Abstract binding base that holds eleven non-null view references: a title row, a changed-title
 * row, and three groups (main, sub and text color), each made of a LinearLayout, an ImageView and
 * a TextView. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view in a final field. A subclass therefore has to resolve
 * every view before the super call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ColorPickerBase extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout changedTitleLayout;
    @NonNull
    public final android.widget.ImageView mainColorView;
    @NonNull
    public final android.widget.LinearLayout mainColorLayout;
    @NonNull
    public final android.widget.TextView mainColorText;
    @NonNull
    public final android.widget.ImageView subColorView;
    @NonNull
    public final android.widget.LinearLayout subColorLayout;
    @NonNull
    public final android.widget.TextView subColorText;
    @NonNull
    public final android.widget.ImageView textColorView;
    @NonNull
    public final android.widget.LinearLayout textColorLayout;
    @NonNull
    public final android.widget.TextView textColorText;
    @NonNull
    public final android.widget.LinearLayout titleLayout;

    /**
     * Parameters arrive in the same order as the fields are assigned. Several of them share a
     * type, so passing two in swapped order would still compile but would wire the wrong view to a
     * field.
     */
    public ColorPickerBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout changedTitleLayout
        , android.widget.ImageView mainColorView
        , android.widget.LinearLayout mainColorLayout
        , android.widget.TextView mainColorText
        , android.widget.ImageView subColorView
        , android.widget.LinearLayout subColorLayout
        , android.widget.TextView subColorText
        , android.widget.ImageView textColorView
        , android.widget.LinearLayout textColorLayout
        , android.widget.TextView textColorText
        , android.widget.LinearLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changedTitleLayout = changedTitleLayout;
        this.mainColorView = mainColorView;
        this.mainColorLayout = mainColorLayout;
        this.mainColorText = mainColorText;
        this.subColorView = subColorView;
        this.subColorLayout = subColorLayout;
        this.subColorText = subColorText;
        this.textColorView = textColorView;
        this.textColorLayout = textColorLayout;
        this.textColorText = textColorText;
        this.titleLayout = titleLayout;
    }

}
