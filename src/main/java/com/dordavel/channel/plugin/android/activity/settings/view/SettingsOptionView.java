/*
 * A tappable settings row with two modes: a plain value row, used for language, and a profile row
 * built from a schema and the user's value for that schema's key. Whichever setData ran last sets
 * optionType, key and value, and a tap on the row reports those three to the listener.
 */
package com.dordavel.channel.plugin.android.activity.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.settings.enumerate.OptionType;
import com.dordavel.channel.plugin.android.model.rest.ZalnoDorSchema;
import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.util.FormatUtils;

import optional.Maybe;

public class SettingsOptionView extends LinearLayout implements View.OnClickListener {

    /**
     * Until setData runs, a tap reports NONE with a null key and value.
     */
    private OptionType optionType = OptionType.NONE;
    private String     key;
    private Object     value;

    private TextView textLabel;
    private TextView textValue;
    private TextView textPlaceholder;

    private SettingsOptionInteractionListener settingsOptionInteractionListener;

    public SettingsOptionView(Context context) {
        super(context);
        init(context);
    }

    public SettingsOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingsOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.ch_plugin_view_settings_option, this, true);
        // With attachToRoot true, inflate returns this view itself, so the click listener covers
        // the whole row.
        root.setOnClickListener(this);
        textLabel = root.findViewById(R.id.ch_textSettingsOptionLabel);
        textValue = root.findViewById(R.id.ch_textSettingsOptionValue);
        textPlaceholder = root.findViewById(R.id.ch_textSettingsOptionPlaceholder);
    }

    @Override
    public void onClick(View v) {
        if (settingsOptionInteractionListener != null) {
            settingsOptionInteractionListener.onOptionClick(optionType, key, value);
        }
    }

    public void setSettingsOptionInteractionListener(SettingsOptionInteractionListener listener) {
        this.settingsOptionInteractionListener = listener;
    }

    public void setData(OptionType optionType, String value) {
        this.optionType = optionType;
        // Key and value are cleared so a reused row no longer reports data from an earlier profile
        // schema.
        this.key = null;
        this.value = null;

        textLabel.setVisibility(View.GONE);
        textValue.setVisibility(View.VISIBLE);
        textValue.setText(value);
        textPlaceholder.setVisibility(View.GONE);
    }

    /**
     * Both schema and user must be non-null, because schema.getKey() and user.getProfileValue are
     * called before any null check; SettingsActivity passes only schemas that have a localized
     * name.
     */
    public void setData(ZalnoDorSchema schema, User user) {
        optionType = OptionType.PROFILE;
        key = schema.getKey();
        value = user.getProfileValue(schema.getKey());

        textLabel.setVisibility(View.VISIBLE);
        textLabel.setText(Maybe.ofNullable(schema)
                .map(ZalnoDorSchema::getNameI18n)
                .map(nameI18n -> nameI18n.get())
                .orElse(null));

        // A missing profile value shows the placeholder instead; otherwise FormatUtils gets the
        // key, schema type and value to build the displayed text.
        if (value != null) {
            textValue.setVisibility(View.VISIBLE);
            textPlaceholder.setVisibility(View.GONE);
            textValue.setText(FormatUtils.formatUserProfile(key, schema.getType(), value));

        } else {
            textValue.setVisibility(View.GONE);
            textPlaceholder.setVisibility(View.VISIBLE);
        }
    }
}
