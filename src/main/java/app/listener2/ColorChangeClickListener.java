/*
 * Handles the color-change editor's buttons, with the action picked by the type given at
 * construction. Type 0 goes back, and type 1 resets each color view from the activity's mainColor,
 * subColor and textColor. Any other type starts confirmation: a notice appears when nothing
 * changed, otherwise a preview dialog opens. That dialog's confirm button goes to
 * ColorChangeDialogListener with type 4, which writes the initial* colors into the shared update
 * request and sends it.
 */
package app.listener2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateEditorColorChangeActivity;

import app.databinding.ColorChangeDialogBinding;
import app.dialog.DialogHelper;
import app.switchfns.SwitchCallback;
import app.switchfns.SwitchHandler;
import app.util.AppUtils;

public final class ColorChangeClickListener implements View.OnClickListener {

    /**
     * Fixed for the listener's lifetime. One class serves several buttons, each registered with
     * its own type value.
     */
    public final int type;
    public final VplateEditorColorChangeActivity activity;

    public ColorChangeClickListener(VplateEditorColorChangeActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                VplateEditorColorChangeActivity activity = this.activity;
                activity.onBackPressed();
                return;
            }
            case 1: {
                VplateEditorColorChangeActivity act = this.activity;
                // Each view's param index says which color slot it shows: 0 main, 1 sub, 2 text. A
                // view with any other index keeps its current color.
                for (int i = 0; i < act.colorViews.size(); i++) {
                    int paramIndex = act.colorViews.get(i).getParamIndex();
                    switch (paramIndex) {
                        case 0: {
                            act.colorViews.get(i).setColor(AppUtils.parseColor(act.mainColor));
                            break;
                        }
                        case 1: {
                            act.colorViews.get(i).setColor(AppUtils.parseColor(act.subColor));
                            break;
                        }
                        case 2: {
                            act.colorViews.get(i).setColor(AppUtils.parseColor(act.textColor));
                            break;
                        }
                    }
                }
                return;
            }
            // Every type other than 0 and 1 lands here, so any new button type needs its own case
            // above this one.
            default: {
                VplateEditorColorChangeActivity activity = this.activity;
                // When isUnchanged reports no edits, only a message with an OK button appears, and
                // no update is sent.
                if (activity.isUnchanged()) {
                    DialogHelper.showSimpleMessage(activity
                            , activity.getLocalizedString(R.string.vplate_editor_colorchange_no_changed)
                            , activity.getLocalizedString(R.string.vplate_ok)
                            , SwitchHandler.INSTANCE);
                    return;
                }
                // The dialog view is inflated with no parent and is not attached, because
                // showCustomViewDialog receives its root view.
                ColorChangeDialogBinding dialogBinding = (ColorChangeDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(activity)
                        , R.layout.vplate_dialog_color
                        , null
                        , false);
                // The thumbnail previews the three initial* colors, and the ColorPickCallback gets
                // the activity.
                dialogBinding.colorThumb.setColors(true
                        , activity.initialMainColor
                        , activity.initialSubColor
                        , activity.initialTextColor
                        , new ColorPickCallback(activity));
                // Confirming hands off to ColorChangeDialogListener type 4, whose default branch
                // sends the update. Cancelling uses SwitchCallback.NO_OP.
                DialogHelper.showCustomViewDialog(activity
                        , dialogBinding.getRoot()
                        , activity.getLocalizedString(R.string.vplate_change)
                        , activity.getLocalizedString(R.string.vplate_cancel)
                        , new ColorChangeDialogListener(activity, 4)
                        , SwitchCallback.NO_OP);
                return;
            }
        }
    }
}
