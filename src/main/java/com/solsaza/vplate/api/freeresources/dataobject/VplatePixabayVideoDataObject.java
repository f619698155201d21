/*
 * Mirrors a video-search reply. Response holds total and totalHits and a hits list of Video
 * entries. Each Video has a page URL, type, tags, duration, engagement counters and uploader
 * details. Its VideoType groups large, medium, small and tiny VideoInfo renditions, each with url,
 * width, height and size. Request has no fields.
 */
package com.solsaza.vplate.api.freeresources.dataobject;

import java.util.List;

public class VplatePixabayVideoDataObject {
    public static class Request {
        public Request(){

        }
    }

    public static class Response {
        public int total = 0;                //num
        public int totalHits = 0;            //num

        public List<Video> hits = null;
    }

    public static class Video {
        public int id = 0;                   //num
        public String pageURL;                        //string
        public String type;                           //string
        public String tags;                           //string
        public int duration = 0;             //num

        /**
         * Both this and each of its four renditions default to null, so a missing size reads as
         * null.
         */
        public VideoType videos = null;

        public int views = 0;                //num
        public int downloads = 0;            //num
        public int favorites = 0;            //num
        public int likes = 0;                //num
        public int comments = 0;             //num
        public long user_id = 0;                //num
        public String user;                           //string
        public String userImageURL;                   //string
        public String picture_id;                     //string
    }

    public static class VideoType {
        public VideoInfo large = null;

        public VideoInfo medium = null;

        public VideoInfo small = null;

        public VideoInfo tiny = null;
    }

    public static class VideoInfo {
        public String url;         //string
        public int width = 0;      //num
        public int height = 0;     //num
        /**
         * A long, unlike the int imageSize in the photo reply.
         */
        public long size = 0;       //num
    }
}
