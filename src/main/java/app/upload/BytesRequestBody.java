package app.upload;

import android.os.Handler;
import android.os.Looper;

import okio.BufferedSink;

import app.listener2.EditImageUploadCallback;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request body that streams an in-memory byte array and posts progress to the listener on the main
 * thread.
 */
public class BytesRequestBody extends RequestBody {
    public byte[] data;
    public ProgressListener listener;

    public BytesRequestBody(byte[] data, ProgressListener listener) {
        this.data = data;
        this.listener = listener;
    }

    // content length
    @Override
    public long contentLength() throws IOException {
        // The content length is the full array length, so data must be non-null before the upload
        // starts.
        return data.length;
    }

    // content type
    @Override
    public MediaType contentType() {
        MediaType contentType = null;

        try {
            contentType = MediaType.get("multipart/form-data");

        } catch (IllegalArgumentException e) {
            contentType = null;
        }

        return contentType;
    }

    // writes the data to the sink and reports progress on the main thread
    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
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
                bufferedSink.write(buffer, 0, length);

                // Progress is posted only when the running total is a multiple of 10. With
                // 1024-byte chunks that happens every fifth full chunk (5120, 10240, ...); the
                // total is posted after the loop.
                if (readLength % 10 == 0) {
                    handler.post(new ProgressCallback(readLength, fileLength));
                }
            }
            handler.post(new ProgressCallback(readLength, fileLength));

            // Completion is posted only when the whole array was written without an exception.
            handler.post(new CompleteCallback());

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception is caught here, reported as an error callback and then rethrown to the
            // caller.
            handler.post(new ErrorCallback(e.getLocalizedMessage()));
            throw e;
        }
    }

    /**
     * Gets the progress; activity is the upload's callback, which the completion and error paths
     * use.
     */
    public abstract static class ProgressListener {
        public final EditImageUploadCallback activity;

        public ProgressListener(EditImageUploadCallback activity) {
            this.activity = activity;
        }

        public abstract void onProgress(long currentSize, long totalSize);
    }

    /**
     * 작업 수행 시작
     */
    public class StartCallback implements Runnable {
        @Override
        public void run() {
            listener.onProgress(0, 0);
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
            listener.onProgress(convert, total);
        }
    }

    /**
     * 작업이 완료된 후 콜백 처리
     */
    public class CompleteCallback implements Runnable {

        @Override
        public void run() {
            // Throws NullPointerException on the main thread if the listener's activity is null.
            Objects.requireNonNull(listener.activity);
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
            // The error path closes the upload dialog before showing the failure dialog.
            EditImageUploadCallback uploadCallback = listener.activity;

            uploadCallback.activity.progressDialog.dismiss();
            uploadCallback.activity.showUploadFailDialog();
        }
    }
}
