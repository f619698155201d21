package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginActivity;
import com.solsaza.vplate.app.activity.VplateMainActivity;
import com.solsaza.vplate.app.activity.VplateSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.DialogHelper;

/** The app's start: launcher intent, splash, update check, token refresh, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final AppDriver app = new AppDriver(null);

    private SharedPreferences prefs() {
        return app.context().getSharedPreferences("Vplate", 0);
    }

    private boolean dialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void startGoesFromTheSplashToTheHomeTabWithTheServersDesigns() throws Exception {
        assertTrue(app.launch() instanceof VplateSplashActivity);

        Activity main = app.next();

        assertTrue(main instanceof VplateMainActivity);
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.BNV_navigation)).getSelectedItemId());
        RecyclerView designs = main.findViewById(R.id.design_list);
        assertTrue(app.waitFor(() -> designs.getAdapter() != null && designs.getAdapter().getItemCount() >= 4));
    }

    @Test
    public void eachTabPutsItsPageOnTheMainScreen() throws Exception {
        app.launch();
        VplateMainActivity main = (VplateMainActivity) app.next();

        app.click(R.id.navigation_like);
        assertSame(main.likeList.contentView, main.binding.mainLayout.getChildAt(0));
        app.click(R.id.navigation_project);
        assertSame(main.projectFragment.contentView, main.binding.mainLayout.getChildAt(0));
        app.click(R.id.navigation_setting);
        assertSame(main.settings.contentView, main.binding.mainLayout.getChildAt(0));
        app.click(R.id.navigation_home);
        assertSame(main.homeFragment.contentView, main.binding.mainLayout.getChildAt(0));
        assertEquals(1, main.binding.mainLayout.getChildCount());
    }

    @Test
    public void storedLoginIsRefreshedOnTheServerBeforeMain() throws Exception {
        app.storeLogin("test@example.com");
        String stored = prefs().getString("KeyAccessToken", null);

        app.launch();

        assertTrue(app.next() instanceof VplateMainActivity);
        String renewed = prefs().getString("KeyAccessToken", null);
        assertNotNull(renewed);
        assertNotEquals(stored, renewed);
    }

    @Test
    public void rejectedRefreshLogsOutAndItsNoticeLeadsToLogin() throws Exception {
        app.storeLogin("test@example.com");
        app.server.expireRefreshTokens();

        app.launch();

        assertTrue(app.waitFor(this::dialogShowing));
        assertNull(prefs().getString("KeyRefreshToken", null));
        assertNull(shadowOf(app.current).peekNextStartedActivity());
        DialogHelper.noticeDialog.binding.okButton.performClick();
        assertTrue(app.next() instanceof VplateLoginActivity);
    }

    @Test
    public void newerStoreVersionKeepsTheSplashWithTheUpdateNotice() throws Exception {
        app.server.setStoreVersion("9.9.9");

        app.launch();

        assertTrue(app.waitFor(this::dialogShowing));
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("9.9.9"));
        app.settle();
        assertNull(shadowOf(app.current).peekNextStartedActivity());
    }

    @Test
    public void installedReleaseThatTheStoreListsGoesOnToMain() throws Exception {
        app.server.setStoreVersion("1.0.1");
        shadowOf(app.context().getPackageManager()).getInternalMutablePackageInfo(app.context().getPackageName()).versionName = "1.0.1";

        app.launch();

        assertTrue(app.next() instanceof VplateMainActivity);
    }

    @Test
    public void unreachableStorePageCountsAsUpToDate() throws Exception {
        String storeUrl = System.getProperty("vplate.store.url");
        System.setProperty("vplate.store.url", "http://127.0.0.1:9/");
        try {
            app.launch();
            assertTrue(app.next() instanceof VplateMainActivity);
        } finally {
            System.setProperty("vplate.store.url", storeUrl);
        }
    }
}
