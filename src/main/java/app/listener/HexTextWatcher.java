/*
 * Parses text typed into the hex field and moves the color picker to that color once exactly six
 * characters are present.
 */
package app.listener;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import app.util.AppUtils;

import com.solsaza.vplate.R;

public class HexTextWatcher implements TextWatcher {
    public final ColorChangeView colorView;

    public HexTextWatcher(ColorChangeView colorView) {
        this.colorView = colorView;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        ColorChangeView view = this.colorView;
        // A false flag means the text came from ColorSelectListener; the flag is set again and the
        // change ignored, so each programmatic setText is skipped once.
        if (!view.ignoreNextText) {
            view.ignoreNextText = true;
            return;
        }

        String hex = view.binding.hexEditText.getText().toString();

        if (!AppUtils.isEmpty(hex)) {
            try {
                // Text of any other length is left alone while typing.
                if (hex.length() == 6) {
                    int color = Integer.parseInt(hex, 16);
                    color &= 0xFFFFFF;
                    // For example, "1a2B3c" parses to 0x1A2B3C and is formatted as "#1A2B3C";
                    // Color.parseColor gives a six-digit color full alpha.
                    view.binding.colorPicker.setInitialColor(Color.parseColor(String.format("#%06X", color)));
                    view.hideKeyboard();
                }
            } catch (IllegalArgumentException e) {
                Toast.makeText(view.getContext(), R.string.vplate_editor_colorchange_incorrect_msg, Toast.LENGTH_SHORT).show();
                view.binding.colorPicker.setInitialColor(view.color);
            }
        }
    }
}
