/*
 * Progress display with a title, two percent labels and a progress bar, laid out in one of two
 * forms. A type attribute read at construction picks the form: 0 shows the title and the plain
 * percent label, and any other value shows only the second label. setProgress then updates both
 * labels and the bar together.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaza.vplate.R;

import styleable.ButtonViewStyleable;

public class VplateEditorPerfectionView extends RelativeLayout {

  public TextView titleView;
  public TextView percentView;
  public TextView percentView2;
  public ProgressBar progressBar;

  public int type = 0;

  public VplateEditorPerfectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(getContext()).inflate(R.layout.vplate_layout_editor_perfection_view, this,
        true);

    titleView = (TextView) findViewById(R.id.txt1);
    percentView = (TextView) findViewById(R.id.txtPercent_type1);
    percentView2 = (TextView) findViewById(R.id.txtPercent_type2);
    progressBar = (ProgressBar) findViewById(R.id.progress);

    setTypeArray(
        getContext().obtainStyledAttributes(attrs, ButtonViewStyleable.EDITOR_PERFECTION_VIEW));
  }

  private void setTypeArray(TypedArray typedArray) {
    type = typedArray.getInt(0, 0);

    titleView.setVisibility(type == 0 ? VISIBLE : INVISIBLE);
    percentView.setVisibility(type == 0 ? VISIBLE : INVISIBLE);
    // INVISIBLE keeps the hidden views' space, so both forms take up the same layout size.
    percentView2.setVisibility(type == 0 ? INVISIBLE : VISIBLE);

    typedArray.recycle();
  }

  public void setProgress(int progress) {
    percentView.setText(progress + "%");
    // Both labels are written whatever the type. For a progress of 40, the first label shows "40%"
    // and the second shows the formatted string for 40 with "%" appended.
    percentView2.setText(String.format(getContext().getString(R.string.vplate_layout_editor_perfection_view_completed_progress), progress) + "%");
    progressBar.setProgress(progress);
  }

  public ProgressBar getProgressBar() {
    return progressBar;
  }
}
