/*
 * Handles taps on a small card's like icons: a guest gets a sign-in notice dialog, while a
 * signed-in user sends a remove or add request. The request's callback flips the captured
 * binding's icons and reloads the adapter's likes. Fields keep their real types, so no casts are
 * needed.
 */
package design.list;

import android.view.View;

import app.api.ApiManager;
import app.databinding.CardImageBaseBinding;
import app.dialog.DialogHelper;
import app.switchfns.SwitchAction;
import app.switchfns.SwitchCallback;

import com.solsaza.vplate.R;

public final class SmallDesignClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final SmallDesignAdapter adapter;
    public final DesignItem item;
    public final CardImageBaseBinding binding;

    @Override
    public final void onClick(View view) {
        // Action 0 removes a like; every other code falls to default and adds one, unlike the
        // large-card listener, where unknown codes do nothing.
        switch (action) {
            case 0:
                SmallDesignAdapter adapter = this.adapter;
                DesignItem item = this.item;
                CardImageBaseBinding binding = this.binding;
                // Guests never reach the API; confirming the dialog starts the login activity
                // whatever action code it carries.
                if (ApiManager.getInstance().isLoggedOut()) {
                    DialogHelper.showNoticeDialog(
                            adapter.activity,
                            adapter.activity.getLocalizedString(R.string.vplate_guest_dialog_main),
                            adapter.activity.getLocalizedString(R.string.vplate_guest_dialog_sub),
                            adapter.activity.getLocalizedString(R.string.vplate_guest_dialog_btn),
                            adapter.activity.getLocalizedString(R.string.vplate_cancel),
                            new SmallDesignDialogCallback(adapter,1),
                            SwitchAction.CANCEL_CALLBACK);
                } else {
                    // Removes the like for this design's _id and hands the card binding to the
                    // callback.
                    ApiManager
                            .getLikeRemoveTask()
                            .execute(
                                    adapter.activity,
                                    item.design._id,
                                    new SmallDesignLikeRemoveCallback(adapter, binding));
                }
                break;
            default:
                // Same guest check as case 0, but the cancel callback comes from SwitchCallback
                // rather than SwitchAction.
                if (ApiManager.getInstance().isLoggedOut()) {
                    DialogHelper.showNoticeDialog(
                            this.adapter.activity,
                            this.adapter.activity.getLocalizedString(R.string.vplate_guest_dialog_main),
                            this.adapter.activity.getLocalizedString(R.string.vplate_guest_dialog_sub),
                            this.adapter.activity.getLocalizedString(R.string.vplate_guest_dialog_btn),
                            this.adapter.activity.getLocalizedString(R.string.vplate_cancel),
                            new SmallDesignDialogCallback(this.adapter,0),
                            SwitchCallback.CANCEL_CALLBACK);
                } else {
                    // Adds a like for this design's _id and passes the same binding to the add
                    // callback.
                    ApiManager
                            .getLikeAddTask()
                            .execute(
                                    this.adapter.activity,
                                    this.item.design._id,
                                    new SmallDesignLikeAddCallback(this.adapter, this.binding));
                }
                break;
        }
    }

    /**
     * Stores references as given; SmallDesignAdapter passes 0 for overlayImage and 1 for
     * thumbImage.
     */
    public SmallDesignClickListener(SmallDesignAdapter adapter, DesignItem item, CardImageBaseBinding binding, int action) {
        this.action = action;

        this.adapter = adapter;
        this.item = item;
        this.binding = binding;
    }
}
