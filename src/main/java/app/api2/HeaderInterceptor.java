package app.api2;

import app.api.ApiManager;
import app.util.AppUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import pp.c0_2;
import pp.f0_2;
import pp.g0_2;
import pp.v_2;
import pp.w_2;
import pp.x_2;

import to.l_2;
import to.o_2;

import up.g_2;

/**
 * Shared single instance, registered by ApiClient. Every request gets Accept-Language,
 * access-control-allow-origin and appVersion headers. The Bearer Authorization header is added
 * only while ApiManager does not report a logged-out state.
 */
public final class HeaderInterceptor implements x_2 {
    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public g0_2 a(x_2.a_2 chain) throws IOException {
        String baseUrl = ApiClient.baseUrl;
        ApiManager apiManager = ApiManager.getInstance();
        g0_2 proceed;
        // The two branches build identical requests except for the Authorization header, so any
        // other header change must be made in both.
        if (apiManager.isLoggedOut()) {
            // rebuild the request with the extra headers
            g_2 realChain = (g_2) chain;
            c0_2 request = realChain.f;
            new LinkedHashMap<>();
            w_2 url = request.b;
            String method = request.c;
            f0_2 body = request.e_4;
            Map tags;
            if (request.f.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = o_2.r(request.f);
            }
            v_2.a_2 headers = request.d.g();
            headers.a("Accept-Language", AppUtils.getLanguage2());
            headers.a("access-control-allow-origin", "*");
            // appVersion is a fixed literal here and does not follow any build setting.
            headers.a("appVersion", "0.0.95");
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            v_2 builtHeaders = headers.c();
            byte[] emptyBytes = qp.c_2.a;
            Map immutableTags;
            // Empty tag maps become the shared l_2.q. Non-empty ones are copied into an
            // unmodifiable LinkedHashMap, which keeps insertion order and detaches the request
            // from later edits to tags.
            if (tags.isEmpty()) {
                immutableTags = l_2.q;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            proceed = realChain.c(new c0_2(url, method, builtHeaders, body, immutableTags));
        } else {
            // FOR AUTHORIZATION
            g_2 realChain = (g_2) chain;
            c0_2 request = realChain.f;
            new LinkedHashMap<>();
            w_2 url = request.b;
            String method = request.c;
            f0_2 body = request.e_4;
            Map tags;
            if (request.f.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = o_2.r(request.f);
            }
            v_2.a_2 headers = request.d.g();
            // A null accessToken is appended as the text "null", giving "Bearer null" rather than
            // an exception.
            headers.a("Authorization", new StringBuilder("Bearer ").append(ApiManager.getInstance().accessToken).toString());
            headers.a("Accept-Language", AppUtils.getLanguage2());
            headers.a("access-control-allow-origin", "*");
            headers.a("appVersion", "0.0.95");
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            v_2 builtHeaders = headers.c();
            byte[] emptyBytes = qp.c_2.a;
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = l_2.q;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            proceed = realChain.c(new c0_2(url, method, builtHeaders, body, immutableTags));
        }
        return proceed;
    }
}
