/*
 * Creates the Unsplash Retrofit service on the first getService call and hands back that instance
 * afterwards.
 */
package network;

import com.solsaza.vplate.api.freeresources.dataobject.VplateUnsplashImageDataObject;

import app.json.GsonFactory;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Holds one lazily built service for the Unsplash photo list and search. The base is the system
 * property vplate.unsplash.url, else the public host.
 */
public class UnsplashApiProvider {
    /**
     * A value assigned before the first call is returned without building.
     */
    public static UnsplashService service;

    public static UnsplashService getService() {
        if (service == null) {
            // The base and the converter are chosen once; a base without a trailing slash makes
            // Retrofit throw.
            service = new Retrofit.Builder()
                    .baseUrl(System.getProperty("vplate.unsplash.url", "https://api.unsplash.com/"))
                    .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson()))
                    .build()
                    .create(UnsplashService.class);
        }
        return service;
    }

    public interface UnsplashService {
        @GET("photos")
        Call<VplateUnsplashImageDataObject.Response> listPhotos();

        /**
         * The client id is sent as a query parameter with each search, while listPhotos takes no
         * parameters.
         */
        @GET("search/photos")
        Call<VplateUnsplashImageDataObject.Response> searchPhotos(@Query("client_id") String clientId, @Query("query") String query);
    }
}
