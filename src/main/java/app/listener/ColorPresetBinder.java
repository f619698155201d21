/*
 * Wires a preset swatch to a ColorPresetClickListener carrying the given mode.
 */
package app.listener;

import android.widget.ImageView;

public final class ColorPresetBinder {
    public static void attach(ColorChangeView colorView, int mode, ImageView target) {
        target.setOnClickListener(new ColorPresetClickListener(colorView, mode));
    }
}
