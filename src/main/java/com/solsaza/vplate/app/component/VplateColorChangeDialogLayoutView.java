/*
 * Color-change panel with three rows, for main, sub and text color, each showing a swatch of its
 * color. setColors picks the title layout and the row labels by isNewVersion, shows each row only
 * when its color is given and sets its click listener, then stores the ColorChangeListener. The
 * binding is inflated in a field initializer, so the constructor has nothing left to do.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;

import app.databinding.ColorPickerBase;
import app.drawable.ColorSwatchDrawable;
import app.listener.ColorChangeClickListener;
import app.util.AppUtils;

public class VplateColorChangeDialogLayoutView extends LinearLayout {

  public ColorPickerBase binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_color_change_dialog_layout_view, this, true);

  public interface ColorChangeListener {

    void onMainColorClick();

    void onSubColorClick();

    void onTextColorClick();
  }

  public ColorChangeListener listener;


  public VplateColorChangeDialogLayoutView(final Context context, AttributeSet attrs) {
    super(context, attrs);

  }

  /**
   * 컬러 인자는 null일수 있다. null 처리 주의
   */
  public void setColors(boolean isNewVersion, String mainColor, String subColor, String textColor,
      ColorChangeListener listener) {
    // isNewVersion switches between two title layouts, and exactly one of them is visible after
    // each call.
    if (isNewVersion) {
      binding.titleLayout.setVisibility(GONE);
      binding.changedTitleLayout.setVisibility(VISIBLE);
    } else {
      binding.titleLayout.setVisibility(VISIBLE);
      binding.changedTitleLayout.setVisibility(GONE);
    }

    // A null color hides its row. A non-null color sets its row back to VISIBLE, so a row hidden once
    // is shown again in later calls.
    if (mainColor != null) {
      if (isNewVersion) {
        binding.mainColorText.setText(R.string.vplate_layout_color_change_dialog_layout_view_changed_main_color);
      } else {
        binding.mainColorText.setText(R.string.vplate_layout_color_change_dialog_layout_view_main_color);
      }

      // The color string goes through AppUtils.parseColor before it becomes a swatch drawable.
      binding.mainColorView.setImageDrawable(
          new ColorSwatchDrawable(getContext(), AppUtils.parseColor(mainColor)));

      // The row index given to ColorChangeClickListener is 0 for main, 1 for sub and 2 for text
      // color, the same scheme the rows below follow.
      binding.mainColorLayout.setOnClickListener(new ColorChangeClickListener(this, 0));
      binding.mainColorLayout.setVisibility(VISIBLE);
    } else {
      binding.mainColorLayout.setVisibility(GONE);
    }

    if (subColor != null) {

      if (isNewVersion) {
        binding.subColorText.setText(R.string.vplate_layout_color_change_dialog_layout_view_changed_sub_color);
      } else {
        binding.subColorText.setText(R.string.vplate_layout_color_change_dialog_layout_view_sub_color);
      }

      binding.subColorView.setImageDrawable(
          new ColorSwatchDrawable(getContext(), AppUtils.parseColor(subColor)));

      binding.subColorLayout.setOnClickListener(new ColorChangeClickListener(this, 1));
      binding.subColorLayout.setVisibility(VISIBLE);
    } else {
      binding.subColorLayout.setVisibility(GONE);
    }

    if (textColor != null) {
      if (isNewVersion) {
        binding.textColorText.setText(R.string.vplate_layout_color_change_dialog_layout_view_changed_text_color);
      } else {
        binding.textColorText.setText(R.string.vplate_layout_color_change_dialog_layout_view_text_color);
      }

      binding.textColorView.setImageDrawable(
          new ColorSwatchDrawable(getContext(), AppUtils.parseColor(textColor)));

      binding.textColorLayout.setOnClickListener(new ColorChangeClickListener(this, 2));
      binding.textColorLayout.setVisibility(VISIBLE);
    } else {
      binding.textColorLayout.setVisibility(GONE);
    }

    // Replaced on every call and null until setColors first runs.
    this.listener = listener;
  }

}
