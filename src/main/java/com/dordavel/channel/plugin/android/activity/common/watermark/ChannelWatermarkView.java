/*
 * A clickable footer view that links to a plugin home page. While it is attached and visible, it
 * listens to the channel, hides itself for channels with the white-label feature, and builds a
 * link from the current language, the channel name and the channel id. A tap opens that link once
 * one exists, and the binding made on attach is released on detach.
 */
package com.dordavel.channel.plugin.android.activity.common.watermark;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.model.rest.Channel;
import com.dordavel.channel.plugin.android.selector.ChannelSelector;
import com.dordavel.channel.plugin.android.store.SettingsStore;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.IntentUtils;
import com.dordavel.channel.plugin.android.util.Views;

public class ChannelWatermarkView extends FrameLayout {
    private Context context;
    private View root;
    private View borderView;

    private String link;
    private Binder binder;

    public ChannelWatermarkView(Context context) {
        super(context);
        // All three constructors share init, so the layout is inflated however the view is
        // created.
        init(context);
    }

    public ChannelWatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChannelWatermarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Initializer
    private void init(Context context) {
        this.context = context;
        // Inflating with attachToRoot true adds the layout into this FrameLayout and returns this
        // view itself as root.
        this.root = LayoutInflater.from(context)
                .inflate(R.layout.ch_plugin_view_channel_watermark, this, true);

        this.borderView = this.root.findViewById(R.id.ch_viewWatermarkBorder);
        this.root.setBackgroundColor(Color.TRANSPARENT);
        this.root.setOnClickListener(view -> {
            openLink(ChannelWatermarkView.this, view);
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A view that is not visible when attached never binds, so it builds no link and taps do
        // nothing.
        if (getVisibility() == VISIBLE) {
            this.binder = ChannelSelector.bindChannel(channel -> applyChannel(this, channel));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The binder is null when attach skipped binding.
        if (this.binder != null) {
            this.binder.unbind();
        }
    }

    public void setBorderVisibility(boolean visibility) {
        this.borderView.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }

    private static void applyChannel(ChannelWatermarkView self, Channel channel) {
        Views.setVisibility(self.root, !channel.isWhiteLabelFeature());

        String language = SettingsStore.get().language.get().toString();
        String appId = channel.getId();
        String appName = channel.getName();
        // The channel name is URL-encoded because it is free text; the language and id go in as
        // they are.
        self.link = String.format("https://plugin-home.example/%s/?utm_source=%s&utm_medium=plugin&utm_campaign=android&utm_content=%s&utm_channel_id=%s",
                language, "plugin_watermark", Uri.encode(appName), appId);
    }

    private static void openLink(ChannelWatermarkView self, View view) {
        // Until the first channel arrives the link is null and taps are ignored.
        if (self.link != null) {
            IntentUtils.setUrl(self.context, self.link).startActivity();
        }
    }
}
