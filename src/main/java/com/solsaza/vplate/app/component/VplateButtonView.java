/*
 * Gradient-backed button with an optional icon and a text label, styled from XML attributes. The
 * constructor inflates the layout, reads the attributes into the color fields and calls
 * refreshStyle, which builds both backgrounds and applies the disabled and reversed flags.
 * setDisable and setReversal each change one flag and run refreshStyle again.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsaza.vplate.R;

import drawable.GradientColors;
import styleable.ButtonViewStyleable;
import androidx.core.widget.ImageViewCompat;

public class VplateButtonView extends LinearLayout {

  public ImageView iconView;
  public TextView textView;

  /* Style informations */
  public GradientColors normalBackground;
  public GradientColors disabledBackground;

  /* Type arrays */
  public boolean disabled = false;
  public boolean reversed = false; // 버튼 색상 반전
  public int normalStartColor = 0;
  public int normalEndColor = 0;
  public int normalTextColor = 0;
  public int iconTintColor = 0;
  public int reversedStartColor = 0;
  public int reversedEndColor = 0;
  public int reversedTextColor = 0;
  public String text = "";

  public VplateButtonView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
    LayoutInflater.from(getContext()).inflate(R.layout.vplate_layout_button_view, this, true);

    iconView = (ImageView) findViewById(R.id.imgIcon);
    textView = (TextView) findViewById(R.id.txtOne);
    setTypeArray(getContext().obtainStyledAttributes(attrs, ButtonViewStyleable.BUTTON_VIEW));
  }

  /**
   * Reads attributes by index from the styleable array. A missing color gives 0, which leaves the
   * icon untinted, and the array is recycled only after the last read.
   */
  private void setTypeArray(TypedArray typedArray) {
    setIconResource(typedArray.getResourceId(6, 0));

    disabled = typedArray.getBoolean(4, false);
    reversed = typedArray.getBoolean(8, false);

    normalStartColor = typedArray
        .getColor(5, 0);
    normalEndColor = typedArray.getColor(0, 0);
    normalTextColor = typedArray.getColor(10, 0);

    iconTintColor = typedArray.getColor(7, 0);

    reversedStartColor = typedArray
        .getColor(2, 0);
    reversedEndColor = typedArray
        .getColor(1, 0);
    reversedTextColor = typedArray
        .getColor(3, 0);

    text = typedArray.getString(9);

    // Icon tint
    if (iconTintColor != 0) {
      ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(iconTintColor));
    }

    refreshStyle();

    typedArray.recycle();
  }

  /**
   * With reversed off, the normal background runs from the start color to the end color, and the
   * disabled background uses the reversed start and end colors. With reversed on, the text colors
   * take the start slots and the start colors become text colors. For example, normal start red,
   * end blue and text white give, when reversed, a white-to-blue background with red text.
   */
  public final void refreshStyle() {
    if (reversed) {
      normalBackground = new GradientColors(normalTextColor, normalEndColor);

      disabledBackground = new GradientColors(reversedTextColor, reversedEndColor);

      textView.setTextColor(disabled ? reversedStartColor : normalStartColor);
    } else {
      normalBackground = new GradientColors(normalStartColor, normalEndColor);

      disabledBackground = new GradientColors(reversedStartColor, reversedEndColor);

      textView.setTextColor(disabled ? reversedTextColor : normalTextColor);
    }

    Drawable backgroundDrawable = disabled ? disabledBackground : normalBackground;
    setBackgroundDrawable(backgroundDrawable);

    textView.setText(text);

    // Keeps the view's enabled state in step with the disabled flag.
    setEnabled(!disabled);
  }

  public String getText() {
    return textView.getText().toString();
  }

  public void setDisable(boolean disable) {
    disabled = disable;
    refreshStyle();
  }

  /**
   * An id of 0 leaves the icon as it is and does not hide an icon shown before.
   */
  public void setIconResource(int resId) {
    if (resId != 0) {
      iconView.setVisibility(VISIBLE);
      iconView.setImageResource(resId);
    }
  }

  public void setReversal(boolean reverse) {
    reversed = reverse;
    refreshStyle();
  }

  /**
   * Writes only the label. The text field keeps its attribute value, so the next refreshStyle puts
   * that value back.
   */
  public void setText(String text) {
    textView.setText(text);
  }
}
