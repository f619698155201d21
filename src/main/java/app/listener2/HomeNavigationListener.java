/*
 * Empty-list button action for the likes fragment that moves the main screen's navigation to the
 * home item.
 */
package app.listener2;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateMainActivity;
import com.solsaza.vplate.app.component.VplateNoListView;

public class HomeNavigationListener implements VplateNoListView.ClickListener {

    public final LikeListFragment owner;

    public HomeNavigationListener(LikeListFragment owner) {
        this.owner = owner;
    }

    /**
     * The cast requires the fragment to be hosted by the main activity; any other host throws
     * ClassCastException.
     */
    @Override
    public void onConfirm() {
        ((VplateMainActivity) owner.activity).binding.navigation.setSelectedItemId(R.id.navigation_home);
    }

}
