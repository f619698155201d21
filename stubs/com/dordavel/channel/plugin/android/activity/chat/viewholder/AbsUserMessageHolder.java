// Stand-in for the bundled chat plugin: a row of the user's own message, at the right.
package com.dordavel.channel.plugin.android.activity.chat.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsUserMessageHolder extends RecyclerView.ViewHolder {
    protected final TextView text;
    protected final TextView status;
    protected final LinearLayout extras;

    protected AbsUserMessageHolder(View itemView) {
        super(itemView);
        text = itemView.findViewWithTag("text");
        status = itemView.findViewWithTag("status");
        extras = itemView.findViewWithTag("extras");
    }

    /** text, extras (files, buttons), status; the row ends at the right. */
    public static View getItemView(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.END);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(96, 12, 24, 12);
        for (String tag : new String[]{"text", "extras", "status"}) {
            View v = tag.equals("extras") ? new LinearLayout(parent.getContext()) : new TextView(parent.getContext());
            if (v instanceof LinearLayout) ((LinearLayout) v).setOrientation(LinearLayout.HORIZONTAL);
            v.setTag(tag);
            row.addView(v);
        }
        return row;
    }

    public void setText(CharSequence s) {
        text.setText(s);
        text.setVisibility(s == null || s.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
