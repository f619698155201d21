/*
 * Streams a file from disk as an OkHttp request body and reports upload progress on the main
 * thread. writeTo reads the file in 1024-byte chunks into the sink, posting a start callback,
 * sampled progress callbacks, a final progress callback and a completion callback to a main-looper
 * Handler in that order. The callbacks cast listener to ProgressListenerAdapter, and the error
 * callback also treats its target as an EditVideoExportListener, dismissing its activity's upload
 * dialog before showing the failure dialog.
 */
package app.upload;

import android.os.Handler;
import android.os.Looper;

import com.solsaza.vplate.app.activity.VplateEditorEditVideoCropActivity;

import okio.BufferedSink;

import app.api.ProgressListenerAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;

import app.listener2.EditVideoExportListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FileRequestBody extends RequestBody {
    public String filePath;
    /**
     * Reported as the content length and as the total in every progress callback; it is not
     * checked against the file, while the bytes written are whatever the file holds.
     */
    public long fileLength;
    public ProgressListener listener;

    public FileRequestBody(String filePath, long fileLength, ProgressListener listener) {
        this.filePath = filePath;
        this.fileLength = fileLength;
        this.listener = listener;
    }

    // content length
    @Override
    public long contentLength() throws IOException {
        return fileLength;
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

    // writes the file to the sink and reports progress on the main thread
    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        // Bound to the main looper so every callback runs on the UI thread, whichever OkHttp
        // thread calls writeTo.
        Handler handler = new Handler(Looper.getMainLooper());

        try {
            handler.post(new StartCallback());

            // A missing or unreadable file ends up in the catch block, is reported as an error and
            // is rethrown.
            try (FileInputStream in = new FileInputStream(new File(filePath))) {
            final byte[] buffer = new byte[1024];
            int length = 0;
            long readLength = 0;

            while (-1 != (length = in.read(buffer))) {
                readLength += length;
                bufferedSink.write(buffer, 0, length);

                // Posts only when the running total is a multiple of 10: full 1024-byte chunks
                // reach that every fifth chunk (5120, 10240, ...), and a short last chunk may or
                // may not.
                if (readLength % 10 == 0) {
                    handler.post(new ProgressCallback(readLength, fileLength));
                }
            }
            // Posts the final count in any case: a 2049-byte file hits no multiple of 10 at 1024,
            // 2048 or 2049, so this is its only progress post.
            handler.post(new ProgressCallback(readLength, fileLength));
            }
            // Reached only when the whole file was written without an exception.
            handler.post(new CompleteCallback());

        } catch (Exception e) {
            e.printStackTrace();
            handler.post(new ErrorCallback(e.getLocalizedMessage()));
            // Rethrown so OkHttp fails the call too; the error callback runs later on the main
            // thread.
            throw e;
        }
    }

    public interface ProgressListener {
        void onProgress(long bytesWritten, long totalSize);
    }

    /**
     * 작업 수행 시작
     */
    public class StartCallback implements Runnable {
        @Override
        public void run() {
            ((ProgressListenerAdapter) listener).onProgress(0, 0);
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
            ((ProgressListenerAdapter) listener).onProgress(convert, total);
        }
    }

    /**
     * 작업이 완료된 후 콜백 처리
     */
    public class CompleteCallback implements Runnable {

        @Override
        public void run() {
            // Completion only checks that the adapter's target is non-null.
            Objects.requireNonNull(((ProgressListenerAdapter) listener).target);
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
            // The message passed to the constructor is not kept; the dialogs are reached through
            // the adapter's target.
            EditVideoExportListener editVideoExportListener = ((EditVideoExportListener)((ProgressListenerAdapter) listener).target);

            editVideoExportListener.activity.uploadDialog.dismiss();
            VplateEditorEditVideoCropActivity.showUploadFailDialog(editVideoExportListener.activity);
        }
    }
}
