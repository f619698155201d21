package app.upload;

import android.os.Handler;
import android.os.Looper;

import cq.g_2;

import api.Uploader.UploadDialogListener;

import app.listener2.UploadDialogActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Objects;

import pp.f0_2;
import pp.y_2;

/**
 * Request body that streams an in-memory byte array and posts progress to the listener on the main
 * thread.
 */
public class BytesRequestBody extends f0_2 {
    public byte[] data;
    public ProgressListener listener;

    public BytesRequestBody(byte[] data, ProgressListener listener) {
        this.data = data;
        this.listener = listener;
    }

    // content length
    @Override
    public long a() throws IOException {
        // The content length is the full array length, so data must be non-null before the upload
        // starts.
        return data.length;
    }

    // content type
    @Override
    public y_2 b() {
        y_2 contentType = null;

        try {
            contentType = y_2.a_2.a("multipart/form-data");

        } catch (IllegalArgumentException e) {
            contentType = null;
        }

        return contentType;
    }

    // writes the data to the sink and reports progress on the main thread
    @Override
    public void d(g_2 bufferedSink) throws IOException {
        // Progress is always delivered through a main-looper Handler, whichever thread writes the
        // body.
        Handler handler = new Handler(Looper.getMainLooper());

        try {
            // Start is posted before any byte is written and reports 0 of 0.
            handler.post(new StartCallback());

            ByteArrayInputStream in = new ByteArrayInputStream(data);
            long fileLength = data.length;
            final byte[] buffer = new byte[1024];
            int length = 0;
            long readLength = 0;

            while (-1 != (length = in.read(buffer))) {
                readLength += length;
                bufferedSink.g(buffer, 0, length);

                // Progress is posted only when the running total is a multiple of 10. With
                // 1024-byte chunks that happens every fifth full chunk (5120, 10240, ...). A final
                // short chunk posts only if the total ends on a multiple of 10.
                if (readLength % 10 == 0) {
                    handler.post(new ProgressCallback(readLength, fileLength));
                }
            }

            // Completion is posted only when the whole array was written without an exception.
            handler.post(new CompleteCallback());

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception is caught here and reported as an error callback, so this method
            // returns normally to its caller.
            handler.post(new ErrorCallback(e.getLocalizedMessage()));
        }
    }

    /**
     * The callbacks cast the listener to UploadDialogListener, so any other implementation fails
     * with ClassCastException on the main thread.
     */
    public interface ProgressListener {

    }

    /**
     * 작업 수행 시작
     */
    public class StartCallback implements Runnable {
        @Override
        public void run() {
            ((UploadDialogListener) listener).onProgress(0, 0);
        }
    }

    /**
     * 진행율에 대한 콜백
     */
    public class ProgressCallback implements Runnable {
        public long total;
        public long convert;

        public ProgressCallback(long convert, long total) {
            this.convert = convert;
            this.total = total;
        }

        @Override
        public void run() {
            ((UploadDialogListener) listener).onProgress(convert, total);
        }
    }

    /**
     * 작업이 완료된 후 콜백 처리
     */
    public class CompleteCallback implements Runnable {

        @Override
        public void run() {
            // Throws NullPointerException on the main thread if the listener's activity is null.
            Objects.requireNonNull(((UploadDialogListener) listener).activity);
        }
    }

    /**
     * 오류
     */
    public class ErrorCallback implements Runnable {
        public ErrorCallback(String string) {
        }

        @Override
        public void run() {
            // The error path requires the listener's activity to be an UploadDialogActivity. It
            // closes the upload dialog before showing the failure dialog.
            UploadDialogActivity uploadDialogActivity = (UploadDialogActivity) ((UploadDialogListener) listener).activity;

            uploadDialogActivity.activity.uploadDialog.dismiss();
            uploadDialogActivity.activity.showUploadFailDialog();
        }
    }
}
