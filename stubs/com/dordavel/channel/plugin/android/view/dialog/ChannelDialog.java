// Stand-in for the bundled chat plugin: the messenger's confirm dialog.
package com.dordavel.channel.plugin.android.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.dordavel.channel.plugin.android.enumerate.ButtonType;
import com.dordavel.channel.plugin.android.util.ResUtils;

public class ChannelDialog {
    private final AlertDialog.Builder builder;

    public ChannelDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public ChannelDialog setDescription(String description) {
        builder.setMessage(description);
        return this;
    }

    public ChannelDialog addButton(ButtonType type) {
        return addButton(type, null);
    }

    /** OK is the positive button, CANCEL the negative one; the listener gets no view (null). */
    public ChannelDialog addButton(ButtonType type, View.OnClickListener listener) {
        if (type == ButtonType.OK) {
            builder.setPositiveButton(ResUtils.getString("ch.button.ok"), (d, w) -> {
                if (listener != null) listener.onClick(null);
            });
        } else {
            builder.setNegativeButton(ResUtils.getString("ch.button.cancel"), (d, w) -> {
                if (listener != null) listener.onClick(null);
            });
        }
        return this;
    }

    public ChannelDialog allowBackpress(boolean allow) {
        builder.setCancelable(allow);
        return this;
    }

    public AlertDialog show() {
        return builder.show();
    }
}
