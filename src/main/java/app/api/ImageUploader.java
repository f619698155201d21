/*
 * Singleton entry point for loading images and uploading edited ones. loadImage starts a new
 * thread per call that runs an ImageDownloadTask, whose results reach the given
 * BitmapLoadListener. uploadImage wraps the request bytes in a progress-reporting body and sends
 * it as a multipart part named "file". The reply then drives the calling activity's progress
 * dialog and its result. The empty callback interfaces serve as parameter types that the code
 * casts to concrete classes.
 */
package app.api;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.solsaza.vplate.api.file.dataobject.VplateImageUploadDataObject;

import java.io.File;

import app.listener2.EditImageUploadCallback;
import app.upload.BytesRequestBody;
import app.upload.UploadApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MultipartBody;

public class ImageUploader {

    /**
     * Empty marker interfaces; callers cast them to concrete classes such as MusicChangeCallback
     * or EditImageUploadCallback.
     */
    public interface ImageLoadCallback { }
    public interface ImageSaveCallback { }
    public interface ImageUploadCallback { }

    public interface FileListener {
        void onStart();
        void onFile(File file);
        void onProgress(final long currentByte, final long totalByte);
        void onError(String message);
    }

    public interface BitmapLoadListener {
        void onStart();
        void onBitmap(Bitmap bitmap);
        void onProgress(final long currentByte, final long totalByte);
        void onError(String message);
    }

    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    public static ImageUploader instance;

    public static ImageUploader getInstance() {
        return instance != null ? instance : (instance = new ImageUploader());
    }

    /**
     * The task builds its Handler on the calling thread, so that thread must have a Looper, and
     * listener calls come back to it.
     */
    public void loadImage(String url, BitmapLoadListener listener) {
        new Thread(new ImageDownloadTask(this, listener, url)).start();
    }

    /**
     * The callback must be an EditImageUploadCallback. The progress listener and both result handlers
     * cast it to reach its activity.
     */
    public void uploadImage(VplateImageUploadDataObject.Request request, ImageUploadCallback callback) {
        BytesRequestBody requestFile = new BytesRequestBody(request.data, new BytesRequestBody.ProgressListener((EditImageUploadCallback) callback) {
            @Override
            public void onProgress(long currentSize, long totalSIze) {
                EditImageUploadCallback uploadCallback = (EditImageUploadCallback) callback;
                // Progress and max are set from the same callback. Sending 512 of 2048 bytes sets
                // progress 512 and max 2048, both narrowed to int.
                uploadCallback.activity.progressDialog.setProgress((int) currentSize);
                uploadCallback.activity.progressDialog.setMax((int) totalSIze);
            }
        });
        // The form field name is "file" and the part's filename is the request's saveFilename.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", request.saveFilename, requestFile);
        UploadApi.getInstance().uploadImage(file)
                .enqueue(new Callback<VplateImageUploadDataObject.Response>() {
                    // A transport failure goes to the callback's onUploadError with the
                    // throwable's localized message; the progress dialog is not touched here.
                    @Override
                    public void onFailure(
                            Call<VplateImageUploadDataObject.Response> call, Throwable throwable) {
                        ((EditImageUploadCallback) callback).onUploadError(throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(
                            Call<VplateImageUploadDataObject.Response> call,
                            Response<VplateImageUploadDataObject.Response> response) {
                        if (response.isSuccessful()) {
                            VplateImageUploadDataObject.Response data = response.body();
                            EditImageUploadCallback uploadCallback = (EditImageUploadCallback) callback;
                            // A null url counts as a failure even when response.isSuccessful() is true.
                            // Success returns RESULT_OK with the URL under "EditorUrl" and
                            // finishes the activity.
                            if (data.url != null) {
                                // Return the uploaded image URL to the caller
                                uploadCallback.activity.progressDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("EditorUrl", data.url);
                                uploadCallback.activity.setResult(Activity.RESULT_OK, intent);
                                uploadCallback.activity.finish();
                            } else {
                                uploadCallback.activity.progressDialog.dismiss();
                                uploadCallback.activity.showUploadFailDialog();
                            }
                        } else {
                            // A non-2xx reply closes the progress dialog and shows the same
                            // failure dialog as a reply without a url.
                            EditImageUploadCallback uploadCallback = (EditImageUploadCallback) callback;
                            uploadCallback.activity.progressDialog.dismiss();
                            uploadCallback.activity.showUploadFailDialog();
                        }
                    }
                });
    }
}
