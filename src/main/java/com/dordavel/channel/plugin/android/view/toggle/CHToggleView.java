/*
 * Switch whose label comes from a string resource key read from XML. The label is re-resolved on
 * every language change while the view is attached to a window. Attaching binds updateLanguage to
 * the language setting and detaching unbinds it.
 */
package com.dordavel.channel.plugin.android.view.toggle;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.selector.SettingsSelector;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.ResUtils;

public class CHToggleView extends SwitchCompat {

    private Binder binder;
    private Context context;
    private String textKey;

    public CHToggleView(Context context) {
        super(context);
        init(context, null);
    }

    public CHToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CHToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Initializer
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CHToggleView);
            try {
                // Without XML attributes the key stays null, so each language update clears the
                // label.
                textKey = a.getString(R.styleable.CHToggleView_ch_toggle_textKey);
            } finally {
                a.recycle();
            }
        }
    }

    private void updateLanguage(Language language) {
        setTextKey(language, textKey);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The binding is made on every attach, including in the layout editor.
        binder = SettingsSelector.bindLanguage(this::updateLanguage);
    }

    @Override
    public void onDetachedFromWindow() {
        // Unbinding happens after the base detach. Nulling the field lets a re-attach bind again.
        super.onDetachedFromWindow();
        if (binder != null) {
            binder.unbind();
            binder = null;
        }
    }

    /**
     * A null key sets the label to null rather than leaving the previous text in place.
     */
    private void setTextKey(Language language, String textKey) {
        if (textKey != null) {
            setText(ResUtils.getString(context, language, textKey));
        } else {
            setText(null);
        }
    }

}
