/*
 * Shows a picture in a crop view locked to a target aspect ratio. The picture comes from a remote
 * URL, a content URI or a file path, depending on the intent's resource type. onCreate sets the
 * crop ratio from the requested width and height and wires the title and rotate/flip controls to
 * EditorClickListener by numeric code. It then loads the image: remote images go through
 * ImageUploader with a progress dialog and report to ImageEditCallback, while local ones are
 * decoded on the spot. If loading fails, a notice appears whose confirmation finishes the
 * activity.
 */
package com.solsaza.vplate.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;

import app.api.ImageUploader;

import callback.ProjectCompletedListener;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.solsaza.vplate.R;

import app.databinding.CropImageBindingBase;
import app.databinding.ImageTextBaseBinding;

import app.dialog.DialogHelper;

import java.io.InputStream;

import app.switchfns.SwitchAction;

import app.listener2.BaseActivity;
import app.listener2.EditorClickListener;
import app.listener2.ImageEditCallback;

public class VplateEditorEditImageActivity extends BaseActivity {

    public static final int DEFAULT_INDEX;

    public CropImageBindingBase binding;

    public ImageTextBaseBinding titleBinding;

    /**
     * Used only as a ratio for the crop frame. For example, 1920 by 1080 fixes a 16:9 frame.
     */
    public int width;
    public int height;
    public int resourceType;

    /**
     * Created only for the remote branch. It stays null when the image comes from a URI or file.
     */
    public ProgressDialog progressDialog;

    public boolean loaded = false;

    static {
        DEFAULT_INDEX = 0;
    }

    // Called when the user confirms leaving the editor from the quit dialog.
    public static void onQuitConfirmed(VplateEditorEditImageActivity activity, Dialog dialog) {
        activity.callSuperOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back shows a quit/cancel notice handled by ProjectCompletedListener rather than leaving
        // at once.
        DialogHelper.showNoticeDialog(this,
                getLocalizedString(R.string.vplate_editor_image_quit_text_00),
                getLocalizedString(R.string.vplate_editor_image_quit_text_01),
                getLocalizedString(R.string.vplate_quit),
                getLocalizedString(R.string.vplate_cancel),
                new ProjectCompletedListener(this),
                SwitchAction.DEFAULT_ACTION);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (CropImageBindingBase) setContentViewBinding(R.layout.vplate_activity_editor_image);
        titleBinding = (ImageTextBaseBinding) inflateTitleBinding(R.layout.vplate_title_editor_image);

        Intent intent = getIntent();
        intent.getIntExtra("EditorSceneIndex", -1);
        intent.getIntExtra("EditorSourceIndex", -1);

        // 0: remote url, 1: content uri, otherwise: file path
        resourceType = getIntent().getIntExtra("EditorResourceType", 0);
        width = getIntent().getIntExtra("EditorWidth", 0);
        height = getIntent().getIntExtra("EditorHeight", 0);

        titleBinding.backButton.setOnClickListener(new EditorClickListener(this, 0));
        titleBinding.nextButton.setOnClickListener(new EditorClickListener(this, 1));

        CropImageView cropImage = binding.cropImage;
        // The ratio is set first and then locked, so the user can move and scale the crop frame
        // but cannot change its shape.
        cropImage.setAspectRatio(width, height);
        cropImage.setFixedAspectRatio(true);

        // The rotate and flip controls use codes 2, 3 and 4 on the same listener class as the
        // title buttons.
        binding.layoutRotation.setOnClickListener(new EditorClickListener(this, 2));
        binding.layoutReverse.setOnClickListener(new EditorClickListener(this, 3));
        binding.layoutUpsideDown.setOnClickListener(new EditorClickListener(this, 4));

        if(resourceType == 0) {
            String imageUrl = getIntent().getStringExtra("EditorUrl");

            // The dialog cannot be cancelled or dismissed by touching outside it, so the user
            // cannot act before the download reports back. Nothing in this method dismisses it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage(getLocalizedString(R.string.vplate_download));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            // The load is asynchronous, so onCreate returns before the image arrives. The result
            // is handled by ImageEditCallback.
            ImageUploader.getInstance().loadImage(imageUrl, new ImageEditCallback(this));
        } else if(resourceType == 1) {
            try {
                // Opens the EditorData URI through the content resolver. Any exception, such as a
                // missing or unreadable URI, is routed to the failure dialog.
                InputStream inputStream = getContentResolver().openInputStream(
                        (Uri) getIntent().getParcelableExtra("EditorData"));
                Bitmap image = BitmapFactory.decodeStream(inputStream);
                binding.cropImage.setImageBitmap(image);
                inputStream.close();

            } catch (Exception e) {
                e.printStackTrace();
                showLoadImageFailDialog();
            }
        } else {
            try {
                String imagePath = getIntent().getStringExtra("EditorData");

                ExifInterface exif = null;
                exif = new ExifInterface(imagePath);

                // Defaults to normal when the tag is absent. Flip and transpose orientations match
                // no case, so they leave rotation at 0 and the image is shown as stored.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                int rotation = 0;
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotation = 270;
                        break;
                }

                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                if (rotation == 0) {
                    binding.cropImage.setImageBitmap(bitmap);
                } else {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    // Builds a rotated copy with filtering on. For example, a 4000 by 3000 image
                    // rotated 90 degrees becomes 3000 by 4000.
                    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap , 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    binding.cropImage.setImageBitmap(rotatedBitmap);
                    // The source is recycled only after the rotated copy exists. In the
                    // no-rotation branch the source itself is displayed, so it is not recycled
                    // there.
                    bitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
                showLoadImageFailDialog();
            }
        }
    }

    /**
     * A single-button notice. Confirming it finishes the activity, because there is no image to
     * edit.
     */
    public final void showLoadImageFailDialog() {
        DialogHelper.showSimpleNotice(this,
                getLocalizedString(R.string.vplate_editor_image_load_image_fail_main),
                getLocalizedString(R.string.vplate_editor_image_load_image_fail_sub),
                getLocalizedString(R.string.vplate_ok),
                new DialogHelper.ConfirmCallback() {
                    @Override
                    public void onConfirmed(Dialog dialog) {
                        finish();
                    }
                });
    }

    /**
     * Same flow as the load failure, but with no subtitle, since null is passed for the second
     * line.
     */
    public final void showUploadFailDialog() {
        DialogHelper.showSimpleNotice(this,
                getLocalizedString(R.string.vplate_upload_fail),
                null,
                getLocalizedString(R.string.vplate_ok),
                new DialogHelper.ConfirmCallback() {
                    @Override
                    public void onConfirmed(Dialog dialog) {
                        finish();
                    }
                });
    }

    /**
     * Lets the static onQuitConfirmed run the default back behavior that onBackPressed overrides.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
