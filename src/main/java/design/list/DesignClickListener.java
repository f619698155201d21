/*
 * Handles taps on a large card's like icons: a guest gets a sign-in notice dialog, while a
 * signed-in user sends a remove or add request for the card's design. The request's callback flips
 * the captured binding's icons and reloads the adapter's likes, so the icons do not change until
 * the server answers.
 */
package design.list;

import android.view.View;

import app.api.ApiManager;
import app.databinding.DesignItemBindingBase;
import app.dialog.DialogHelper;
import app.switchfns.SwitchHandler;

import com.solsaza.vplate.R;


public final class DesignClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed at construction; DesignAdapter passes 0 for the filled icon and 1 for the empty one.
     */
    public final int action;

    /**
     * Typed Object; each action casts them to the adapter, item and binding.
     */
    public final Object adapter;
    public final Object item;
    public final Object binding;

    @Override
    public final void onClick(View view) {

        // 0 removes a like, 1 adds one, and any other value does nothing.
        switch (action) {
            case 0:
                final DesignAdapter adapter = (DesignAdapter) this.adapter;
                final DesignItem item = (DesignItem) this.item;
                final DesignItemBindingBase binding = (DesignItemBindingBase) this.binding;
                // Guests never reach the API; confirming the dialog starts the login activity
                // whatever action code it carries.
                if (ApiManager.getInstance().isLoggedOut()) {
                    DialogHelper.showNoticeDialog(
                            adapter.activity,
                            adapter.activity.getLocalizedString(R.string.vplate_guest_dialog_main),
                            adapter.activity.getLocalizedString(R.string.vplate_guest_dialog_sub),
                            adapter.activity.getLocalizedString(R.string.vplate_guest_dialog_btn),
                            adapter.activity.getLocalizedString(R.string.vplate_cancel),
                            new DesignDialogCallback(adapter,1),
                            SwitchHandler.CANCEL_CALLBACK);

                } else {
                    // The design's _id identifies the like to remove; the success callback updates
                    // the binding that was captured at bind time.
                    ApiManager
                            .getLikeRemoveTask()
                            .execute(
                                    adapter.activity,
                                    item.design._id,
                                    new DesignLikeRemoveCallback(adapter, binding));
                }
                break;
            case 1:
                final DesignAdapter adapter1 = (DesignAdapter) this.adapter;
                final DesignItem item1 = (DesignItem) this.item;
                final DesignItemBindingBase binding1 = (DesignItemBindingBase) this.binding;
                // Same guest check as case 0, now for adding a like.
                if (ApiManager.getInstance().isLoggedOut()) {
                    DialogHelper.showNoticeDialog(
                            adapter1.activity,
                            adapter1.activity.getLocalizedString(R.string.vplate_guest_dialog_main),
                            adapter1.activity.getLocalizedString(R.string.vplate_guest_dialog_sub),
                            adapter1.activity.getLocalizedString(R.string.vplate_guest_dialog_btn),
                            adapter1.activity.getLocalizedString(R.string.vplate_cancel),
                            new DesignDialogCallback(adapter1,0),
                            SwitchHandler.CANCEL_CALLBACK);
                } else {
                    // Adds a like for this design's _id and hands the same binding to the add
                    // callback.
                    ApiManager
                            .getLikeAddTask()
                            .execute(
                                    adapter1.activity,
                                    item1.design._id,
                                    new DesignLikeAddCallback(adapter1, binding1));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The casts in onClick hold because the constructor accepts only these three types.
     */
    public DesignClickListener(DesignAdapter adapter, DesignItem item, DesignItemBindingBase binding, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
        this.binding = binding;
    }
}
