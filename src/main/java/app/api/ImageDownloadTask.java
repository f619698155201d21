/*
 * Downloads a URL on a worker thread, buffers the whole body in memory and decodes it to a Bitmap,
 * reporting start, total size, progress and the result through small runnables posted to a
 * Handler. The Handler is created in the constructor, so it uses the Looper of the thread that
 * builds the task, and every listener call runs there. The runnables read this task's counters
 * when they run.
 */
package app.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import app.upload.UploadApi;

import okhttp3.ResponseBody;

public class ImageDownloadTask implements Runnable {

    public final String url;
    public final ImageUploader.BitmapLoadListener listener;
    public Handler handler;

    public long bytesRead;
    /**
     * Taken from contentLength, which OkHttp reports as -1 when the length is unknown.
     */
    public long totalBytes;

    public ImageDownloadTask(ImageUploader caller, ImageUploader.BitmapLoadListener listener, String url) {
        this.listener = listener;
        this.url = url;
        this.handler = new Handler();
        this.bytesRead = 0L;
        this.totalBytes = 0L;
    }

    @Override
    public void run() {
        try {
            handler.post(new NotifyStartRunnable(this));

            try (ResponseBody body = UploadApi.getInstance().getUploadStatus(url).execute().body()) {
            totalBytes = body.contentLength();

            handler.post(new NotifyTotalSizeRunnable(this));

            // Read the whole body into memory, reporting progress per chunk
            ByteArrayOutputStream bufferStream = new ByteArrayOutputStream();
            InputStream inputStream = body.byteStream();
            int size;
            byte[] data = new byte[1024];
            while (-1 != (size = inputStream.read(data))) {
                bufferStream.write(data, 0, size);
                bytesRead += (-1 != size ? size : 0);

                // Each chunk queues a progress update 50 ms later. If a 3000-byte body is read as
                // 1024, 1024 and 952 bytes, three updates are queued, and each reports bytesRead
                // as it stands when it runs.
                handler.postDelayed(new NotifyProgressRunnable(this), 50L);
            }

            Bitmap bitmap = BitmapFactory.decodeByteArray(bufferStream.toByteArray(), 0, bufferStream.toByteArray().length);
            inputStream.close();
            bufferStream.close();
            if (null != bitmap) {
                handler.post(new NotifyBitmapRunnable(this, bitmap));
            } else {
                handler.post(new NotifyErrorRunnable(this));
            }
            }

        } catch (Exception e) {
            e.printStackTrace();
            handler.post(new NotifyExceptionRunnable(this, e));
        }
    }
}
