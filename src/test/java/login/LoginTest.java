/*
 * Walks the e-mail sign-in paths, starting from the guest's settings tab or from a guest prompt:
 * logging in, a wrong password, sign-up after phone verification, and the find-e-mail and
 * reset-password flows that reuse the phone screen. sendCode and verifyPhone are the shared phone
 * steps, always with country code 82, and verifyPhone reads the sent code from the test server by
 * the full number. Each test checks its outcome both on screen and against the server or stored
 * state.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginActivity;
import com.solsaza.vplate.app.activity.VplateLoginEmailLoginActivity;
import com.solsaza.vplate.app.activity.VplateLoginFindEmailActivity;
import com.solsaza.vplate.app.activity.VplateLoginPhoneAuthActivity;
import com.solsaza.vplate.app.activity.VplateLoginResetPasswordActivity;
import com.solsaza.vplate.app.activity.VplateLoginSignupActivity;
import com.solsaza.vplate.app.activity.VplateMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiManager;

/** Sign-in jobs from the app's start: e-mail login, sign-up with a phone code, find e-mail, reset password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends Screens {

    /** The seeded user's phone. */
    static final String PHONE = "1012345678";

    /**
     * Taps the e-mail button and casts the next screen, so any other screen fails the test here.
     */
    VplateLoginEmailLoginActivity emailLogin(VplateLoginActivity login) throws Exception {
        tap(login.binding.emailButton);
        return (VplateLoginEmailLoginActivity) app.next();
    }

    /** Country, number, "send": the code goes out and the screen's notice says so. */
    void sendCode(VplateLoginPhoneAuthActivity auth, String number) {
        // The country is set before typing, so the number pairs with the +82 key that verifyPhone
        // uses to read the code.
        auth.binding.phoneField.getCountryCodePicker().setCountryForPhoneCode(82);
        type(auth.binding.phoneField, number);
        tap(auth.binding.phoneField.findViewById(R.id.btnRight_enable));
        // Accepts any dialog whose OK button is shown, so the sent-code notice and the
        // already-used refusal both pass, and the refusal test can reuse this step.
        assertTrue(app.waitFor(() -> dialog() != null && dialog().findViewById(R.id.vplate_dialog_ok).isShown()));
    }

    /** The whole verification: send, OK on the notice, the code the server sent, OK. */
    void verifyPhone(VplateLoginPhoneAuthActivity auth, String number) {
        sendCode(auth, number);
        press(R.id.vplate_dialog_ok);
        // After the notice the code entry appears, and the confirm button stays disabled until a
        // code is typed.
        assertTrue(auth.binding.verifyLayout.isShown());
        assertFalse(auth.binding.button.isEnabled());
        // For example, the number 1099998888 reads the code stored under +821099998888.
        type(auth.binding.codeField, app.server.lastPhoneCode("+82" + number));
        tap(auth.binding.button);
    }

    @Test
    public void emailLoginFromTheSettingsTabComesBackToMainLoggedIn() throws Exception {
        VplateLoginEmailLoginActivity email = emailLogin(loginScreen());
        // The login button is disabled while both fields are empty.
        assertFalse(email.binding.loginButton.isEnabled());

        type(email.binding.emailInput, "test@example.com");
        type(email.binding.passwordInput, "password1234");
        tap(email.binding.loginButton);

        VplateMainActivity main = (VplateMainActivity) app.next();
        assertFalse(ApiManager.getInstance().isLoggedOut());
        app.click(R.id.navigation_setting);
        // The tab loads the profile asynchronously, so the name is polled first, and the e-mail is
        // then compared directly.
        assertTrue(app.waitFor(() -> main.settings.binding.nameText.getText().toString().contains("Test User")));
        assertEquals("test@example.com", main.settings.binding.emailText.getText().toString());
    }

    @Test
    public void wrongPasswordFromTheGuestPromptShowsTheScreensNoticeAndStaysLoggedOut() throws Exception {
        // As a guest, tapping the like icon of the first design raises the guest dialog, whose OK
        // leads to the login screen; the list must have rows first.
        RecyclerView designs = start().findViewById(R.id.design_list);
        assertTrue(app.waitFor(() -> designs.getChildCount() > 0));
        tap(designs.getChildAt(0).findViewById(R.id.like_off));
        assertTrue(dialogText().contains(string(R.string.vplate_guest_dialog_main)));
        press(R.id.vplate_dialog_ok);
        VplateLoginEmailLoginActivity email = emailLogin((VplateLoginActivity) app.next());

        type(email.binding.emailInput, "test@example.com");
        type(email.binding.passwordInput, "wrong-password1");
        tap(email.binding.loginButton);

        // A wrong password shows the password notice and keeps the e-mail screen open, and no
        // refresh token may be written to the Vplate preferences.
        assertTrue(app.waitFor(() -> dialogText().contains(string(R.string.vplate_login_login_dialog_password_compare_error_main))));
        assertFalse(email.isFinishing());
        assertTrue(ApiManager.getInstance().isLoggedOut());
        assertNull(app.context().getSharedPreferences("Vplate", 0).getString("KeyRefreshToken", null));
    }

    @Test
    public void signUpWithAVerifiedPhoneCreatesTheAccount() throws Exception {
        tap(loginScreen().binding.signupText);
        verifyPhone((VplateLoginPhoneAuthActivity) app.next(), "1099998888");

        VplateLoginSignupActivity signup = (VplateLoginSignupActivity) app.next();
        // An address with no dot after the @ keeps the e-mail button disabled; the full address
        // enables it.
        type(signup.binding.emailEdit, "new@example");
        assertFalse(signup.binding.emailButton.isEnabled());
        type(signup.binding.emailEdit, "new@example.com");
        tap(signup.binding.emailButton);
        type(signup.binding.passwordEdit, "secret12");
        // A password and check that differ keep the password button disabled until they match.
        type(signup.binding.passwordCheckEdit, "secret13");
        assertFalse(signup.binding.passwordButton.isEnabled());
        type(signup.binding.passwordCheckEdit, "secret12");
        tap(signup.binding.passwordButton);

        // The coupon panel appears once the account exists, and the server stores the phone as +82
        // plus the typed digits.
        assertTrue(app.waitFor(() -> signup.binding.couponInappBinding.getRoot().isShown()));
        assertEquals("+821099998888", serverUser("new@example.com").get("userPhoneNumber"));
        tap(signup.binding.couponInappBinding.loginButton);
        assertTrue(app.next() instanceof VplateMainActivity);
    }

    @Test
    public void signUpWithAPhoneAlreadyInUseIsRefusedAndTheScreenCloses() throws Exception {
        tap(loginScreen().binding.signupText);
        VplateLoginPhoneAuthActivity auth = (VplateLoginPhoneAuthActivity) app.next();

        // The seeded user's phone is refused at the send step, so the notice is the refusal; OK
        // closes the screen without starting another.
        sendCode(auth, PHONE);

        assertTrue(dialogText().contains(string(R.string.vplate_login_phone_auth_dialog_request_phone_verification_already_used_main)));
        press(R.id.vplate_dialog_ok);
        assertTrue(auth.isFinishing());
        assertNull(shadowOf(auth).peekNextStartedActivity());
    }

    @Test
    public void aWrongCodeShowsTheCodeNoticeAndStaysOnTheScreen() throws Exception {
        tap(emailLogin(loginScreen()).binding.findEmailText);
        VplateLoginPhoneAuthActivity auth = (VplateLoginPhoneAuthActivity) app.next();
        sendCode(auth, PHONE);
        press(R.id.vplate_dialog_ok);

        String code = app.server.lastPhoneCode("+82" + PHONE);
        // Picks a code that surely differs from the real one: if the server sent 000000, 111111 is
        // typed, otherwise 000000.
        type(auth.binding.codeField, code.equals("000000") ? "111111" : "000000");
        tap(auth.binding.button);

        // The incorrect-code notice shows while the phone screen stays open and nothing else is
        // started.
        assertTrue(app.waitFor(() -> dialogText().contains(string(R.string.vplate_login_phone_auth_dialog_verify_code_incorrect_main))));
        assertFalse(auth.isFinishing());
        assertNull(shadowOf(auth).peekNextStartedActivity());
    }

    @Test
    public void findEmailShowsTheAddressOfTheVerifiedPhone() throws Exception {
        tap(emailLogin(loginScreen()).binding.findEmailText);
        // Verifying the seeded phone opens the find-e-mail screen, whose title shows the address
        // registered with that phone.
        verifyPhone((VplateLoginPhoneAuthActivity) app.next(), PHONE);

        VplateLoginFindEmailActivity found = (VplateLoginFindEmailActivity) app.next();
        assertTrue(app.waitFor(() -> found.binding.contentLayout.isShown()));
        assertEquals("test@example.com", found.binding.titleText.getText().toString());
    }

    @Test
    public void resetPasswordAfterPhoneVerificationLetsTheNewPasswordLogIn() throws Exception {
        tap(emailLogin(loginScreen()).binding.resetPasswordText);
        VplateLoginResetPasswordActivity reset = (VplateLoginResetPasswordActivity) app.next();
        type(reset.binding.loginEditEmail, "test@example.com");
        tap(reset.binding.loginEmailBtnOk);

        VplateLoginPhoneAuthActivity auth = (VplateLoginPhoneAuthActivity) app.next();
        verifyPhone(auth, PHONE);
        // The phone screen was started for a result and has finished; its result is passed to the
        // reset screen by hand, and settle lets that screen act on it.
        assertTrue(auth.isFinishing());
        shadowOf(reset).receiveResult(auth.getIntent(), shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        app.settle();

        type(reset.binding.loginEditPassword, "newpass99");
        type(reset.binding.loginEditPasswordCheck, "newpass99");
        tap(reset.binding.loginPasswordBtnOk);
        assertTrue(app.waitFor(() -> reset.binding.resetPasswordResultLayout.isShown()));
        // Back on the login screen, the new password must log in and leave a refresh token, which
        // shows the server changed it.
        tap(reset.binding.loginButton);

        VplateLoginEmailLoginActivity again = emailLogin((VplateLoginActivity) app.next());
        type(again.binding.emailInput, "test@example.com");
        type(again.binding.passwordInput, "newpass99");
        tap(again.binding.loginButton);
        assertTrue(app.next() instanceof VplateMainActivity);
        assertNotNull(ApiManager.getInstance().refreshToken);
    }

    @Test
    public void resetPasswordForAnUnknownEmailShowsTheNoticeAndAsksNoPhone() throws Exception {
        tap(emailLogin(loginScreen()).binding.resetPasswordText);
        VplateLoginResetPasswordActivity reset = (VplateLoginResetPasswordActivity) app.next();

        type(reset.binding.loginEditEmail, "nobody@example.com");
        tap(reset.binding.loginEmailBtnOk);

        assertTrue(app.waitFor(() -> dialogText().contains(string(R.string.vplate_login_reset_password_dialog_not_exists_email_main))));
        // An unknown address stops at the notice, and no phone screen is started.
        assertNull(shadowOf(reset).peekNextStartedActivity());
    }
}
