/*
 * Empty-list button action for the likes fragment that sends the user to the login screen through
 * the fragment's activity.
 */
package app.listener2;

import com.solsaza.vplate.app.component.VplateNoListView;

public class NoListRetryListener implements VplateNoListView.ClickListener {

    public final LikeListFragment owner;

    public NoListRetryListener(LikeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.activity.startLoginActivity();
    }

}
