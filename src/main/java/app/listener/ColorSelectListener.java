/*
 * Observes a ColorChangeView's color picker and mirrors each new color into the selected-color
 * swatch, the hex field and, when a callback is bound, the editor color change activity. The
 * callback is cast to ColorChangeDialogListener, whose type picks which of the activity's main,
 * sub or text color strings receives the color. The save button is then enabled only if the
 * activity reports a change.
 */
package app.listener;

import top.defaults.colorpicker.ColorObserver;
import app.drawable.ColorSwatchDrawable;
import app.listener2.ColorChangeDialogListener;
import app.util.AppUtils;

import com.solsaza.vplate.app.activity.VplateEditorColorChangeActivity;

import java.util.Objects;

public final class ColorSelectListener implements ColorObserver {
    public final ColorChangeView owner;

    public ColorSelectListener(ColorChangeView owner) {
        this.owner = owner;
    }

    @Override
    public final void onColor(int color, boolean fromUser, boolean shouldPropagate) {
        ColorChangeView view = this.owner;
        view.binding.selectedColorView.setImageDrawable(new ColorSwatchDrawable(view.getContext(), color));

        // Clearing the flag makes HexTextWatcher skip the change caused by the next setText, so a
        // pick is not parsed back into the picker.
        view.ignoreNextText = false;
        // Drops the alpha byte and pads to six uppercase digits, e.g. 0xFF00A0FF becomes "00A0FF".
        view.binding.hexEditText.setText(String.format("%06X", color & 0xFFFFFF));
        ColorChangeView.ColorChangeListener callback = view.callback;
        if (callback != null) {
            ColorChangeDialogListener listener = (ColorChangeDialogListener) callback;
            switch (listener.type) {
                case 0:
                    VplateEditorColorChangeActivity activity = listener.activity;
                    Objects.requireNonNull(activity);
                    activity.initialMainColor = AppUtils.toHexString(color);
                    activity.setSaveEnabled(!activity.isUnchanged());
                    break;
                case 1:
                    VplateEditorColorChangeActivity activity2 = listener.activity;
                    Objects.requireNonNull(activity2);
                    activity2.initialSubColor = AppUtils.toHexString(color);
                    activity2.setSaveEnabled(!activity2.isUnchanged());
                    break;
                // Any type other than 0 and 1 updates the text color.
                default:
                    VplateEditorColorChangeActivity activity3 = listener.activity;
                    Objects.requireNonNull(activity3);
                    activity3.initialTextColor = AppUtils.toHexString(color);
                    activity3.setSaveEnabled(!activity3.isUnchanged());
                    break;
            }
        }
    }
}
