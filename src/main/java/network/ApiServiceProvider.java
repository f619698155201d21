/*
 * Builds the Retrofit service for the Pexels endpoints on the first getService call and returns
 * the same object afterwards; the base address and the Gson converter are fixed at that first
 * call.
 */
package network;

import com.solsaza.vplate.api.freeresources.dataobject.VplatePexelsImageDataObject;
import com.solsaza.vplate.api.freeresources.dataobject.VplatePexelsVideoDataObject;

import app.json.GsonFactory;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Holds one lazily built service for the Pexels photo and video API. The base is the system
 * property vplate.pexels.url, else the public host.
 */
public class ApiServiceProvider {
    /**
     * If this is assigned before the first getService call, that object is the one returned.
     */
    public static PexelsService service;

    public static PexelsService getService() {
        if (service == null) {
            // The system property is read only here, so a later change has no effect; Retrofit
            // requires the base to end with a slash.
            service = new Retrofit.Builder()
                    .baseUrl(System.getProperty("vplate.pexels.url", "https://api.pexels.com/"))
                    .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson()))
                    .build()
                    .create(PexelsService.class);
        }
        return service;
    }

    public interface PexelsService {
        @GET("v1/curated")
        Call<VplatePexelsImageDataObject.Response> listPhotos();

        /**
         * Both values are sent as query parameters, and a null argument leaves its parameter out.
         */
        @GET("v1/search")
        Call<VplatePexelsImageDataObject.Response> searchImages(@Query("query") String query, @Query("locale") String locale);

        @GET("videos/popular")
        Call<VplatePexelsVideoDataObject.Response> listVideos();

        @GET("videos/search")
        Call<VplatePexelsVideoDataObject.Response> searchVideos(@Query("query") String query);
    }
}
