/*
 * Mirrors a paged video-search reply. Response holds the page, the page size, a long total, a url
 * and a list of Video entries. Each Video has dimensions, a preview image, a duration, an uploader
 * User, VideoFile renditions with quality, file type, size and link, and VideoPicture frames.
 * Request has no fields.
 */
package com.solsaza.vplate.api.freeresources.dataobject;

import java.util.List;

public class VplatePexelsVideoDataObject {
    public static class Request {
        public Request(){

        }
    }

    public static class Response {
        public int page = 0;                        //number
        public int per_page = 0;                    //number
        /**
         * A long here but an int in the photo reply, so copying it into an int needs a cast.
         */
        public long total_results = 0;              //number
        public String url;                                   //string

        /**
         * videos, user, video_files and video_pictures all default to null, so each nested level
         * needs a null check before use.
         */
        public List<Video> videos = null;

    }

    public static class Video {
        public long id = 0;                         //number
        public int width = 0;                       //number
        public int height = 0;                      //number
        public String url;                                   //string
        public String image;                                 //string
        public int duration = 0;                    //number
        public User user = null;
        public List<VideoFile> video_files = null;
        public List<VideoPicture> video_pictures = null;
    }

    public static class User {
        public long id = 0;                         //number
        public String name;                                  //string
        public String url;                                   //string
    }

    public static class VideoFile {
        public long id = 0;                         //number
        public String quality;                               //string
        public String file_type;                             //string
        public int width = 0;                       //number
        public int height = 0;                      //number
        public String link;                                  //string
    }

    public static class VideoPicture {
        public long id = 0;                         //number
        public String picture;                               //string
        public int nr = 0;                          //number
    }
}
