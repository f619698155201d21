/*
 * Full-screen popup variant of BasePopupView. It allows 8 text lines, or 4 with an attachment.
 * Tapping the media thumbnail sends a marketing click event, and every show call sends a marketing
 * view event. Media is fitted to an aspect ratio clamped between 1:1 and 16:9. Unlike the bubble
 * variant, it keeps the avatar visible and shows the file row only for a primary file that is not
 * previewable.
 */
package com.dordavel.channel.plugin.android.view.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.action.MarketingAction;
import com.dordavel.channel.plugin.android.model.entity.Previewable;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.view.media_thumbnail.FullScreenPopUpMediaThumbnailView;

import java.util.Locale;

public class FullScreenPopupView extends BasePopupView {

    @Override
    public int getLayoutId() {
        return R.layout.ch_plugin_view_push_full_screen;
    }

    public FullScreenPopupView(Context context) {
        super(context);
    }

    public FullScreenPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        ((FullScreenPopUpMediaThumbnailView) viewPopUpMedia).setOnFullScreenPopUpClickListener(() -> {
            sendClickEvent();
        });
    }

    @Override
    public void resetView() {
        super.resetView();
    }

    @Override
    public int getDefaultTextMaxLine() {
        return 8;
    }

    private void sendClickEvent() {
        // With no item there is no marketing payload to report, so the tap is dropped.
        if(item != null) {
            MarketingAction.sendClickEvent(item.getMarketing(), null);
        }
    }

    @Override
    public int getAttachmentTextMaxLine() {
        return 4;
    }

    @Override
    public void setMediaSize(Previewable previewable) {
        // A zero height would make the ratio a division by zero, so the layout is left as it was.
        if(previewable.getHeight() == 0) return;
        float resultRatio = (float) previewable.getWidth() / (float) previewable.getHeight();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewPopUpMedia.getLayoutParams();
        // For example, 400x800 (ratio 0.5) becomes 1:1, 1920x800 (ratio 2.4) becomes 16:9, and
        // 1024x768 (ratio 1.33) stays "1024:768".
        if (resultRatio < 1.0f)
            layoutParams.dimensionRatio = "1:1";
        else if (resultRatio > 16f/9f)
            layoutParams.dimensionRatio = "16:9";
        else
            layoutParams.dimensionRatio = String.format(Locale.ENGLISH, "%d:%d",
                previewable.getWidth(), previewable.getHeight());
    }

    @Override
    public void show(Message message) {
        super.show(message);

        // Reported after the base view is filled, once per show call.
        MarketingAction.sendViewEvent(message.getMarketing());

        File file = message.getPrimaryFile();
        // Previewable files are left to the media view; only other files get the row, labelled
        // with the message's total file count.
        if(file != null && file.isPreviewable() == false) {
            viewFileRow.setVisibility(View.VISIBLE);
            viewFileRow.setFile(file, message.getFiles().size());
        }
    }
}
