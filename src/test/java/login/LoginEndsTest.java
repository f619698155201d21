/*
 * Drives the login screen's ends through the shared Screens helpers. A Google sign-in has its
 * result handed back by hand, and whether the server links the account decides between main and
 * the sign-up offer. The other tests cover the splash pixel, the two-step withdrawal ending in
 * ChannelIO's chats screen, the tutorial player becoming ready, and the double back press. Each
 * cast of app.next() fails the test if a different screen opened.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;

import com.dordavel.channel.plugin.android.ChannelIO;
import com.dordavel.channel.plugin.android.activity.chats.ChatsActivity;
import com.google.android.exoplayer2.Player;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginActivity;
import com.solsaza.vplate.app.activity.VplateMainActivity;
import com.solsaza.vplate.app.activity.VplateSettingMyPageActivity;
import com.solsaza.vplate.app.activity.VplateSettingTutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiManager;

/** Google login and logout, the social choice dialog, the splash logo, withdrawal, the tutorial video, back on login. */
@RunWith(RobolectricTestRunner.class)
public class LoginEndsTest extends Screens {

    /** Google's sign-in screen (the stand-in) answers; its result goes back to the login screen, as the system does. */
    void googleSignIn(VplateLoginActivity login) throws Exception {
        tap(login.binding.googleButton);
        Activity signIn = app.next();
        // Robolectric does not deliver a finished screen's result by itself, so its code and data
        // are passed to login by hand, and settle lets login act on them.
        shadowOf(login).receiveResult(signIn.getIntent(), shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        app.settle();
        // Points the driver back at login, so the next app.next() looks at what login starts and
        // not at the sign-in screen.
        app.current = login;
    }

    @Test
    public void googleLoginOfALinkedAccountReachesMainAndLogoutWorksAfterIt() throws Exception {
        // Linking the Google id to the seeded e-mail is what turns this sign-in into a login;
        // without it, the sign-up offer of the next test appears.
        app.server.linkSocial("test@example.com", "google", "google.com:local");
        googleSignIn(loginScreen());

        VplateMainActivity main = (VplateMainActivity) app.next();
        assertFalse(ApiManager.getInstance().isLoggedOut());
        app.click(R.id.navigation_setting);
        // The settings tab fills the e-mail asynchronously, so the check polls until it matches.
        assertTrue(app.waitFor(() -> "test@example.com".equals(main.settings.binding.emailText.getText().toString())));
        tap(main.settings.binding.loginMypageLayout);
        VplateSettingMyPageActivity page = (VplateSettingMyPageActivity) app.next();
        tap(page.binding.logoutLayout);
        press(R.id.vplate_dialog_ok);
        // Logout happens only after the confirm dialog's OK; the page must finish before the
        // session is checked.
        assertTrue(app.waitFor(page::isFinishing));
        assertTrue(ApiManager.getInstance().isLoggedOut());
    }

    @Test
    public void googleLoginOfAnUnknownAccountOffersSignUpWithItsMessage() throws Exception {
        googleSignIn(loginScreen());

        // Without a linked account, the sign-in ends in a dialog that holds a sign_up button and
        // both parts of its message.
        assertTrue(app.waitFor(() -> dialog() != null && dialog().findViewById(R.id.sign_up) != null));
        assertTrue(dialogText().contains(string(R.string.vplate_login_dialog_social_login_select_main)));
        assertTrue(dialogText().contains(string(R.string.vplate_login_dialog_social_login_select_sub)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSplashEndsOnTheLogo() throws Exception {
        // Native graphics mode makes app.drawn() return really rendered pixels, so the color at
        // one point of the finished splash can be compared exactly.
        app.launch();
        assertEquals(Color.rgb(0xe5, 0x49, 0x48), app.drawn().getPixel(540, 960));
    }

    @Test
    public void withdrawAsksTwiceThenOpensTheSupportChat() throws Exception {
        app.storeLogin("test@example.com");
        VplateMainActivity main = settingsTab();
        // The flow starts only once ChannelIO reports it has booted, since the last step expects
        // ChannelIO's ChatsActivity.
        assertTrue(app.waitFor(ChannelIO::isBooted));
        tap(main.settings.binding.loginMypageLayout);
        VplateSettingMyPageActivity page = (VplateSettingMyPageActivity) app.next();

        tap(page.binding.withdrawLayout);
        assertTrue(dialogText().contains(string(R.string.vplate_setting_my_page_withdraw_dialog_1step_main)));
        press(R.id.vplate_dialog_ok);
        assertTrue(dialogText().contains(string(R.string.vplate_setting_my_page_withdraw_dialog_2step_main)));
        // Nothing has been started after the first OK, so the chat opens only on the second
        // confirmation.
        assertNull(shadowOf(page).peekNextStartedActivity());
        press(R.id.vplate_dialog_ok);

        assertTrue(app.next() instanceof ChatsActivity);
    }

    @Test
    public void theTutorialPlaysTheServersVideo() throws Exception {
        tap(settingsTab().settings.binding.usageLayout);
        VplateSettingTutorialActivity tutorial = (VplateSettingTutorialActivity) app.next(false);

        // The player is set up asynchronously; polling for both a non-null player and STATE_READY
        // avoids reading it too early, and a positive duration shows media was loaded.
        assertTrue(app.waitFor(() -> tutorial.binding.videoPlayer.player != null
                && tutorial.binding.videoPlayer.player.getPlaybackState() == Player.STATE_READY));
        assertTrue(tutorial.binding.videoPlayer.player.getDuration() > 0);
    }

    @Test
    public void backOnTheGuestsLoginScreenAsksOnceMoreBeforeLeaving() throws Exception {
        VplateLoginActivity login = loginScreen();

        // The first back press only shows the quit toast and keeps the screen open; the second one
        // finishes it.
        login.onBackPressed();
        assertFalse(login.isFinishing());
        assertEquals(string(R.string.vplate_dialog_quit_message), ShadowToast.getTextOfLatestToast());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }
}
