/*
 * Holds the detail activity for use as the purchase manager's dialog listener, and overrides no
 * methods itself.
 */
package app.listener2;

import app.billing.PurchaseManager;
import com.solsaza.vplate.app.activity.VplateDetailActivity;

public class DetailActivityListener implements PurchaseManager.DialogListener {
    public final VplateDetailActivity activity;
    public DetailActivityListener(VplateDetailActivity a) { activity = a; }
}
