/*
 * Covers the settings tab of the seeded user. A @Before stores that login, opens the tab and waits
 * for the e-mail, so every test starts logged in there. The my-page tests pass the page's result
 * back to main with back(), then check both the tab and the server, whose user record,
 * refresh-token answer, FAQ and notices are read over HTTP. count and get adapt list sizes and
 * reads that throw checked exceptions to the polling of app.waitFor.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateMainActivity;
import com.solsaza.vplate.app.activity.VplateSettingFaqActivity;
import com.solsaza.vplate.app.activity.VplateSettingMyPageActivity;
import com.solsaza.vplate.app.activity.VplateSettingNoticeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import app.api.ApiManager;
import app.listener2.SettingFragment;
import start.AppDriver;

/** The settings tab of a logged-in user: my page (name, logout), the push switch, FAQ and notices from the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends Screens {

    /**
     * The seeded user's e-mail, used both for the stored login and for serverUser.
     */
    static final String EMAIL = "test@example.com";

    VplateMainActivity main;
    SettingFragment settings;

    @Before
    public void loggedInOnTheSettingsTab() throws Exception {
        app.storeLogin(EMAIL);
        main = settingsTab();
        settings = main.settings;
        // The tab fills the e-mail asynchronously; waiting here keeps each test from starting on
        // an empty profile.
        assertTrue(app.waitFor(() -> EMAIL.equals(settings.binding.emailText.getText().toString())));
    }

    VplateSettingMyPageActivity myPage() throws Exception {
        tap(settings.binding.loginMypageLayout);
        return (VplateSettingMyPageActivity) app.next();
    }

    /** Hands my page's end back to the main screen, as the system does for a screen started for a result. */
    void back(VplateSettingMyPageActivity page) {
        assertTrue(page.isFinishing());
        // Robolectric does not hand results back by itself, so the page's code and data go to
        // main's onActivityResult, and settle lets main update the tab.
        shadowOf(main).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        app.settle();
    }

    @Test
    public void myPageNameChangeIsSavedOnTheServerAndShownInSettings() throws Exception {
        VplateSettingMyPageActivity page = myPage();
        assertEquals("Test User", page.binding.nameEdit.getText().toString());
        // Save stays disabled until the name differs from the loaded one, and is disabled again
        // after a confirmed save.
        assertFalse(page.titleBinding.saveButton.isEnabled());

        page.binding.nameEdit.setText("Renamed User");
        tap(page.titleBinding.saveButton);

        assertTrue(app.waitFor(() -> dialogText().contains(string(R.string.vplate_setting_my_page_user_save))));
        press(R.id.vplate_dialog_ok);
        assertFalse(page.titleBinding.saveButton.isEnabled());
        // The new name is read back from the server's user record, not only from the screen.
        assertEquals("Renamed User", serverUser(EMAIL).get("userName"));
        tap(page.titleBinding.backImage);
        back(page);
        assertTrue(app.waitFor(() -> settings.binding.nameText.getText().toString().contains("Renamed User")));
    }

    @Test
    public void logoutFromMyPageEndsTheSessionOnTheServerAndTheTabShowsTheGuest() throws Exception {
        // The refresh token is captured before logout so the server can be asked about it
        // afterwards.
        String token = ApiManager.getInstance().refreshToken;
        VplateSettingMyPageActivity page = myPage();

        tap(page.binding.logoutLayout);
        assertTrue(dialogText().contains(string(R.string.vplate_setting_my_page_logout_dialog_main)));
        press(R.id.vplate_dialog_ok);

        assertTrue(app.waitFor(page::isFinishing));
        assertTrue(ApiManager.getInstance().isLoggedOut());
        assertNull(app.context().getSharedPreferences("Vplate", 0).getString("KeyRefreshToken", null));
        // After logout the token is gone locally, and the server answers the old one with
        // REFRESH_TOKEN_EXPIRED.
        assertEquals("REFRESH_TOKEN_EXPIRED", refresh(token));
        back(page);
        // Only once the result reaches main does the tab switch to the guest view.
        assertTrue(settings.binding.nameNeedLoginImage.isShown());
        assertEquals(View.GONE, settings.binding.loginLayout.getVisibility());
    }

    @Test
    public void pushSwitchOffAsksFirstAndEachAnswerIsKeptOnTheServer() throws Exception {
        assertTrue(settings.binding.pushCheckBox.isChecked());

        tap(settings.binding.pushCheckBox);
        // Cancel leaves the switch on and the server's value true.
        press(R.id.vplate_dialog_cancel);
        assertTrue(settings.binding.pushCheckBox.isChecked());
        assertEquals(true, serverUser(EMAIL).get("push"));

        tap(settings.binding.pushCheckBox);
        press(R.id.vplate_dialog_ok);
        // The server update is asynchronous, so its value is polled; get wraps serverUser's
        // checked exception for the lambda.
        assertTrue(app.waitFor(() -> Boolean.FALSE.equals(get(() -> serverUser(EMAIL).get("push")))));
        assertFalse(settings.binding.pushCheckBox.isChecked());

        // Turning push back on asks nothing: the tap alone makes the server's value true.
        tap(settings.binding.pushCheckBox);
        assertTrue(app.waitFor(() -> Boolean.TRUE.equals(get(() -> serverUser(EMAIL).get("push")))));
    }

    @Test
    public void faqTabsListTheServersQuestionsOfEachKind() throws Exception {
        tap(settings.binding.faqLayout);
        VplateSettingFaqActivity faq = (VplateSettingFaqActivity) app.next();
        // Waits until both the first and third lists hold two questions from the server; the
        // second list holds one.
        assertTrue(app.waitFor(() -> count(faq.binding.firstList) == 2 && count(faq.binding.thirdList) == 2));
        assertTrue(faq.binding.firstList.isShown());
        assertTrue(AppDriver.texts(faq.binding.firstList).contains("How do I pay for a design?"));

        // Each tab is clicked through its view and settled; it then shows its own list while the
        // first container is hidden.
        faq.binding.tabLayout.getTabAt(1).view.performClick();
        app.settle();
        assertTrue(faq.binding.secondList.isShown());
        assertFalse(faq.binding.firstContainer.isShown());
        assertEquals(1, count(faq.binding.secondList));
        assertTrue(AppDriver.texts(faq.binding.secondList).contains("I forgot my password"));

        faq.binding.tabLayout.getTabAt(2).view.performClick();
        app.settle();
        assertTrue(faq.binding.thirdList.isShown());
        assertTrue(AppDriver.texts(faq.binding.thirdList).contains("Which formats can I upload?"));
    }

    @Test
    public void noticesAreListedFromTheServer() throws Exception {
        tap(settings.binding.noticeLayout);
        VplateSettingNoticeActivity notices = (VplateSettingNoticeActivity) app.next();

        assertTrue(app.waitFor(() -> count(notices.binding.noticeList) == 2));
        assertTrue(notices.binding.noticeList.isShown());
        assertFalse(notices.binding.noticeNoList.isShown());
        String shown = AppDriver.texts(notices.binding.noticeList);
        // The text check also covers a date as the list formats it.
        assertTrue(shown, shown.contains("Welcome") && shown.contains("New designs") && shown.contains("2024.04.20"));
    }

    /** What the server answers the stored refresh token (POST user/token). */
    String refresh(String token) throws Exception {
        // POSTs the token as JSON and returns the reply's code field, so the test can tell whether
        // the server still accepts the token.
        HttpURLConnection http = (HttpURLConnection) new URL(app.server.baseUrl() + "user/token").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(("{\"refreshToken\":\"" + token + "\"}").getBytes());
        try (InputStreamReader in = new InputStreamReader(http.getInputStream())) {
            return (String) new Gson().fromJson(in, Map.class).get("code");
        }
    }

    static int count(RecyclerView list) {
        // Returns -1 while no adapter is set, so a poll for a list size never matches before the
        // list is bound.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Like a Supplier but allowed to throw checked exceptions, so serverUser can be called inside
     * a polling lambda.
     */
    interface Read {
        Object get() throws Exception;
    }

    static Object get(Read read) {
        try {
            return read.get();
        } catch (Exception e) {
            // Any failed read fails the test as an AssertionError, which keeps the original
            // exception as its cause.
            throw new AssertionError(e);
        }
    }
}
