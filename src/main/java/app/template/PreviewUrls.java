/*
 * Builds sub-template preview URLs on top of the API client's base URL.
 */
package app.template;

import app.api2.ApiClient;
import app.json.GsonFactory;

public class PreviewUrls extends GsonFactory {
    public static final String baseUrl = ApiClient.baseUrl;

    public static String buildPreviewUrl(String deliveryId, int frame) {
        // baseUrl is joined with no separator; for example, id "abc" and frame 2 give baseUrl +
        // "subtemplate/abc/preview?previewFrame=2".
        return baseUrl + "subtemplate/" + deliveryId + "/preview?previewFrame=" + frame;
    }
}
