/*
 * Mini-player variant that inflates its own layout, lets MiniPlayerView bind the shared player
 * views, then looks up one extra label for the edited play time.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.solsaza.vplate.R;

public class VplateBackgroundMusicChangeMiniPlayerView extends MiniPlayerView {

  public TextView playTimeView;

  public VplateBackgroundMusicChangeMiniPlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(getContext()).inflate(R.layout.vplate_layout_backgroundmusic_change_miniplayer_view, this, true);

    // 미니플레이어 바인딩
    super.bindViews();

    // 편집된 길이
    playTimeView = findViewById(R.id.mini_player_playtime);
  }
}
