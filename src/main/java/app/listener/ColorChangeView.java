/*
 * A linear layout that combines a color picker, preset swatches, a reset button and a hex text
 * field, and keeps them in step around one stored color. Picker changes go through
 * ColorSelectListener, which updates the selected swatch, writes the hex text and reports to the
 * callback. Typed hex goes back into the picker through HexTextWatcher and HexKeyListener. Until
 * bind sets the parameter index and callback, callback is null and picks only update the view.
 */
package app.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ColorPickerBase2;
import app.drawable.ColorSwatchDrawable;

import com.solsaza.vplate.R;

import top.defaults.colorpicker.ColorPickerView;

public class ColorChangeView extends LinearLayout {
    public ColorPickerBase2 binding;
    public ColorChangeListener callback = null;
    /**
     * The color given to bind or setColor; the reset button and rejected hex input return the
     * picker to it, while picks leave it unchanged.
     */
    public int color;
    public int paramIndex;
    // Cleared before the hex text is set from a picked color, so the text watcher skips that change.
    public boolean ignoreNextText = true;

    public interface ColorChangeListener {
    }

    public ColorChangeView(Context context) {
        super(context);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_color_change_layout_view, this, true);

        ColorPickerView picker = binding.colorPicker;
        ColorSelectListener selectListener = new ColorSelectListener(this);
        picker.subscribe(selectListener);

        // Mode 2 resets to the stored color; preset modes 3 to 10 load swatches 00 to 12 in order,
        // and swatches 13 and 14 use modes 0 and 1, matching the resource each mode loads in
        // ColorPresetClickListener.
        binding.resetColorView.setOnClickListener(new ColorPresetClickListener(this, 2));
        ColorPresetBinder.attach(this, 3, binding.presetColor00);
        ColorPresetBinder.attach(this, 4, binding.presetColor01);
        ColorPresetBinder.attach(this, 5, binding.presetColor02);
        ColorPresetBinder.attach(this, 6, binding.presetColor03);
        ColorPresetBinder.attach(this, 7, binding.presetColor04);
        ColorPresetBinder.attach(this, 8, binding.presetColor10);
        ColorPresetBinder.attach(this, 9, binding.presetColor11);
        ColorPresetBinder.attach(this, 10, binding.presetColor12);
        ColorPresetBinder.attach(this, 0, binding.presetColor13);
        ColorPresetBinder.attach(this, 1, binding.presetColor14);

        binding.hexEditText.addTextChangedListener(new HexTextWatcher(this));
        binding.hexEditText.setOnKeyListener(new HexKeyListener(this));
    }

    public void bind(int index, int color, ColorChangeListener callback) {
        this.paramIndex = index;
        this.callback = callback;

        // Shows the given color in the current swatch and moves the picker to it; the index and
        // callback are stored first.
        setColor(color);
    }

    public final void hideKeyboard() {
        binding.hexEditText.clearFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public int getParamIndex() {
        return this.paramIndex;
    }

    public void setColor(int color) {
        this.color = color;
        binding.currentColorView.setImageDrawable(new ColorSwatchDrawable(getContext(), this.color));

        binding.colorPicker.setInitialColor(this.color);
    }
}
