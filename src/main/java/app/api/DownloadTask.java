/*
 * Copies the body of a processing-result request into a file and reports to a FileListener through
 * a Handler. The listener gets a start call, a zero progress, progress after each 1024-byte chunk,
 * and then either the file or an error if anything throws. Every listener call is posted, so it
 * runs on the Looper of the thread that built the task, not on the thread running run().
 */
package app.api;

import android.os.Handler;

import app.upload.UploadApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {

  public final ImageUploader.FileListener listener;
  public final String url, filePath;
  public File outputFile;
  public Handler handler;
  public long downloadedBytes = 0, totalBytes = 0;

  public DownloadTask(ImageUploader imageUploader, ImageUploader.FileListener fileListener, String url, String filePath) {
    this.listener = fileListener;
    this.url = url;
    this.filePath = filePath;
    // new Handler() binds to the constructing thread's Looper, so building the task on a thread
    // without one throws.
    handler = new Handler();
  }

  @Override
  public void run() {
    try {
      handler.post(new Runnable() {
        @Override
        public void run() {
          listener.onStart();
        }
      });

      // execute() blocks, so run() belongs on a worker thread; a null body fails on the next line
      // and ends in onError.
      final ResponseBody responseBody = UploadApi.getInstance().getProcessingResult(url).execute().body();

      totalBytes = responseBody.contentLength();
      handler.post(new Runnable() {
        @Override
        public void run() {
          listener.onProgress(0, totalBytes);
        }
      });

      outputFile = new File(filePath);
      outputFile.deleteOnExit();
      outputFile.createNewFile();

      FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
      InputStream inputStream = responseBody.byteStream();

      byte[] buffer = new byte[1024];
      int bufferLength = 0;

      while ((bufferLength = inputStream.read(buffer)) != -1) {
        fileOutputStream.write(buffer, 0, bufferLength);
        downloadedBytes += bufferLength != -1 ? bufferLength : 0;
        // The posted runnable reads downloadedBytes when it runs, up to 50 ms later, not the value
        // at the time it was posted.
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            listener.onProgress(downloadedBytes, totalBytes);
          }
        }, 50);
      }
      inputStream.close();
      fileOutputStream.close();

      handler.post(new Runnable() {
        @Override
        public void run() {
          listener.onFile(outputFile);
        }
      });
    } catch (final Exception e) {
      e.printStackTrace();
      handler.post(new Runnable() {
        @Override
        public void run() {
          listener.onError(e.getLocalizedMessage());
        }
      });
    }
  }
}
