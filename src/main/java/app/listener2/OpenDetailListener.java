/*
 * Opens the detail screen for a home-list item, passing the item's design id. The screen is
 * started for a result with request code 10001 through the home fragment's activity.
 */
package app.listener2;

import android.content.Intent;

import com.solsaza.vplate.app.activity.VplateDetailActivity;
import design.list.DesignItem;
import app.action.ActionDispatcher;

public class OpenDetailListener implements ActionDispatcher.ActionCallback {
    public final HomeFragment host;
    public final DesignItem item;

    public OpenDetailListener(HomeFragment host, DesignItem item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(host.activity, VplateDetailActivity.class);
        intent.putExtra("DesignId", item.design._id);
        host.activity.startActivityForResult(intent, 10001);
    }
}
