/*
 * Starts the next page fetch when the home list scrolls near its end.
 */
package app.listener2;

import androidx.recyclerview.widget.RecyclerView;

public class HomeScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment host;

    public HomeScrollListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A pending page request stops further triggers until the callback clears the flag.
        if (host.isRequesting) {
            return;
        }
        int lastVisibleItemPosition;
        // The threshold matches fetchPage's page size: 60 in grid mode and 30 in list mode.
        int threshold = host.isGridLayout ? 60 : 30;
        if (host.isGridLayout) {
            lastVisibleItemPosition = host.gridLayoutManager.findLastVisibleItemPosition();
        } else {
            lastVisibleItemPosition = host.linearLayoutManager.findLastVisibleItemPosition();
        }
        int totalItemCount = host.items.size();
        // Fetching begins once the last visible position is within two thirds of a page of the
        // end. In list mode, 30 * 2 / 3 = 20, so with 31 items it starts at position 11. Nothing
        // is fetched after the last page.
        if (lastVisibleItemPosition >= totalItemCount - (threshold * 2 / 3) && !host.isLastPage) {
            // The flag is set and the page advanced before the call so that scroll events during
            // the request are skipped. fetchPage ignores its argument, so null is accepted.
            host.isRequesting = true;
            host.page++;
            host.fetchPage(null);
        }
    }
}
