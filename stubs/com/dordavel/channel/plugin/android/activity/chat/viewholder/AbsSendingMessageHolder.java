// Stand-in for the bundled chat plugin: a row of a message not yet sent: "sending", or "not sent" with resend and remove.
package com.dordavel.channel.plugin.android.activity.chat.viewholder;

import android.view.View;
import android.widget.Button;

import com.dordavel.channel.plugin.android.activity.chat.listener.OnSendingMessageActionListener;
import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;
import com.dordavel.channel.plugin.android.enumerate.SendingState;
import com.dordavel.channel.plugin.android.util.ResUtils;

public abstract class AbsSendingMessageHolder extends AbsUserMessageHolder {
    protected final OnSendingMessageActionListener listener;

    protected AbsSendingMessageHolder(View itemView, OnSendingMessageActionListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public void bind(SendItem item, boolean showProgress) {
        boolean failed = item.getState() == SendingState.FAIL;
        status.setText(ResUtils.getString(failed ? "ch.chat.failed" : "ch.chat.sending"));
        extras.removeAllViews();
        if (!failed) return;
        Button resend = new Button(itemView.getContext());
        resend.setText(ResUtils.getString("ch.chat.resend"));
        resend.setOnClickListener(v -> {
            if (listener != null) listener.onResendButtonClick(item);
        });
        Button remove = new Button(itemView.getContext());
        remove.setText(ResUtils.getString("ch.chat.remove"));
        remove.setOnClickListener(v -> {
            if (listener != null) listener.onRemoveButtonClick(item);
        });
        extras.addView(resend);
        extras.addView(remove);
    }
}
