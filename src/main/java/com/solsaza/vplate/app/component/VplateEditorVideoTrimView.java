/*
 * Holds the state of a video trim view, namely its clips, elapsed, start and required times and
 * two offsets, around a data-bound layout. updateTimeLabels writes the required-time message and
 * the start and end labels from that state.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.VideoTrimBinding2;
import app.thumbnail.VideoClip;
import app.util.AppUtils;

import com.solsaza.vplate.R;

import java.util.ArrayList;

public class VplateEditorVideoTrimView extends LinearLayout {



    public VideoTrimBinding2 binding;
    public ArrayList<VideoClip> clips;

    public int elapsedTime = 0;
    public int startTime = 0;
    public int requiredTime = 0;

    public int leftOffset, rightOffset;

    public interface TrimChangeListener{

    }

    public TrimChangeListener listener;

    public VplateEditorVideoTrimView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        clips = new ArrayList<>();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_editor_video_trim_view, this, true);
    }

    /**
     * The required time is divided by 1000 with integer division, so 15500 is shown as 15, and the
     * end label is startTime plus requiredTime. These values are read only here.
     */
    public static void updateTimeLabels(VplateEditorVideoTrimView self){
        self.binding.msgTimeText.setText(String.format(self.getContext().getString(R.string.vplate_layout_editor_video_trim_view_requiredtime), self.requiredTime / 1000));
        self.binding.startTimeText.setText(AppUtils.formatHoursMinutesSeconds(self.startTime));
        self.binding.endTimeText.setText(AppUtils.formatHoursMinutesSeconds(self.startTime + self.requiredTime));
    }
}
