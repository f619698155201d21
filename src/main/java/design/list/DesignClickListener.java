package design.list;

import android.view.View;

import app.api.ApiManager;
import app.databinding.DesignItemBindingBase;
import app.dialog.DialogHelper;
import app.switchfns.SwitchHandler;

import com.solsaza.vplate.R;
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;


/**
 * One handler shared by several views; action picks the behaviour, and the Object fields are cast
 * to whatever types that action expects.
 */
public final class DesignClickListener implements android.view.View.OnClickListener {
    public final int action;

    /**
     * Typed Object so these fields can hold either the adapter, item and binding, or a
     * ChatActivity and two strings.
     */
    public final Object adapter;
    public final Object item;
    public final Object binding;

    @Override
    public final void onClick(View view) {

        // 0 removes a like, 1 adds one, and any other value takes the ChatActivity path.
        switch (action) {
            case 0:
                final DesignAdapter adapter = (DesignAdapter) this.adapter;
                final DesignItem item = (DesignItem) this.item;
                final DesignItemBindingBase binding = (DesignItemBindingBase) this.binding;
                // Guests cannot like; they get a dialog whose confirm button opens login, and no
                // API call is made.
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
                    // The icons switch only when DesignLikeRemoveCallback reports success, not on
                    // click.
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
                // Same guest check as action 0, so a logged-out user never reaches the add call.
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
                    // The icons switch only when DesignLikeAddCallback reports success.
                    ApiManager
                            .getLikeAddTask()
                            .execute(
                                    adapter1.activity,
                                    item1.design._id,
                                    new DesignLikeAddCallback(adapter1, binding1));
                }
                break;
            default:
                // These casts hold only for listeners built with the ChatActivity constructor.
                ChatActivity.j(
                        (ChatActivity) this.adapter,
                        (String) this.item,
                        (String) this.binding,
                        view);
                break;
        }
    }

    /**
     * For this constructor action should be 0 or 1; any other value reaches the ChatActivity
     * casts.
     */
    public DesignClickListener(DesignAdapter adapter, DesignItem item, DesignItemBindingBase binding, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
        this.binding = binding;
    }

    /**
     * Fixes action at 2 so onClick always takes the default branch.
     */
    public DesignClickListener(ChatActivity chatActivity, String first, String second) {
        action = 2;
        this.adapter = chatActivity;
        this.item = first;
        this.binding = second;
    }
}
