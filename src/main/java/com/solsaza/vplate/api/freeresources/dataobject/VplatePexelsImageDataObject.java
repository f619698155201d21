/*
 * Mirrors a paged photo-search reply. Response holds totals, the page number, the page size, a
 * next_page string and a list of Photo entries. Each Photo has dimensions, photographer details, a
 * liked flag and a Src with URLs at eight named sizes. Request has no fields.
 */
package com.solsaza.vplate.api.freeresources.dataobject;

import java.util.List;

public class VplatePexelsImageDataObject {
    public static class Request {
        public Request(){

        }
    }

    public static class Response {
        public int total_results = 0;   //number
        public int page = 0;            //number
        public int per_page = 0;        //number
        public String next_page;                     //string

        /**
         * Stays null until assigned, so check for null before iterating.
         */
        public List<Photo> photos = null;

    }

    public static class Photo {
        public long id = 0;             //number
        public int width = 0;            //number
        public int height = 0;          //number
        public String url;                       //string
        public String photographer;              //string
        public String photographer_url;          //string
        public long photographer_id = 0;        //number
        /**
         * Null when not set, so reads such as src.medium need a null check first.
         */
        public Src src = null;
        public boolean liked = false;           //boolean
    }

    public static class Src {
        public String original;                  //string
        public String large2x;                   //string
        public String large;                     //string
        public String medium;                    //string
        public String small;                     //string
        public String portrait;                  //string
        public String landscape;                 //string
        public String tiny;                      //string
    }
}
