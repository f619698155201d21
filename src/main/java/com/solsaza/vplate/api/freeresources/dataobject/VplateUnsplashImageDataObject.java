/*
 * Holds the fields read from an Unsplash photo response: the result list and, for each photo, its
 * size, two image addresses and a page link.
 */
package com.solsaza.vplate.api.freeresources.dataobject;

import java.util.List;

public class VplateUnsplashImageDataObject {
    public static class Response {
        /**
         * Null until filled; check before iterating.
         */
        public List<Photo> results = null;
    }

    public static class Photo {
        public int width = 0;               //num
        public int height = 0;              //num
        /**
         * Not initialised here, so both stay null unless they are filled.
         */
        public Urls urls;
        public Links links;
    }

    public static class Urls {
        public String thumb;                         //string
        public String regular;                       //string
    }

    public static class Links {
        public String html;                          //string
    }
}
