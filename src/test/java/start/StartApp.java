package start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateDetailActivity;
import com.solsaza.vplate.app.activity.VplateEditorActivity;

import java.io.File;

/**
 * The app's start (README: start command): the stand-in servers on 127.0.0.1, the launcher activity, each screen the
 * app goes on to, and a picture of each under target/screens/. -Dstart.login=EMAIL starts with that user's stored login;
 * -Dstart.storeVersion=V makes the store page show version V; -Dstart.design=NAME (with a login) taps that design on the
 * home list and makes a project of it in the editor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private AppDriver app;

    @Test
    public void start() throws Exception {
        app = new AppDriver(new File("target/screens"));
        String login = System.getProperty("start.login");
        if (login != null && !login.isEmpty()) {
            app.storeLogin(login);
        }
        String storeVersion = System.getProperty("start.storeVersion");
        if (storeVersion != null && !storeVersion.isEmpty()) {
            app.server.setStoreVersion(storeVersion);
        }
        String design = System.getProperty("start.design");
        Activity screen = app.launch();
        while (screen != null) {
            if (screen instanceof VplateEditorActivity editor) {
                app.waitFor(() -> editor.binding.progressBarLayout.getVisibility() == View.GONE);
            }
            System.out.println("screen: " + screen.getClass().getName() + " -> " + app.picture(screen.getClass().getSimpleName()));
            if (design != null && !design.isEmpty()) {
                open(screen, design);
            }
            screen = app.next();
        }
    }

    /** The user's tap towards the design's editor: its row on the home list, then the detail's make button. */
    private void open(Activity screen, String design) {
        RecyclerView designs = screen.findViewById(R.id.design_list);
        if (designs != null) {
            app.waitFor(() -> AppDriver.texts(designs).contains(design));
            for (int i = 0; i < designs.getChildCount(); i++) {
                if (AppDriver.texts(designs.getChildAt(i)).contains(design)) {
                    designs.getChildAt(i).performClick();
                    return;
                }
            }
        } else if (screen instanceof VplateDetailActivity detail) {
            app.waitFor(() -> detail.isDesignLoaded);
            detail.binding.sceneSubtitle.performClick();
        }
    }
}
