// Stand-in for the app's API server: free image/video searches answered in the Pexels, Pixabay and Unsplash reply shapes over the seeded media set.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Paths (after the /pexels/, /pixabay/, /unsplash/ prefixes): v1/curated, v1/search?query=, videos/popular,
 * videos/search?query= (also v1/videos/...); api/?q=, api/videos/?q=; search/photos?query=, photos.
 * The keyword filter matches a substring of an item's comma-separated tags; a blank query matches all.
 */
final class FreeApi {
    private final String base;
    private final List<Map<String, Object>> items = new ArrayList<>();

    FreeApi(String base, List<Object> seedItems) {
        this.base = base;
        for (Object o : seedItems) items.add(J.obj(o));
    }

    private List<Map<String, Object>> find(String kind, String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> it : items) {
            if (!kind.equals(J.str(it, "kind"))) continue;
            String tags = String.valueOf(it.get("tags")).toLowerCase(Locale.ROOT);
            boolean hit = q.isEmpty();
            for (String word : q.split("[\\s,]+")) hit |= !word.isEmpty() && tags.contains(word);
            if (hit) out.add(it);
        }
        return out;
    }

    private static <T> List<T> slice(List<T> all, int page, int perPage) {
        int from = Math.min(all.size(), (Math.max(1, page) - 1) * perPage);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    private String img(Map<String, Object> it, int w, int h) {
        return base + "media/img/free-" + J.str(it, "id") + ".png?w=" + w + "&h=" + h;
    }

    private String video(Map<String, Object> it) {
        return base + "media/video/free-" + J.str(it, "id") + ".mp4?w=" + J.num(it, "width", 320) + "&h=" + J.num(it, "height", 180)
                + "&d=" + J.num(it, "duration", 1);
    }

    private String pageUrl(Map<String, Object> it) {
        return base + "media/page/free-" + J.str(it, "id");
    }

    Object handle(ApiServer.Req r) {
        // Unlike the real services, this stub never checks for an API key: Pexels needs an
        // Authorization header, Pixabay a key parameter and Unsplash a client ID, but any GET here
        // gets an answer.
        if (!r.method.equals("GET")) return null;
        int page = Math.max(1, r.qi("page", 1));
        switch (r.path) {
            case "pexels/v1/curated":
            case "pexels/v1/search": {
                // per_page is taken as given, with no upper bound, whereas the real Pexels API
                // allows at most 80 per page.
                int per = r.qi("per_page", 15);
                List<Map<String, Object>> all = find("image", r.q("query", ""));
                List<Object> photos = new ArrayList<>();
                for (Map<String, Object> it : slice(all, page, per)) {
                    int w = (int) J.num(it, "width", 640), h = (int) J.num(it, "height", 480);
                    photos.add(J.map("id", J.num(it, "id", 0), "width", w, "height", h, "url", pageUrl(it),
                            "photographer", it.get("author"), "photographer_url", pageUrl(it), "photographer_id", 1, "liked", false,
                            "src", J.map("original", img(it, w, h), "large2x", img(it, w, h), "large", img(it, w / 2, h / 2),
                                    "medium", img(it, w / 3, h / 3), "small", img(it, w / 4, h / 4), "portrait", img(it, 320, 480),
                                    "landscape", img(it, 480, 320), "tiny", img(it, w / 8, h / 8))));
                }
                boolean more = page * per < all.size();
                return J.map("total_results", all.size(), "page", page, "per_page", per, "photos", photos,
                        "next_page", more ? base + r.path + "?page=" + (page + 1) + "&per_page=" + per + "&query=" + r.q("query", "") : null);
            }
            case "pexels/videos/popular":
            case "pexels/videos/search":
            case "pexels/v1/videos/popular":
            case "pexels/v1/videos/search": {
                int per = r.qi("per_page", 15);
                List<Map<String, Object>> all = find("video", r.q("query", ""));
                List<Object> videos = new ArrayList<>();
                for (Map<String, Object> it : slice(all, page, per)) {
                    int w = (int) J.num(it, "width", 1280), h = (int) J.num(it, "height", 720);
                    videos.add(J.map("id", J.num(it, "id", 0), "width", w, "height", h, "url", pageUrl(it), "image", img(it, w / 4, h / 4),
                            "duration", J.num(it, "duration", 1), "user", J.map("id", 1, "name", it.get("author"), "url", pageUrl(it)),
                            "video_files", J.list(
                                    J.map("id", 1, "quality", "sd", "file_type", "video/mp4", "width", w / 2, "height", h / 2, "link", video(it)),
                                    J.map("id", 2, "quality", "hd", "file_type", "video/mp4", "width", w, "height", h, "link", video(it))),
                            "video_pictures", J.list(J.map("id", 1, "picture", img(it, w / 4, h / 4), "nr", 0))));
                }
                return J.map("page", page, "per_page", per, "total_results", all.size(), "url", base + "pexels/videos", "videos", videos);
            }
            case "pixabay/api": {
                int per = r.qi("per_page", 20);
                List<Map<String, Object>> all = find("image", r.q("q", ""));
                List<Object> hits = new ArrayList<>();
                for (Map<String, Object> it : slice(all, page, per)) {
                    int w = (int) J.num(it, "width", 640), h = (int) J.num(it, "height", 480);
                    hits.add(J.map("id", J.num(it, "id", 0), "pageURL", pageUrl(it), "type", "photo", "tags", it.get("tags"),
                            "previewURL", img(it, 150, 150 * h / w), "previewWidth", 150, "previewHeight", 150 * h / w,
                            "webformatURL", img(it, 640, 640 * h / w), "webformatWidth", 640, "webformatHeight", 640 * h / w,
                            "largeImageURL", img(it, w, h), "imageWidth", w, "imageHeight", h, "user", it.get("author")));
                }
                // totalHits equals total here, while the real Pixabay API caps totalHits, the hits
                // reachable through paging, at 500 per query.
                return J.map("total", all.size(), "totalHits", all.size(), "hits", hits);
            }
            case "pixabay/api/videos": {
                int per = r.qi("per_page", 20);
                List<Map<String, Object>> all = find("video", r.q("q", ""));
                List<Object> hits = new ArrayList<>();
                for (Map<String, Object> it : slice(all, page, per)) {
                    int w = (int) J.num(it, "width", 1280), h = (int) J.num(it, "height", 720);
                    Map<String, Object> v = J.map("url", video(it), "width", w, "height", h, "size", 1000);
                    hits.add(J.map("id", J.num(it, "id", 0), "pageURL", pageUrl(it), "type", "film", "tags", it.get("tags"),
                            "duration", J.num(it, "duration", 1), "picture_id", J.str(it, "id"), "user", it.get("author"),
                            "videos", J.map("large", v, "medium", v, "small", v, "tiny", v)));
                }
                return J.map("total", all.size(), "totalHits", all.size(), "hits", hits);
            }
            // The real Unsplash photos listing replies with a bare JSON array of photos, but this
            // stub wraps both paths in the search shape with total, total_pages and results.
            case "unsplash/photos":
            case "unsplash/search/photos": {
                int per = r.qi("per_page", 10);
                List<Map<String, Object>> all = find("image", r.path.startsWith("unsplash/search") ? r.q("query", "") : "");
                List<Object> results = new ArrayList<>();
                for (Map<String, Object> it : slice(all, page, per)) {
                    int w = (int) J.num(it, "width", 640), h = (int) J.num(it, "height", 480);
                    results.add(J.map("id", J.str(it, "id"), "width", w, "height", h, "description", it.get("tags"),
                            "urls", J.map("raw", img(it, w, h), "full", img(it, w, h), "regular", img(it, w / 2, h / 2),
                                    "small", img(it, w / 4, h / 4), "thumb", img(it, w / 8, h / 8)),
                            "links", J.map("self", pageUrl(it), "html", pageUrl(it), "download", img(it, w, h))));
                }
                return J.map("total", all.size(), "total_pages", (all.size() + per - 1) / per, "results", results);
            }
            default:
                return null;
        }
    }
}
