/*
 * Small badge view that inflates its own layout into this frame and shows a formatted count in a
 * text view whose colors can be themed.
 */
package com.dordavel.channel.plugin.android.activity.common.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.Utils;

public class AlertBadge extends FrameLayout {
  private TextView textBadge;

  public AlertBadge(Context context) {
    super(context);
    init(context);
  }

  @Initializer
  private void init(Context context) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // Every constructor runs this inflation, so textBadge is set whichever constructor code or the
    // layout inflater uses.
    View view = layoutInflater.inflate(R.layout.ch_plugin_view_alert_badge, this, true);

    textBadge = (TextView) view.findViewById(R.id.ch_textAlertBadge);
  }

  public void setCount(int count) {
    // Utils.getCount turns the count into text, with its flag set to true, before it is displayed.
    String countStr = Utils.getCount(count, true);

    textBadge.setText(countStr);
  }

  public void setTheme(int textColor, int backgroundColor) {
    // Both colors are applied to the text view itself, so the frame keeps its own background.
    textBadge.setBackgroundColor(backgroundColor);
    textBadge.setTextColor(textColor);
  }

  public AlertBadge(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public AlertBadge(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }
}
