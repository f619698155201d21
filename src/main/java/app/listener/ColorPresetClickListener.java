/*
 * Moves a ColorChangeView's color picker when a preset swatch or the reset button is tapped. Each
 * mode selects one color: mode 2 restores the view's stored color, and every other mode loads one
 * fixed color resource. Modes above 9, and negative ones, all fall through to the default
 * resource.
 */
package app.listener;

import android.view.View;

import com.solsaza.vplate.R;

public final class ColorPresetClickListener implements View.OnClickListener {
    /**
     * Mode to color: 3 to 7 load presets 00 to 04, 8 and 9 load presets 10 and 11, the default
     * loads 12, and 0 and 1 load presets 13 and 14.
     */
    public final int mode;
    public final ColorChangeView view;

    public ColorPresetClickListener(ColorChangeView view, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.view = view;
                return;
        }
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                ColorChangeView view = this.view;
                // The color resource is looked up on each click rather than cached.
                view.binding.colorPicker.setInitialColor(view.getContext().getResources().getColor(R.color.vplate_color_change_default_color_13));
                return;
            case 1:
                this.view.binding.colorPicker.setInitialColor(this.view.getContext().getResources().getColor(R.color.vplate_color_change_default_color_14));
                return;
            case 2:
                // Uses view.color, the value last passed to bind or setColor rather than the
                // latest pick, so it undoes any picks made since.
                this.view.binding.colorPicker.setInitialColor(this.view.color);
                return;
            case 3:
                this.view.binding.colorPicker.setInitialColor(this.view.getContext().getResources().getColor(R.color.vplate_color_change_default_color_00));
                return;
            case 4:
                this.view.binding.colorPicker.setInitialColor(this.view.getContext().getResources().getColor(R.color.vplate_color_change_default_color_01));
                return;
            case 5:
                this.view.binding.colorPicker.setInitialColor(this.view.getContext().getResources().getColor(R.color.vplate_color_change_default_color_02));
                return;
            case 6:
                this.view.binding.colorPicker.setInitialColor(this.view.getContext().getResources().getColor(R.color.vplate_color_change_default_color_03));
                return;
            case 7:
                this.view.binding.colorPicker.setInitialColor(this.view.getContext().getResources().getColor(R.color.vplate_color_change_default_color_04));
                return;
            case 8:
                this.view.binding.colorPicker.setInitialColor(this.view.getContext().getResources().getColor(R.color.vplate_color_change_default_color_10));
                return;
            case 9:
                this.view.binding.colorPicker.setInitialColor(this.view.getContext().getResources().getColor(R.color.vplate_color_change_default_color_11));
                return;
            // Reached by mode 10 as attached in ColorChangeView, and by any other mode not listed
            // above.
            default:
                this.view.binding.colorPicker.setInitialColor(this.view.getContext().getResources().getColor(R.color.vplate_color_change_default_color_12));
                return;
        }
    }
}
