/*
 * Mirrors a search reply. Response has total and totalHits counts and a hits list of Photo
 * entries. Each Photo keeps a page URL, type and tags, plus preview, web-format, large, full-HD
 * and full image URLs with their sizes. It also carries engagement counters and uploader details.
 * Request has no fields.
 */
package com.solsaza.vplate.api.freeresources.dataobject;

import java.util.List;

public class VplatePixabayImageDataObject {
    public static class Request {
        public Request(){

        }
    }

    public static class Response {
        public int total = 0;               //number
        public int totalHits = 0;           //number

        /**
         * Stays null until assigned, so check for null before iterating.
         */
        public List<Photo> hits = null;
    }

    public static class Photo {
        public long id = 0;                 //num
        public String pageURL;                       //string
        public String type;                          //string
        /**
         * A single string rather than a list; any splitting into separate tags is left to callers.
         */
        public String tags;                          //string
        public String previewURL;                    //string
        public int previewWidth = 0;        //num
        public int previewHeight = 0;       //num
        public String webformatURL;                  //string
        public int webformatWidth = 0;      //num
        public int webformatHeight = 0;     //num
        public String largeImageURL;                 //string
        public String fullHDURL;                     //string
        public String imageURL;                      //string
        public int imageWidth = 0;          //num
        public int imageHeight = 0;         //num
        /**
         * An int, so sizes above 2,147,483,647 cannot be held.
         */
        public int imageSize = 0;           //num
        public int views = 0;               //num
        public int downloads = 0;           //num
        public int favorites = 0;           //num
        public int likes = 0;               //num
        public int comments = 0;            //num
        public int user_id = 0;             //num
        public String user;                          //string
        public String userImageURL;                  //string
    }
}
