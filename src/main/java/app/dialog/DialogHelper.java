/*
 * Builds and shows the app's modal dialogs, each kind tracked in its own static DialogHolder, so a
 * new show replaces whatever that holder had open. The many public entry points are thin aliases
 * that end in showMessageDialog, showNoticeDialog or a direct DialogHolder.show call. Those
 * inflate a content view and hand it to the holder, which either wraps it in a shared frame with
 * optional ok and cancel buttons or shows it bare. Button clicks reach the caller's callbacks
 * through DialogButtonListener, and cancels through DialogCancelListener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;

import app.databinding.ListItemBindingBase;
import app.databinding.MessageBindingBase;
import app.databinding.MessageDialogBinding;
import app.databinding.MessageTextBinding;
import app.databinding.TwoButtonBaseBinding;
import app.databinding.WaitDialogBinding;
import app.dispatch.ViewClickListener;

import java.util.List;

public class DialogHelper {

    /**
     * Holder for the blocking wait dialog; it is the only holder that dismissAll closes.
     */
    public static DialogHelper.DialogHolder waitDialog = new DialogHelper.DialogHolder();
    /**
     * Created at class load with the no-argument constructor, so it posts to the Looper of the
     * thread that first touches DialogHelper, and it throws if that thread has none.
     */
    public static Handler handler = new Handler();
    /**
     * Last runnable posted by showWaitWithTimeout to reveal the wait dialog's cancel button; it
     * stays null until a wait with a callback is shown.
     */
    public static Runnable pendingHideTask = null;
    public static DialogHelper.DialogHolder messageDialog = new DialogHelper.DialogHolder();
    public static DialogHelper.DialogHolder confirmDialog = new DialogHelper.DialogHolder();
    public static DialogHelper.DialogHolder errorDialog = new DialogHelper.DialogHolder();
    public static DialogHelper.DialogHolder noticeDialog = new DialogHelper.DialogHolder();
    public static DialogHelper.DialogHolder socialLoginDialog = new DialogHelper.DialogHolder();
    public static DialogHelper.DialogHolder customViewDialog = new DialogHelper.DialogHolder();
    public static DialogHelper.DialogHolder infoDialog = new DialogHelper.DialogHolder();
    public static DialogHelper.DialogHolder promptDialog = new DialogHelper.DialogHolder();
    public static DialogHelper.DialogHolder selectListDialog = new DialogHelper.DialogHolder();

    /**
     * Removes the pending reveal of the cancel button before closing the wait dialog, so the
     * runnable cannot touch a view of a dismissed dialog; every other holder stays open.
     */
    public static void dismissAll() {
        if (pendingHideTask != null) {
            handler.removeCallbacks(pendingHideTask);
        }

        waitDialog.dismiss();
    }

    public static void dismissProgress() {
        dismissAll();
    }

    public static void dismiss() {
        dismissAll();
    }

    /**
     * The overloads below only forward: a single text string goes to the message layout, and a
     * title plus message goes to the notice layout.
     */
    public static void showAlert(Activity activity, String text, String buttonText, DialogHelper.ConfirmCallback callback) {
        showSimpleMessage(activity, text, buttonText, callback);
    }

    public static void showAlert(Activity activity, String title, String message, String okText, DialogHelper.ConfirmCallback callback) {
        showSimpleNotice(activity, title, message, okText, callback);
    }

    public static void showMessage(Activity activity, String text, String buttonText, DialogHelper.ConfirmCallback callback) {
        showSimpleMessage(activity, text, buttonText, callback);
    }

    public static void showMessageDialog(Activity activity, String text, String buttonText, DialogHelper.ConfirmCallback callback) {
        showSimpleMessage(activity, text, buttonText, callback);
    }

    public static void showChoiceDialog(Activity activity, String text, String buttonText, String buttonText2, DialogHelper.ConfirmCallback resizeCallback, DialogHelper.ConfirmCallback defaultCallback) {
        showMessageWithButtons(activity, text, buttonText, buttonText2, resizeCallback, defaultCallback);
    }

    public static void showChoiceDialogWithSub(Activity activity, String title, String message, String okText, String cancelText, DialogHelper.ConfirmCallback resizeCallback, DialogHelper.ConfirmCallback defaultCallback) {
        showNoticeDialog(activity, title, message, okText, cancelText, resizeCallback, defaultCallback);
    }

    public static void showTwoButtonDialog(Activity activity, String title, String message, String okText, String cancelText, DialogHelper.ConfirmCallback resizeCallback, DialogHelper.ConfirmCallback defaultCallback) {
        showNoticeDialog(activity, title, message, okText, cancelText, resizeCallback, defaultCallback);
    }

    /**
     * Passes false as show's isCancelable, which selects the bare branch, so buttonText,
     * buttonText2 and both callbacks are handed on but never read; back cancels because the
     * fillOutside argument is true.
     */
    public static void showCustomViewDialog(Activity activity, View view, String buttonText, String buttonText2, DialogHelper.ConfirmCallback resizeCallback, DialogHelper.ConfirmCallback defaultCallback) {
        customViewDialog.show(activity, 0, true, false, true, view, buttonText, buttonText2, resizeCallback, defaultCallback);
    }

    public static void showSimpleMessage(Activity activity, String text, String buttonText, DialogHelper.ConfirmCallback callback) {
        showMessageDialog(activity, false, text, buttonText, null, callback, null);
    }

    public static void showMessageWithButtons(Activity activity, String text, String buttonText, String buttonText2, DialogHelper.ConfirmCallback resizeCallback, DialogHelper.ConfirmCallback defaultCallback) {
        showMessageDialog(activity, false, text, buttonText, buttonText2, resizeCallback, defaultCallback);
    }

    /**
     * isDone maps to show's icon code: true gives 1 (done icon) and false gives 0 (info icon).
     * Example: (activity, true, "Saved", "OK", null, cb, null) shows the done icon, puts the text
     * in the default container, shows only an OK button that calls cb, and hides cancel because
     * buttonText2 is null.
     */
    public static void showMessageDialog(Activity activity, boolean isDone, String text, String buttonText, String buttonText2, DialogHelper.ConfirmCallback resizeCallback, DialogHelper.ConfirmCallback defaultCallback) {
        MessageBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.vplate_dialog_message, null, false);
        binding.messageText.setText(text);
        messageDialog.show(activity, isDone ? 1 : 0, true, true, true, binding.getRoot(), buttonText, buttonText2, resizeCallback, defaultCallback);
    }

    /**
     * The layout brings its own two buttons, so show gets no button texts and hides its own button
     * bar. firstButton reports cancelCallback, secondButton reports okCallback, and each one then
     * closes socialLoginDialog.
     */
    public static void showSocialLoginSelect(Activity activity, DialogHelper.ConfirmCallback okCallback, DialogHelper.ConfirmCallback cancelCallback, DialogHelper.ConfirmCallback defaultCallback) {
        TwoButtonBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.vplate_dialog_social_login_select, null, false);
        binding.secondButton.setOnClickListener(new ButtonClickListener(okCallback, 0));
        binding.firstButton.setOnClickListener(new ButtonClickListener(cancelCallback, 1));
        socialLoginDialog.show(activity, 0, true, false, true, binding.getRoot(), null, null, null, null);
        DialogHelper.DialogHolder holder = socialLoginDialog;
        // Cancelling the dialog calls defaultCallback with null; it is cancelable here, but
        // touches outside it are excluded.
        DialogHelper.DialogCancelCallback dialogCancelCallback = new DialogHelper.DialogCancelCallback() {
            @Override
            public void onDialogCancelled(Dialog dialog) {
                if (defaultCallback != null) {
                    defaultCallback.onConfirmed(null);
                }
            }
        };
        // show leaves dialog null when the activity is finishing, and this listener is attached
        // after show, so in that case it is skipped.
        if (holder.dialog != null) {
            holder.dialog.setOnCancelListener(new DialogCancelListener(holder, dialogCancelCallback));
        }

    }

    public static void showSimpleNotice(Activity activity, String title, String message, String okText, DialogHelper.ConfirmCallback callback) {
        showNoticeDialog(activity, title, message, okText, null, callback, null);
    }

    /**
     * Despite the names, okText fills firstMessageText and cancelText fills the optional second
     * line, while okText2 and cancelText2 become the ok and cancel button labels.
     */
    public static void showNoticeDialog(Activity activity, String okText, String cancelText, String okText2, String cancelText2, DialogHelper.ConfirmCallback resizeCallback, DialogHelper.ConfirmCallback defaultCallback) {
        MessageTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.vplate_dialog_notice, null, false);
        binding.firstMessageText.setText(okText);
        // 0 and 8 are View.VISIBLE and View.GONE; a null or empty second line is taken out of the
        // layout instead of leaving blank space.
        if (cancelText != null && cancelText.length() > 0) {
            binding.secondMessageText.setVisibility(0);
            binding.secondMessageText.setText(cancelText);
        } else {
            binding.secondMessageText.setVisibility(8);
        }

        noticeDialog.show(activity, 0, true, true, true, binding.getRoot(), okText2, cancelText2, resizeCallback, defaultCallback);
    }

    /**
     * Shows messages as a tappable list with no ok or cancel buttons. A tap reports the index and
     * its string, then closes the dialog; a cancel reports onCancelled.
     */
    public static void showSelectList(Activity activity, String title, String subTitle, List<String> messages, DialogHelper.SelectListCallback callback) {
        ListItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.vplate_dialog_select_list, null, false);
        binding.titleText.setText(title);
        // Only a non-null subTitle makes subText visible, and an empty string still does;
        // otherwise subText keeps the visibility the layout declares.
        if (subTitle != null) {
            binding.subText.setVisibility(0);
            binding.subText.setText(subTitle);
        }

        binding.listView.setAdapter(new ListAdapter(activity, messages));
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callback != null) {
                    // messages is read at click time, so it must still hold position. The callback
                    // runs before the dismiss.
                    callback.onItemSelected(position, messages.get(position));
                }

                selectListDialog.dismiss();
            }
        });
        binding.listView.setDivider(null);
        selectListDialog.show(activity, 0, true, false, true, binding.getRoot(), null, null, null, null);
        DialogHelper.DialogHolder holder = selectListDialog;
        DialogHelper.DialogCancelCallback dialogCancelCallback = new DialogHelper.DialogCancelCallback() {
            @Override
            public void onDialogCancelled(Dialog dialog) {
                if (callback != null) {
                    callback.onCancelled();
                }
            }
        };
        if (holder.dialog != null) {
            holder.dialog.setOnCancelListener(new DialogCancelListener(holder, dialogCancelCallback));
        }

    }

    /**
     * Uses the string resource as the message and passes no callback, so the cancel button stays
     * hidden for the whole wait.
     */
    public static void showWait(Activity activity) {
        showWaitWithTimeout(activity, activity.getResources().getString(R.string.vplate_dialog_wait_message), null);
    }

    /**
     * The cancel button starts GONE; only when a callback is given does a delayed runnable make it
     * VISIBLE, and dismissAll removes that runnable.
     */
    public static void showWaitWithTimeout(Activity activity, String okText, final DialogHelper.DialogCancelCallback callback) {
        WaitDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.vplate_dialog_wait, null, false);
        binding.messageText.setText(okText);
        binding.cancelButton.setVisibility(8);
        if (callback != null) {
            binding.cancelButton.setOnClickListener(new ViewClickListener(callback));
            // The cancel button only appears after 30 seconds of waiting
            pendingHideTask = new Runnable() {
                @Override
                public void run() {
                    binding.cancelButton.setVisibility(0);
                }
            };
            handler.postDelayed(pendingHideTask, 30000L);
        }

        // The bare branch never reads the -1 icon code, and the false fillOutside argument makes
        // the dialog non-cancelable, so back presses do not close it.
        waitDialog.show(activity, -1, false, false, false, binding.getRoot(), null, null, null, null);
    }

    /**
     * Adapter for the select-list dialog. Item ids equal positions, and the list is kept by
     * reference, so every call reads its current contents.
     */
    public static class ListAdapter extends BaseAdapter {
        public List<String> items;
        public LayoutInflater inflater;

        public ListAdapter(Context context, List<String> messages) {
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
            this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            this.items = messages;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the ListView supplies one and inflates a new one only
            // otherwise; either way the text is set again, so a reused row never keeps stale
            // content.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.vplate_dialog_select_list_item, parent, false);
            }

            String data = this.items.get(position);
            TextView text = (TextView) convertView.findViewById(R.id.listitem);
            text.setText(data);
            return convertView;
        }
    }

    /**
     * Owns at most one live Dialog at a time. dialog is null whenever nothing is showing, and
     * binding keeps the last inflated frame even after dismissal.
     */
    public static class DialogHolder {
        /**
         * Read by DialogButtonListener: while this is true, an ok or cancel click closes the
         * dialog after its callback runs.
         */
        public boolean autoDismiss = true;
        public Dialog dialog = null;
        public MessageDialogBinding binding;

        /**
         * Nulling the field makes repeat calls harmless and lets callers tell an open dialog from
         * a closed one.
         */
        public void dismiss() {
            if (this.dialog != null) {
                this.dialog.dismiss();
                this.dialog = null;
            }

        }

        /**
         * isCancelable chooses the framed branch (true) or the bare one, and isDefaultLayout picks
         * which frame container receives contentView. fillOutside is what setCancelable gets, and
         * isDone 0 shows the info icon, 1 the done icon, any other value neither.
         */
        public void show(Activity activity, int isDone, boolean isCancelable, boolean isDefaultLayout, boolean fillOutside, View contentView, String okText, String cancelText, DialogHelper.ConfirmCallback resizeCallback, DialogHelper.ConfirmCallback defaultCallback) {
            // Closes any dialog this holder still owns, so showing again replaces it instead of
            // stacking a second one.
            this.dismiss();
            if (isCancelable) {
                this.binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.vplate_dialog_vplate, null, false);
                this.binding.infoIcon.setVisibility(isDone == 0 ? 0 : 8);
                this.binding.doneIcon.setVisibility(isDone == 1 ? 0 : 8);
                this.binding.defaultButton.setVisibility(isDefaultLayout ? 0 : 8);
                this.binding.resizeButton.setVisibility(isDefaultLayout ? 8 : 0);
                ViewGroup layout = isDefaultLayout ? this.binding.defaultButton : this.binding.resizeButton;
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. contentView must not
                // already have a parent, or addView throws.
                layout.addView(contentView, new ViewGroup.LayoutParams(-1, -2));
                if (okText != null && okText.length() > 0) {
                    this.binding.okButton.setVisibility(0);
                    this.binding.okButton.setText(okText);
                    // ok reports resizeCallback with kind 0; the cancel button below reports
                    // defaultCallback with kind 1.
                    this.binding.okButton.setOnClickListener(new DialogButtonListener(this, resizeCallback, 0));
                } else {
                    this.binding.okButton.setVisibility(8);
                }

                if (cancelText != null && cancelText.length() > 0) {
                    this.binding.cancelButton.setVisibility(0);
                    this.binding.cancelButton.setText(cancelText);
                    this.binding.cancelButton.setOnClickListener(new DialogButtonListener(this, defaultCallback, 1));
                } else {
                    this.binding.cancelButton.setVisibility(8);
                }

                // With neither button shown, the divider and the button bar go too, leaving only
                // the icon and the content.
                if (this.binding.okButton.getVisibility() == 8 && this.binding.cancelButton.getVisibility() == 8) {
                    this.binding.line.setVisibility(8);
                    this.binding.buttonsLayout.setVisibility(8);
                }

                // A finishing activity gets no dialog. dismiss is a no-op here because the holder
                // was already cleared, so dialog stays null for callers to check.
                if (activity.isFinishing()) {
                    this.dismiss();
                } else {
                    this.dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    this.dialog.setContentView(this.binding.getRoot());
                    this.dialog.setCancelable(fillOutside);
                    // Touching outside never cancels, whatever fillOutside is; fillOutside only
                    // governs other cancels such as the back key.
                    this.dialog.setCanceledOnTouchOutside(false);
                    this.dialog.show();
                }
            } else if (activity.isFinishing()) {
                this.dismiss();
            } else {
                this.dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                this.dialog.setContentView(contentView);
                this.dialog.setCancelable(fillOutside);
                this.dialog.setCanceledOnTouchOutside(false);
                this.dialog.show();
            }

        }
    }

    /**
     * onCancelled fires only when the dialog is cancelled, not after a selection, because a
     * selection closes it with dismiss, which does not trigger the cancel listener.
     */
    public interface SelectListCallback {
        void onItemSelected(int position, String item);

        void onCancelled();
    }

    public interface DialogCancelCallback {
        void onDialogCancelled(Dialog dialog);
    }

    /**
     * Receives the holder's Dialog, or null on the social-login paths.
     */
    public interface ConfirmCallback {
        void onConfirmed(Dialog dialog);
    }
}
