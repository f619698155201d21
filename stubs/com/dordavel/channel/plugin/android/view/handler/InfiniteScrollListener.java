// Stand-in for the bundled chat plugin: tells when a list reaches its bottom or top.
package com.dordavel.channel.plugin.android.view.handler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public abstract void scrollAttachedToBottom();

    public abstract void scrollAttachedToTop();

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        if (dy > 0 && !view.canScrollVertically(1)) scrollAttachedToBottom();
        if (dy < 0 && !view.canScrollVertically(-1)) scrollAttachedToTop();
    }
}
