package start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;

import java.io.File;

/**
 * The app's start (README: start command): the stand-in servers on 127.0.0.1, the launcher activity, each screen the
 * app goes on to, and a picture of each under target/screens/. -Dstart.login=EMAIL starts with that user's stored login;
 * -Dstart.storeVersion=V makes the store page show version V.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver(new File("target/screens"));
        String login = System.getProperty("start.login");
        if (login != null && !login.isEmpty()) {
            app.storeLogin(login);
        }
        String storeVersion = System.getProperty("start.storeVersion");
        if (storeVersion != null && !storeVersion.isEmpty()) {
            app.server.setStoreVersion(storeVersion);
        }
        Activity screen = app.launch();
        while (screen != null) {
            System.out.println("screen: " + screen.getClass().getName() + " -> " + app.picture(screen.getClass().getSimpleName()));
            screen = app.next();
        }
    }
}
