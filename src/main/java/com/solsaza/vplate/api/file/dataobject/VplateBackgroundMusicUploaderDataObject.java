/*
 * Plain public-field data for a background-music upload. Request's constructor takes the music
 * URL, a fade flag and integer trim start and duration. Response carries the same four values
 * back, plus an _id and a type string.
 */
package com.solsaza.vplate.api.file.dataobject;

public class VplateBackgroundMusicUploaderDataObject {
    public static class Request {
        public String musicUrl; //string
        public boolean fadeEffect; //boolean
        public int trimAudioStart; //number
        public int trimAudioDuration; //number

        public Request(String musicUrl, boolean fadeEffect, int trimAudioStart, int trimAudioDuration){
            this.musicUrl = musicUrl;
            this.fadeEffect = fadeEffect;
            this.trimAudioStart = trimAudioStart;
            this.trimAudioDuration = trimAudioDuration;
        }
    }

    public static class Response {
        public String musicUrl; //string
        public String _id; //string
        public boolean fadeEffect; //boolean
        public int trimAudioStart; //number
        public int trimAudioDuration; //number
        public String type; //string
    }
}
