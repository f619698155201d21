/*
 * Click handler that opens a selection dialog for filling an image or video source. kind 0 uses
 * the image option array and FreeImageChoiceListener, and any other kind uses the video array and
 * FreeVideoChoiceListener. Without a camera, the option list is cut to its first two entries, so
 * the camera choice at index 2 never appears and the choice listeners never receive it.
 */
package app.editor;

import android.view.View;

import app.dialog.DialogHelper;
import com.solsaza.vplate.R;

import java.util.Arrays;

public final class SourceSelectClickListener implements View.OnClickListener {
  public final SourceEditorFragment fragment;
  public final int kind;

  /**
   * kind picks image handling for 0 and video handling for any other value.
   */
  public SourceSelectClickListener(SourceEditorFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (this.kind) {
      case 0: {
        SourceEditorFragment fragment = this.fragment;
        boolean delayHide = SourceEditorFragment.delayKeyboardHide;
        String[] freeImageSelectStr = fragment.requireContext().getResources().getStringArray(R.array.vplate_editor_select_Image_array);
        // Needs at least two entries in the resource array; for example, a three-entry array
        // becomes a two-entry one holding entries 0 and 1.
        if (!fragment.hasCamera()) {
          String[] noCameraFreeImageSelectStr = new String[2];
          for (int i = 0; i < 2; i++) {
            noCameraFreeImageSelectStr[i] = freeImageSelectStr[i];
          }
          freeImageSelectStr = noCameraFreeImageSelectStr;
        }

        // The dialog title is the same for both kinds; only the subtitle and the option list
        // differ.
        DialogHelper.showSelectList(fragment.activity,
                fragment.requireContext().getString(R.string.vplate_editor_dialog_select),
                fragment.requireContext().getString(R.string.vplate_editor_dialog_select_sub_image),
                Arrays.asList(freeImageSelectStr),
                new FreeImageChoiceListener(fragment));
        return;
      }
      // Any kind other than 0 falls here and is treated as video.
      default: {
        SourceEditorFragment fragment = this.fragment;
        boolean delayHide = SourceEditorFragment.delayKeyboardHide;
        String[] freeVideoSelectStr = fragment.requireContext().getResources().getStringArray(R.array.vplate_editor_select_video_array);
        // Same camera check as the image branch, so the recording option at index 2 is dropped on
        // devices without a camera.
        if (!fragment.hasCamera()) {
          String[] noCameraFreeVideoSelectStr = new String[2];
          for (int i = 0; i < 2; i++) {
            noCameraFreeVideoSelectStr[i] = freeVideoSelectStr[i];
          }
          freeVideoSelectStr = noCameraFreeVideoSelectStr;
        }

        DialogHelper.showSelectList(fragment.activity,
                fragment.requireContext().getString(R.string.vplate_editor_dialog_select),
                fragment.requireContext().getString(R.string.vplate_editor_dialog_select_sub_video),
                Arrays.asList(freeVideoSelectStr),
                new FreeVideoChoiceListener(fragment));
      }
    }
  }
}
