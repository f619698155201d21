/*
 * Passes each newly selected tab's position to the color-change activity's selectColorTab.
 * Unselect and reselect events are ignored.
 */
package app.listener2;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.app.activity.VplateEditorColorChangeActivity;

public class ColorChangeTabListener implements TabLayout.OnTabSelectedListener {

    public final VplateEditorColorChangeActivity activity;

    public ColorChangeTabListener(VplateEditorColorChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.activity.selectColorTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
