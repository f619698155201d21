/*
 * Header showing the current channel's name, homepage, description and avatar, with text in the
 * plugin's text color. It subscribes to the channel and plugin selectors while attached to a
 * window and releases both on detach. Every constructor inflates the layout first, so the text
 * views exist before any update arrives.
 */
package com.dordavel.channel.plugin.android.activity.settings.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.model.rest.Channel;
import com.dordavel.channel.plugin.android.model.rest.Plugin;
import com.dordavel.channel.plugin.android.selector.ChannelSelector;
import com.dordavel.channel.plugin.android.selector.PluginSelector;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;

public class SettingsHeaderView extends LinearLayout {

    private TextView textChannelName;
    private TextView textChannelUrl;
    private TextView textChannelDescription;
    private AvatarLayout avatarChannel;

    /**
     * Both binders are non-null only while the view is attached; onDetachedFromWindow unbinds and
     * clears them.
     */
    private Binder channelBinder;
    private Binder pluginBinder;

    public SettingsHeaderView(Context context) {
        super(context);
        init(context);
    }

    public SettingsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Initializer
    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.ch_plugin_view_settings_header, this, true);
        textChannelName = root.findViewById(R.id.ch_textSettingsChannelName);
        textChannelUrl = root.findViewById(R.id.ch_textSettingsChannelUrl);
        textChannelDescription = root.findViewById(R.id.ch_textSettingsChannelDescription);
        avatarChannel = root.findViewById(R.id.ch_avatarSettingsChannel);
    }

    private void updateChannel(Channel channel) {
        textChannelName.setText(channel.getName());

        textChannelUrl.setText(channel.getHomepageUrl());
        // An empty or null homepage hides the line instead of leaving a blank gap, and the
        // description below works the same way.
        textChannelUrl.setVisibility(TextUtils.isEmpty(channel.getHomepageUrl()) ? View.GONE : View.VISIBLE);

        textChannelDescription.setText(channel.getDescription());
        textChannelDescription.setVisibility(TextUtils.isEmpty(channel.getDescription()) ? View.GONE : View.VISIBLE);

        avatarChannel.set(channel);
    }

    private void updatePluginColors(Plugin plugin) {
        // The same plugin text color is applied to all three text views; the avatar is not
        // recolored.
        textChannelName.setTextColor(plugin.getTextColor());
        textChannelUrl.setTextColor(plugin.getTextColor());
        textChannelDescription.setTextColor(plugin.getTextColor());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Because binding happens on attach rather than in a constructor, a header that is never
        // attached never subscribes.
        channelBinder = ChannelSelector.bindChannel(this::updateChannel);
        pluginBinder = PluginSelector.bindPlugin(this::updatePluginColors);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (channelBinder != null) {
            channelBinder.unbind();
            // Clearing the field makes a second detach skip the unbind.
            channelBinder = null;
        }
        if (pluginBinder != null) {
            pluginBinder.unbind();
            pluginBinder = null;
        }
    }
}
