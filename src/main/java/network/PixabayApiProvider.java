/*
 * Builds the Retrofit service for the Pixabay image and video searches on the first getService
 * call; later calls return that same object.
 */
package network;

import com.solsaza.vplate.api.freeresources.dataobject.VplatePixabayImageDataObject;
import com.solsaza.vplate.api.freeresources.dataobject.VplatePixabayVideoDataObject;

import app.json.GsonFactory;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Holds one lazily built service for the Pixabay image and video search. The base is the system
 * property vplate.pixabay.url, else the public host.
 */
public class PixabayApiProvider {
    /**
     * A value assigned before the first call is returned as it is.
     */
    public static PixabayService service;

    public static PixabayService getService() {
        if (service == null) {
            // The base is read once, from the system property; Retrofit needs it to end with a
            // slash.
            service = new Retrofit.Builder()
                    .baseUrl(System.getProperty("vplate.pixabay.url", "https://pixabay.com/"))
                    .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson()))
                    .build()
                    .create(PixabayService.class);
        }
        return service;
    }

    public interface PixabayService {
        /**
         * The key goes as a query parameter on every call, and both searches take the same three
         * parameters.
         */
        @GET("api/")
        Call<VplatePixabayImageDataObject.Response> searchImages(@Query("key") String key, @Query("q") String query, @Query("lang") String lang);

        @GET("api/videos/")
        Call<VplatePixabayVideoDataObject.Response> searchVideos(@Query("key") String key, @Query("q") String query, @Query("lang") String lang);
    }
}
