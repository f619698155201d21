/*
 * Binds the welcome message into the host-message layout. The item's default bot and creation time
 * fill the header, and its parsed text becomes the body.
 */
package com.dordavel.channel.plugin.android.activity.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.activity.chat.listener.OnBaseMessageActionListener;
import com.dordavel.channel.plugin.android.activity.chat.model.WelcomeMessageItem;

import optional.Maybe;

public class WelcomeMessageHolder extends AbsHostMessageHolder {

    private WelcomeMessageHolder(View itemView, OnBaseMessageActionListener listener) {
        super(itemView, listener);
    }

    public static WelcomeMessageHolder newInstance(ViewGroup parent, OnBaseMessageActionListener listener) {
        return new WelcomeMessageHolder(AbsHostMessageHolder.getItemView(parent), listener);
    }

    public void bind(WelcomeMessageItem item) {
        super.bind(item.getDefaultBot(), item.getCreatedAt(), true, true, true);
        // Wrapping the text and unwrapping it with orElse(null) hands the parsed text on
        // unchanged, null included.
        setText(Maybe.ofNullable(item.getParsedText()).orElse(null));
    }

}
