/*
 * Builds one shared Retrofit client for the file upload service and declares its endpoints.
 * getInstance creates, on its first call, an OkHttp client with header logging and five-minute
 * timeouts, binds it to the upload base URL with a Gson converter from the inherited createGson,
 * and caches the generated UploadService. The interface covers multipart image and video uploads,
 * a JSON music upload, and two streaming GETs against absolute URLs.
 */
package app.upload;

import com.solsaza.vplate.api.file.dataobject.VplateBackgroundMusicUploaderDataObject;
import com.solsaza.vplate.api.file.dataobject.VplateImageUploadDataObject;
import com.solsaza.vplate.api.file.dataobject.VplateVideoUploadDataObject;

import app.json.GsonFactory;

import java.util.concurrent.TimeUnit;

import logging.Logger;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class UploadApi extends GsonFactory {
    /**
     * Null until the first getInstance call; afterwards every caller shares this proxy and its
     * client.
     */
    public static UploadService instance;

    public static UploadService getInstance() {
        if (instance == null) {
            // Logs request and response headers through Logger.log but not bodies, so file parts
            // are not written to the log.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(Logger::log);
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            httpClientBuilder.addInterceptor(loggingInterceptor);
            // Connecting, reading and writing each get five minutes, so a slow large upload is not
            // cut off at OkHttp's shorter defaults.
            httpClientBuilder.connectTimeout(5L, TimeUnit.MINUTES);
            httpClientBuilder.readTimeout(5L, TimeUnit.MINUTES);
            httpClientBuilder.writeTimeout(5L, TimeUnit.MINUTES);
            OkHttpClient client = httpClientBuilder.build();

            Retrofit.Builder builder = new Retrofit.Builder();
            // The file host: the system property vplate.upload.url, else the service's own host.
            builder.baseUrl(System.getProperty("vplate.upload.url", "https://file.uploads.example"));
            builder.addConverterFactory(GsonConverterFactory.create(createGson()));
            builder.client(client);
            Retrofit retrofit = builder.build();

            instance = retrofit.create(UploadService.class);
        }

        return instance;
    }

    public interface UploadService {
        @POST("/upload/image")
        @Multipart
        Call<VplateImageUploadDataObject.Response> uploadImage(@Part MultipartBody.Part image);

        /**
         * Each crop, scale and trim value is sent as its own form part, converted by the Gson
         * converter, alongside the video file part.
         */
        @POST("/upload/video/processing")
        @Multipart
        Call<VplateVideoUploadDataObject.Response> uploadVideo(@Part("cropWidth") int cropWidth,
                                                                 @Part("cropHeight") int cropHeight,
                                                                 @Part("cropX") int cropX,
                                                                 @Part("cropY") int cropY,
                                                                 @Part("scaleWidth") int scaleWidth,
                                                                 @Part("scaleHeight") int scaleHeight,
                                                                 @Part("trimStartTime") int trimStartTime,
                                                                 @Part("trimDuration") int trimDuration,
                                                                 @Part MultipartBody.Part video);

        /**
         * Not multipart: the request object is serialized by Gson as the JSON body.
         */
        @POST("/upload/music")
        Call<VplateBackgroundMusicUploaderDataObject.Response> uploadMusic(@Body VplateBackgroundMusicUploaderDataObject.Request request);

        @GET
        @Streaming
        Call<ResponseBody> getUploadStatus(@Url String getUrl);

        @GET
        @Streaming
        Call<ResponseBody> getProcessingResult(@Url String getUrl);
    }
}
