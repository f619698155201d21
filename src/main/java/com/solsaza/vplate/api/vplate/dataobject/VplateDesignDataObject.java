/*
 * Design holds an id, integer style, needText, needImage, needVideo and categorize codes, and the
 * tem* title, price, preview, author and content. It also has a duration, a ratio code, a color
 * list, a thumbnail and a list of Sources. Each Sources is one scene with an image, an index and
 * Source entries giving area, size, type, video time and text lengths.
 */
package com.solsaza.vplate.api.vplate.dataobject;

import java.util.List;

public class VplateDesignDataObject extends VplateBackgroundMusicDataObject {
    public static class Design {
        public String _id;                       //string
        public int style = 0;                   //number
        public int needText = 0;                //number
        public int needImage = 0;               //number
        public int needVideo = 0;               //number
        public int categorize = 0;              //number
        public String temTitle;                  //string
        public long temPrice = 0;                   //number
        public String temPreviewVideo;           //string
        public String temAuthor;                 //string
        public String temContent;                //string
        public int videoDuration = 0;           //number
        public int templateRatio = 0;    // Resolution specification
        /**
         * temColor and sources stay null until set, so check for null before iterating.
         */
        public List<String> temColor = null;

        public List<Sources> sources = null;
        public String temThumbnail;              //string
    }

    public static class Sources {
        public String sceneImage;        //string
        public int sceneIndex = 0;      //number
        public List<Source> source = null;
    }

    public static class Source {
        /**
         * Integer lists nested two levels deep, null until set.
         */
        public List<List<Integer>> sourceArea = null;
        public int sourceHeight = 0;            //number
        public int sourceWidth = 0;             //number
        public String sourceType;                //string
        /**
         * The only float field, so fractional times are kept.
         */
        public float sourceVideoTime = 0;         //float, number
        public List<Integer> sourceTextLength = null;
    }
}
