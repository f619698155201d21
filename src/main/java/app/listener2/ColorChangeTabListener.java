package app.listener2;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.app.activity.VplateEditorColorChangeActivity;

/**
 * Forwards the selected tab index to selectColorTab. The other two callbacks do nothing.
 */
public class ColorChangeTabListener implements TabLayout.d_2 {

    public final VplateEditorColorChangeActivity activity;

    public ColorChangeTabListener(VplateEditorColorChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        int defaultIndex = VplateEditorColorChangeActivity.DEFAULT_INDEX;
        this.activity.selectColorTab(tab.d);
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
    }
}
