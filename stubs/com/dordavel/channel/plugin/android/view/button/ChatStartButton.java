// Stand-in for the bundled chat plugin: the "new chat" button.
package com.dordavel.channel.plugin.android.view.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.dordavel.channel.plugin.android.util.ResUtils;

public class ChatStartButton extends AppCompatButton {
    public ChatStartButton(Context context) {
        this(context, null);
    }

    public ChatStartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(ResUtils.getString("ch.chat.start_new_chat"));
    }
}
