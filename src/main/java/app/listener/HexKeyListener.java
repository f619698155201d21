/*
 * On Enter in the hex field, hides the keyboard and, when the text is not exactly six characters,
 * returns the picker to the view's stored color.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.View;

import app.util.AppUtils;

public class HexKeyListener implements View.OnKeyListener {
    public final ColorChangeView colorView;

    public HexKeyListener(ColorChangeView colorView) {
        this.colorView = colorView;
    }

    @Override // android.view.View.OnKeyListener
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            ColorChangeView target = this.colorView;
            target.hideKeyboard();
            String result = target.binding.hexEditText.getText().toString();
            if (AppUtils.isEmpty(result) || result.length() != 6) {
                target.binding.colorPicker.setInitialColor(target.color);
            }
        }
        // Returning false leaves the key event to the field's default handling.
        return false;
    }
}
