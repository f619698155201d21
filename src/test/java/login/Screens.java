package login;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginActivity;
import com.solsaza.vplate.app.activity.VplateMainActivity;
import com.solsaza.vplate.app.component.VplateEditTextView;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import start.AppDriver;

/** What the login and settings tests share: a person's taps and typing, dialogs, and the server's view of a user. */
abstract class Screens {

    final AppDriver app = new AppDriver(null);

    /** A tap, only on a view that is shown and enabled. */
    void tap(View view) {
        assertTrue("shown", view.isShown());
        assertTrue("enabled", view.isEnabled());
        view.performClick();
        app.settle();
    }

    static void type(VplateEditTextView field, String text) {
        field.getEditOne().setText(text);
    }

    Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    String dialogText() {
        return dialog() == null ? "" : AppDriver.texts(dialog().getWindow().getDecorView());
    }

    /** Taps a button (vplate_dialog_ok / _cancel) of the dialog on screen. */
    void press(int button) {
        tap(dialog().findViewById(button));
    }

    String string(int id) {
        return app.context().getString(id);
    }

    VplateMainActivity start() throws Exception {
        app.launch();
        return (VplateMainActivity) app.next();
    }

    VplateMainActivity settingsTab() throws Exception {
        VplateMainActivity main = start();
        app.click(R.id.navigation_setting);
        return main;
    }

    /** From the settings tab, as a guest, to the login screen. */
    VplateLoginActivity loginScreen() throws Exception {
        tap(settingsTab().settings.binding.nameNeedLoginLayout);
        return (VplateLoginActivity) app.next();
    }

    /** The user as the server holds it (GET user/info with a fresh login). */
    @SuppressWarnings("unchecked")
    Map<String, Object> serverUser(String email) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(app.server.baseUrl() + "user/info").openConnection();
        http.setRequestProperty("Authorization", "Bearer " + app.server.issueTokens(email)[0]);
        try (InputStreamReader in = new InputStreamReader(http.getInputStream())) {
            return (Map<String, Object>) new Gson().fromJson(in, Map.class).get("result");
        }
    }
}
