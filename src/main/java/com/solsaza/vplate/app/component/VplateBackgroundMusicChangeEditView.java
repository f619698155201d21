/*
 * Mini-player edit panel that adds start and end time labels, fade-in and fade-out buttons and a
 * trim strip to MiniPlayerView. The constructor inflates the layout, lets the base bind its views,
 * then looks up and wires the extra views. setData registers the strip's layout listener, so the
 * strip is built only after setData has been called. The start and end labels follow the base's
 * time setters, and the end is shown as start plus range.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;

import java.util.ArrayList;

import app.listener.BackgroundMusicClickListener;
import app.music.TrimItem;
import app.util.AppUtils;

public class VplateBackgroundMusicChangeEditView extends MiniPlayerView {

  public interface EditViewListener extends MiniPlayerView.MiniPlayerListener {

  }

  public TextView startTimeView;
  public TextView endTimeView;
  public ImageView fadeOnView;
  public ImageView fadeOffView;
  public RecyclerView trimListView;

  public ArrayList<TrimItem> trimItems = new ArrayList<>();
  /**
   * Holds the same object handed to the base as a MiniPlayerListener, but typed as
   * EditViewListener; null until setData.
   */
  public EditViewListener listener2 = null;

  public VplateBackgroundMusicChangeEditView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflated before bindViews and the findViewById calls so the views they look up are already
    // attached to this view.
    LayoutInflater.from(getContext()).inflate(R.layout.vplate_layout_backgroundmusic_change_edit_view, this, true);

    // 미니플레이어 바인딩
    super.bindViews();

    startTimeView = findViewById(R.id.mini_player_start_time);
    endTimeView = findViewById(R.id.mini_player_end_time);

    // 페이드 인/아웃
    fadeOnView = findViewById(R.id.edit_fade_on);
    fadeOnView.setImageResource(AppUtils.isKorean() ? R.drawable.ischanger_bg_button_fade_on : R.drawable.ischanger_bg_button_fade_on_en);
    // Both fade buttons share one listener class and are told apart by index: 0 for fade-on, 1 for
    // fade-off.
    fadeOnView.setOnClickListener(new BackgroundMusicClickListener(this, 0));

    fadeOffView = findViewById(R.id.edit_fade_off);
    fadeOffView.setImageResource(AppUtils.isKorean() ? R.drawable.ischanger_bg_button_fade_off : R.drawable.ischanger_bg_button_fade_off_en);
    fadeOffView.setOnClickListener(new BackgroundMusicClickListener(this, 1));

    // 자른 길이
    trimListView = findViewById(R.id.vplate_backgroundmusic_change_edit_trim_list);
  }

  /**
   * As MiniPlayerView.setData; the listener also hears when the start is moved on the strip,
   * which is built once the view is laid out.
   */
  public void setData(String title, String url, int startMs, int durationMs, EditViewListener listener) {
    super.setData(title, url, startMs, durationMs, listener);
    listener2 = listener;
    // Each call adds one more layout listener to the strip's view tree.
    trimListView.getViewTreeObserver().addOnGlobalLayoutListener(new BackgroundMusicLayoutListener(this));
  }

  @Override
  public void setStartTimeMillisecond(int start) {
    super.setStartTimeMillisecond(start);

    startTimeView.setText(AppUtils.formatHoursMinutesSeconds(start));
  }

  @Override
  public void setRangeTimeMillisecond(int timeMillisecond) {
    super.setRangeTimeMillisecond(timeMillisecond);

    // startMs is the base's current start, so a start of 30000 and a range of 15000 put 45000 ms,
    // formatted, in the end label.
    endTimeView.setText(AppUtils.formatHoursMinutesSeconds(startMs + timeMillisecond));
  }
}
