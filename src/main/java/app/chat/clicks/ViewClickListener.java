/*
 * Routes a click to a static handler chosen by the kind of object the listener was built with, so
 * one listener class serves thirteen target classes. Each constructor records a fixed type code
 * together with its target, and onClick switches on that code, casts the stored target back to the
 * matching class and passes it along with the clicked view. Both fields are final, so the pairing
 * chosen at construction holds for the listener's whole life.
 */
package app.chat.clicks;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.profile.EditProfileActivity;
import com.dordavel.channel.plugin.android.activity.profile.view.EditProfileNumberView;
import com.dordavel.channel.plugin.android.activity.profile.view.EditProfileStringView;
import com.dordavel.channel.plugin.android.activity.settings.SettingsActivity;
import com.dordavel.channel.plugin.android.activity.video.VideoViewerActivity;
import com.dordavel.channel.plugin.android.activity.webview.CHWebViewActivity;
import com.dordavel.channel.plugin.android.view.button.MaskImageButton;
import com.dordavel.channel.plugin.android.view.dialog.BaseDialog;
import com.dordavel.channel.plugin.android.view.dialog.DatetimeDialog;
import com.dordavel.channel.plugin.android.view.media_thumbnail.AttachmentMediaThumbnailView;
import com.dordavel.channel.plugin.android.view.media_thumbnail.FileAttachmentView;
import com.dordavel.channel.plugin.android.view.media_thumbnail.MediaThumbnailView;
import com.dordavel.channel.plugin.android.view.youtube.player.views.LegacyYouTubePlayerView;
import com.dordavel.channel.plugin.android.view.youtube.ui.DefaultPlayerUiController;

public final class ViewClickListener implements View.OnClickListener {
    // selects which target's click handler is called
    public final int type;
    /**
     * Held as Object so one field can carry any of the thirteen target kinds; onClick relies on
     * type to know which cast is valid, so the two fields are always set together by the same
     * constructor.
     */
    public final Object target;

    /**
     * Each constructor pins one type code to its parameter class, from 0 here up to 12; a new
     * target kind needs its own constructor, an unused code and a matching case in onClick.
     */
    public ViewClickListener(EditProfileActivity target) {
        this.type = 0;
        this.target = target;
    }

    public ViewClickListener(EditProfileNumberView target) {
        this.type = 1;
        this.target = target;
    }

    public ViewClickListener(EditProfileStringView target) {
        this.type = 2;
        this.target = target;
    }

    public ViewClickListener(SettingsActivity target) {
        this.type = 3;
        this.target = target;
    }

    public ViewClickListener(VideoViewerActivity target) {
        this.type = 4;
        this.target = target;
    }

    public ViewClickListener(CHWebViewActivity target) {
        this.type = 5;
        this.target = target;
    }

    public ViewClickListener(MaskImageButton target) {
        this.type = 6;
        this.target = target;
    }

    public ViewClickListener(BaseDialog target) {
        this.type = 7;
        this.target = target;
    }

    public ViewClickListener(DatetimeDialog target) {
        this.type = 8;
        this.target = target;
    }

    public ViewClickListener(AttachmentMediaThumbnailView target) {
        this.type = 9;
        this.target = target;
    }

    public ViewClickListener(FileAttachmentView target) {
        this.type = 10;
        this.target = target;
    }

    public ViewClickListener(MediaThumbnailView target) {
        this.type = 11;
        this.target = target;
    }

    /**
     * Code 12 has no case of its own in onClick; it is handled by the default branch.
     */
    public ViewClickListener(LegacyYouTubePlayerView target) {
        this.type = 12;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 through 11 each cast target to the class their constructor takes and call a
        // static method on that same class with the target and the clicked view.
        switch (this.type) {
            case 0:
                EditProfileActivity.j((EditProfileActivity) this.target, view);
                return;
            case 1:
                EditProfileNumberView.a((EditProfileNumberView) this.target, view);
                return;
            case 2:
                EditProfileStringView.b((EditProfileStringView) this.target, view);
                return;
            case 3:
                SettingsActivity.i((SettingsActivity) this.target, view);
                return;
            case 4:
                VideoViewerActivity.i((VideoViewerActivity) this.target, view);
                return;
            case 5:
                CHWebViewActivity.i((CHWebViewActivity) this.target, view);
                return;
            case 6:
                MaskImageButton.a((MaskImageButton) this.target, view);
                return;
            case 7:
                BaseDialog.a((BaseDialog) this.target, view);
                return;
            case 8:
                DatetimeDialog.c((DatetimeDialog) this.target, view);
                return;
            case 9:
                AttachmentMediaThumbnailView.b((AttachmentMediaThumbnailView) this.target, view);
                return;
            case 10:
                FileAttachmentView.b((FileAttachmentView) this.target, view);
                return;
            case 11:
                MediaThumbnailView.a((MediaThumbnailView) this.target, view);
                return;
            default:
                // Reached for code 12 and for any code without a case; the target is cast to the
                // class the code 12 constructor takes and handed to DefaultPlayerUiController.b
                // rather than to a method on its own class.
                DefaultPlayerUiController.b((LegacyYouTubePlayerView) this.target, view);
                return;
        }
    }
}
