/*
 * An UpdateCallback that does nothing. The constructor ignores the main activity, and both
 * outcomes are empty, so an update check has no effect through this object.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateMainActivity;
import app.update.UpdateChecker;

public class MainActivityCallbackStub implements UpdateChecker.UpdateCallback {
    public MainActivityCallbackStub(VplateMainActivity vplateMainActivity) {
    }

    @Override
    public void onUpdateAvailable() {
    }

    @Override
    public void onUpToDate() {
    }
}
