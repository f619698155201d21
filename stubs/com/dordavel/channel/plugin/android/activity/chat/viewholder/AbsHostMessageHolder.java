// Stand-in for the bundled chat plugin: a row of a message from the support side: sender, text, files, links and answer buttons.
package com.dordavel.channel.plugin.android.activity.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordavel.channel.plugin.android.activity.chat.listener.OnBaseMessageActionListener;
import com.dordavel.channel.plugin.android.model.entity.ProfileEntity;
import com.dordavel.channel.plugin.android.model.rest.ActionButton;
import com.dordavel.channel.plugin.android.model.rest.Block;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.WebPage;
import com.dordavel.channel.plugin.android.util.TimeUtils;
import com.dordavel.channel.plugin.android.util.message.MessageParserUtils;

import java.util.List;

public abstract class AbsHostMessageHolder extends RecyclerView.ViewHolder {
    protected final OnBaseMessageActionListener listener;
    protected final TextView name;
    protected final TextView text;
    protected final TextView time;
    protected final LinearLayout extras;
    protected final LinearLayout buttons;

    protected AbsHostMessageHolder(View itemView, OnBaseMessageActionListener listener) {
        super(itemView);
        this.listener = listener;
        name = itemView.findViewWithTag("name");
        text = itemView.findViewWithTag("text");
        time = itemView.findViewWithTag("time");
        extras = itemView.findViewWithTag("extras");
        buttons = itemView.findViewWithTag("buttons");
    }

    /** name, text, extras (files, links), answer buttons, time; the row starts at the left. */
    public static View getItemView(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(24, 12, 96, 12);
        for (String tag : new String[]{"name", "text", "extras", "buttons", "time"}) {
            View v = tag.equals("extras") || tag.equals("buttons") ? new LinearLayout(parent.getContext()) : new TextView(parent.getContext());
            if (v instanceof LinearLayout) ((LinearLayout) v).setOrientation(LinearLayout.VERTICAL);
            v.setTag(tag);
            row.addView(v);
        }
        return row;
    }

    public void bind(ProfileEntity profile, Long createdAt, boolean showProfile, boolean showTime, boolean showText) {
        name.setText(profile != null ? profile.getName() : "");
        name.setVisibility(showProfile ? View.VISIBLE : View.GONE);
        time.setText(TimeUtils.get(createdAt));
        time.setVisibility(showTime ? View.VISIBLE : View.GONE);
        text.setVisibility(showText ? View.VISIBLE : View.GONE);
        extras.removeAllViews();
    }

    public void setText(CharSequence s) {
        text.setText(s);
    }

    public void setBlocks(List<Block> blocks) {
        if (blocks != null) setText(MessageParserUtils.parseBlocks(blocks).getPlainTextBuilder());
    }

    public void setWebPage(String linkId, WebPage page) {
        addLink(page.getTitle() != null ? page.getTitle() : page.getUrl(), page.getUrl());
    }

    public void setAttachments(String id, List<File> files, AbsHostMessageHolder holder) {
        if (files != null) for (File f : files) holder.addLink(f.getName(), f.getUrl());
    }

    public void setLinkButtons(List<com.dordavel.channel.plugin.android.model.rest.Button> links) {
        for (com.dordavel.channel.plugin.android.model.rest.Button b : links) addLink(b.getTitle(), b.getUrl());
    }

    public void setActionButtons(String actionType, List<ActionButton> actions) {
        buttons.removeAllViews();
        if (actions == null) return;
        for (ActionButton a : actions) {
            Button b = new Button(itemView.getContext());
            b.setText(a.getText());
            b.setOnClickListener(v -> {
                if (listener != null) listener.onActionClick(actionType, a);
            });
            buttons.addView(b);
        }
    }

    protected void addLink(String label, String url) {
        TextView t = new TextView(itemView.getContext());
        t.setText(label);
        t.setOnClickListener(v -> {
            if (listener != null && url != null) listener.onUrlClick(url);
        });
        extras.addView(t);
    }
}
