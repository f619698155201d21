/*
 * Text view whose text and hint come from string resource keys and are re-resolved whenever the
 * language setting changes. The keys and an HTML flag are read from XML attributes in init. While
 * the view is attached to a window, a language binding calls updateLanguage, and detaching unbinds
 * it. Literal text set through setText clears the text key, so a later language change won't
 * overwrite it. setTextKey stores a key and resolves it at once with the current language.
 */
package com.dordavel.channel.plugin.android.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.selector.SettingsSelector;
import com.dordavel.channel.plugin.android.store.SettingsStore;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.ResUtils;
import com.dordavel.channel.plugin.android.util.Utils;

public class CHTextView extends AppCompatTextView {

    private Binder binder;
    private Context context;
    private String textKey;
    private String hintTextKey;
    /**
     * When true, text resolved from a key is rendered through Utils.getHtmlFormattedText instead
     * of as plain text.
     */
    private boolean isHtml;

    public CHTextView(Context context) {
        super(context);
        init(context, null);
    }

    public CHTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CHTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Initializer
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            // Attributes exist only when the view is inflated from XML. The one-argument
            // constructor passes null, leaving both keys null and isHtml false.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CHTextView);
            try {
                textKey = a.getString(R.styleable.CHTextView_ch_tv_textKey);
                hintTextKey = a.getString(R.styleable.CHTextView_ch_tv_hintKey);
                isHtml = a.getBoolean(R.styleable.CHTextView_ch_tv_isHtml, false);
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                a.recycle();
            }
        }
    }

    private void updateLanguage(Language language) {
        if (textKey != null) {
            setTextKey(language, textKey);
        }

        // The hint is looked up by key without the language argument, unlike the text key.
        if (context != null && hintTextKey != null) {
            setHint(ResUtils.getString(context, hintTextKey));
        }
    }

    private void setContent(String content) {
        // Null content skips HTML formatting and goes straight to the plain setter.
        if (isHtml && content != null) {
            super.setText(Utils.getHtmlFormattedText(content));
        } else {
            super.setText(content);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor no language binding is made, so key-based text updates only through
        // setTextKey there.
        if (isInEditMode() == false)
            binder = SettingsSelector.bindLanguage(this::updateLanguage);
    }

    @Override
    public void onDetachedFromWindow() {
        // Unbinding stops language callbacks to a detached view. Clearing the field lets the next
        // attach create a fresh binding.
        if (binder != null) {
            binder.unbind();
            binder = null;
        }
        super.onDetachedFromWindow();
    }

    public void setText(String text) {
        // Dropping the key keeps updateLanguage from replacing this literal text later.
        this.textKey = null;
        super.setText(text);
    }

    public void setText(Spanned text) {
        this.textKey = null;
        super.setText(text);
    }

    public void setTextKey(String textKey) {
        this.textKey = textKey;
        // The key resolves at once with the stored language, so the text is right before any
        // language callback arrives.
        setTextKey(SettingsStore.get().language.get(), textKey);
    }

    private void setTextKey(Language language, String textKey) {
        if (textKey != null) {
            setContent(ResUtils.getString(context, language, textKey));
        }
    }

}
