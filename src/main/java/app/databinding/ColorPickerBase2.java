/*
 * Abstract data-binding class that keeps direct references to the color picker layout's views, so
 * that code can use them without looking them up by id. A concrete subclass passes every view to
 * the constructor, which stores each one in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import top.defaults.colorpicker.ColorPickerView;

/**
 * Base for the color picker layout: the picked (after) and current (before) previews, the picker,
 * ten preset swatches, the hex field and the reset control.
 */
public abstract class ColorPickerBase2 extends ViewDataBinding {

    public final ImageView selectedColorView;
    public final ImageView currentColorView;
    public final ColorPickerView colorPicker;
    /**
     * The presets are named by two digits, 00 to 04 and 10 to 14. All ten are plain ImageViews, so
     * any click handling must be attached from outside this class.
     */
    public final ImageView presetColor00;
    public final ImageView presetColor01;
    public final ImageView presetColor02;
    public final ImageView presetColor03;
    public final ImageView presetColor04;
    public final ImageView presetColor10;
    public final ImageView presetColor11;
    public final ImageView presetColor12;
    public final ImageView presetColor13;
    public final ImageView presetColor14;
    /**
     * This class adds no input filter, so checks on the typed hex text are up to the code that
     * uses the binding.
     */
    public final EditText hexEditText;
    public final LinearLayout resetColorView;

    public ColorPickerBase2(Object _bindingComponent, View _root, int _localFieldCount, ImageView selectedColorView,
            ImageView currentColorView, ColorPickerView colorPicker, ImageView presetColor00, ImageView presetColor01,
            ImageView presetColor02, ImageView presetColor03, ImageView presetColor04, ImageView presetColor10,
            ImageView presetColor11, ImageView presetColor12, ImageView presetColor13, ImageView presetColor14,
            EditText hexEditText, LinearLayout resetColorView) {
        // The first three arguments go to ViewDataBinding unchanged, and _localFieldCount tells it
        // how many observable fields it tracks for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedColorView = selectedColorView;
        this.currentColorView = currentColorView;
        this.colorPicker = colorPicker;
        this.presetColor00 = presetColor00;
        this.presetColor01 = presetColor01;
        this.presetColor02 = presetColor02;
        this.presetColor03 = presetColor03;
        this.presetColor04 = presetColor04;
        this.presetColor10 = presetColor10;
        this.presetColor11 = presetColor11;
        this.presetColor12 = presetColor12;
        this.presetColor13 = presetColor13;
        this.presetColor14 = presetColor14;
        this.hexEditText = hexEditText;
        this.resetColorView = resetColorView;
    }
}
