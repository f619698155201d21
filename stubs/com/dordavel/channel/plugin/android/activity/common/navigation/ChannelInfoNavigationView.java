// Stand-in for the bundled chat plugin: the channel's name and reply time under the top bar.
package com.dordavel.channel.plugin.android.activity.common.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.model.rest.Channel;
import com.dordavel.channel.plugin.android.selector.ChannelSelector;
import com.dordavel.channel.plugin.android.util.ChannelUtils;
import com.dordavel.channel.plugin.android.util.ComponentUtils;

public class ChannelInfoNavigationView extends LinearLayout {
    private final TextView name;
    private final TextView reply;
    private Binder binder;

    public ChannelInfoNavigationView(Context context) {
        this(context, null);
    }

    public ChannelInfoNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        name = new TextView(context);
        reply = new TextView(context);
        addView(name);
        addView(reply);
    }

    private void show(Channel channel) {
        name.setText(channel.getName());
        reply.setText(ComponentUtils.getShortResponseDescription(channel,
                ChannelUtils.getMinutesLeftToWork(channel, System.currentTimeMillis())));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        binder = ChannelSelector.bindChannel(this::show);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (binder != null) binder.unbind();
        binder = null;
        super.onDetachedFromWindow();
    }
}
