/*
 * Popup view with a bubble layout that fills the hooks of BasePopupView. Message text is capped at
 * one line when the primary file can't be previewed and at two lines otherwise. The avatar is
 * hidden and media is fitted to an aspect ratio clamped between 1:1 and 16:9. After the base show
 * runs, a file row appears for a primary file that is not previewable, or for any primary file
 * when the message has no blocks.
 */
package com.dordavel.channel.plugin.android.view.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.model.entity.Previewable;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;

import java.util.Locale;

import optional.Maybe;

public class BubblePopupView extends BasePopupView {

    @Override
    public int getLayoutId() {
        return R.layout.ch_plugin_view_push_bubble;
    }

    public BubblePopupView(Context context) {
        super(context);
    }

    public BubblePopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubblePopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getDefaultTextMaxLine() {
        // Gives 1 only when the current item has a primary file that is not previewable. A
        // previewable file is dropped by the filter, and a missing file yields nothing, so the
        // orElse fallback of 2 applies.
        return Maybe.of(item).map(Message::getPrimaryFile)
            .filter(BubblePopupView::notPreviewable)
            .map(BubblePopupView::oneLine)
            .orElse(2);
    }

    private static boolean notPreviewable(File file) { return !file.isPreviewable(); }
    private static Integer oneLine(File file) { return 1; }

    @Override
    public int getAttachmentTextMaxLine() {
        return getDefaultTextMaxLine();
    }

    @Override
    public void setMediaSize(Previewable previewable) {
        avatarPopup.setVisibility(View.GONE);
        // The avatar is hidden first, even when there is nothing to size. A zero height would
        // divide by zero in the ratio below, so the layout params are left unchanged in that case.
        if(previewable.getHeight() == 0) return;

        float resultRatio = (float) previewable.getWidth() / (float) previewable.getHeight();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewPopUpMedia.getLayoutParams();
        // Media narrower than square is shown 1:1 and anything wider than 16:9 is clamped to 16:9.
        // In between, the real size is used: 1200x900 gives ratio 1.33 and dimensionRatio
        // "1200:900". Locale.ENGLISH keeps the digits ASCII whatever the device locale.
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

        File file = message.getPrimaryFile();
        // A previewable file still gets the row when the message has no blocks. A previewable file
        // alongside blocks gets no row here.
        if(file != null && (file.isPreviewable() == false || message.hasBlocks() == false)) {
            viewFileRow.setVisibility(View.VISIBLE);
            viewFileRow.setFile(file, message.getFiles().size());
        }
    }
}
