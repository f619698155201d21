package app.api2;

import app.api.ApiManager;
import app.util.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shared single instance, registered by ApiClient. Every request gets Accept-Language,
 * access-control-allow-origin and appVersion headers. The Bearer Authorization header is added
 * only while ApiManager does not report a logged-out state.
 */
public final class HeaderInterceptor implements Interceptor {
    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // rebuild the request with the extra headers
        Request.Builder request = chain.request().newBuilder();
        if (!ApiManager.getInstance().isLoggedOut()) {
            // FOR AUTHORIZATION
            // A null accessToken is appended as the text "null", giving "Bearer null" rather than
            // an exception.
            request.addHeader("Authorization", "Bearer " + ApiManager.getInstance().accessToken);
        }
        request.addHeader("Accept-Language", AppUtils.getLanguage2());
        request.addHeader("access-control-allow-origin", "*");
        // appVersion is a fixed literal here and does not follow any build setting.
        request.addHeader("appVersion", "0.0.95");
        return chain.proceed(request.build());
    }
}
