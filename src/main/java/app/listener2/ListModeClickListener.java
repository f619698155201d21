/*
 * Handles clicks on the home fragment's controls, with the constructor's kind choosing the action.
 * It can switch the recycler view between its list and grid adapters and layout managers, open the
 * filter screen for a result, or scroll back to the top.
 */
package app.listener2;

import android.content.Intent;
import android.view.View;

import com.solsaza.vplate.app.activity.VplateMainHomeFilterActivity;

public final class ListModeClickListener implements View.OnClickListener {
    public final HomeFragment host;
    public final int kind;
    public ListModeClickListener(HomeFragment host, int kind) { this.kind = kind; this.host = host; }
    @Override public final void onClick(View v) {
        // Kind 0 selects list mode and kind 1 grid mode. Kind 2 opens the filter screen. Any other
        // kind scrolls the list back to the top.
        switch (kind) {
            case 0: {
                HomeFragment f = host;
                // In list mode secondImage is hidden and thirdImage shown; grid mode does the
                // reverse.
                f.binding.secondImage.setVisibility(View.GONE); f.binding.thirdImage.setVisibility(View.VISIBLE);
                // isGridLayout records the mode, and the adapter and layout manager are swapped
                // together before notifyDataSetChanged redraws the items.
                f.isGridLayout = false; f.binding.recyclerView.setAdapter(f.adapter);
                f.binding.recyclerView.setLayoutManager(f.linearLayoutManager); f.adapter.notifyDataSetChanged(); break;
            }
            case 1: {
                HomeFragment f = host;
                f.binding.secondImage.setVisibility(View.VISIBLE); f.binding.thirdImage.setVisibility(View.GONE);
                f.isGridLayout = true; f.binding.recyclerView.setAdapter(f.gridAdapter);
                f.binding.recyclerView.setLayoutManager(f.gridLayoutManager); f.gridAdapter.notifyDataSetChanged(); break;
            }
            case 2: {
                Intent it = new Intent(this.host.activity, VplateMainHomeFilterActivity.class);
                // The four filter values go as extras under the keys "0", "1", "2" and "3", built
                // with Integer.toString.
                it.putExtra(Integer.toString(0), this.host.filterA);
                it.putExtra(Integer.toString(1), this.host.filterB);
                it.putExtra(Integer.toString(2), this.host.filterC);
                it.putExtra(Integer.toString(3), this.host.filterD);
                // Started through the host activity with request code 10002, so the result is
                // delivered to that activity's onActivityResult.
                this.host.activity.startActivityForResult(it, 10002);
                break;
            }
            default: host.binding.recyclerView.scrollToPosition(0); break;
        }
    }
}
