/*
 * Binds a support-bot message into the host-message layout. bind sets the header from the item's
 * default bot and creation time, then fills blocks, an optional web-page preview, attachments
 * keyed by the item id, and link buttons when there are any. Action buttons appear only while
 * isSending is true and the item has buttons. Otherwise they are cleared with nulls, so a reused
 * holder does not keep buttons from an earlier bind.
 */
package com.dordavel.channel.plugin.android.activity.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.activity.chat.listener.OnBaseMessageActionListener;
import com.dordavel.channel.plugin.android.activity.chat.model.SupportBotMessageItem;
import com.dordavel.channel.plugin.android.model.rest.WebPage;

import optional.Maybe;

public class SupportBotMessageHolder extends AbsHostMessageHolder {

    private SupportBotMessageHolder(View itemView, OnBaseMessageActionListener listener) {
        super(itemView, listener);
    }

    private void bindWebPage(SupportBotMessageItem item, WebPage page) {
        // The preview is keyed by the creation time written as text, so 1500000000000 becomes
        // "1500000000000".
        String linkId = String.valueOf(item.getCreatedAt());
        setWebPage(linkId, page);
    }

    public static SupportBotMessageHolder newInstance(ViewGroup parent, OnBaseMessageActionListener listener) {
        return new SupportBotMessageHolder(AbsHostMessageHolder.getItemView(parent), listener);
    }

    public void bind(SupportBotMessageItem item, boolean isSending) {
        super.bind(item.getDefaultBot(), item.getCreatedAt(), true, true, true);
        setBlocks(item.getBlocks());
        // value is read directly and is null when the item has no web page, which skips the
        // preview.
        WebPage webPage = Maybe.ofNullable(item.getWebPage()).value;
        if (webPage != null) {
            bindWebPage(item, webPage);
        }
        setAttachments(String.valueOf(item.getId()), item.getFiles(), this);
        if (item.getLinkButtons() != null) {
            setLinkButtons(item.getLinkButtons());
        }
        if (item.getButtons() != null && isSending) {
            // "supportBot" is the key the buttons are registered under.
            setActionButtons("supportBot", item.getButtons());
        } else {
            setActionButtons(null, null);
        }
    }

}
