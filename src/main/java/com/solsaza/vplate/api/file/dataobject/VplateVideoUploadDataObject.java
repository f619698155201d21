/*
 * Request describes one video file: its original name and size, a save filename, a crop rectangle
 * (width, height, x, y), scale dimensions and a trim window. Response holds id, type and url
 * strings.
 */
package com.solsaza.vplate.api.file.dataobject;

public class VplateVideoUploadDataObject {
    public static class Request {
        public String originalFilename;          //original filename
        public long originalFileSize = 0;        //original file size
        public String saveFilename;
        public int cropWidth = 0;
        public int cropHeight = 0;
        public int cropX = 0;
        public int cropY = 0;
        public int scaleWidth = 0;
        public int scaleHeight = 0;
        public int trimStartTime = 0;
        public int trimDuration = 0;

        /**
         * Every parameter after saveFilename is an int, so a swapped pair such as cropX and
         * cropWidth still compiles and is only caught by its wrong result.
         */
        public Request(String originalFilename, long originalFileSize, String saveFilename,
                       int cropWidth, int cropHeight, int cropX, int cropY, int scaleWidth, int scaleHeight, int trimStartTime, int trimDuration){
            this.originalFilename = originalFilename;
            this.originalFileSize = originalFileSize;
            this.saveFilename = saveFilename;
            this.cropWidth = cropWidth;
            this.cropHeight = cropHeight;
            this.cropX = cropX;
            this.cropY = cropY;
            this.scaleWidth = scaleWidth;
            this.scaleHeight = scaleHeight;
            this.trimStartTime = trimStartTime;
            this.trimDuration = trimDuration;
        }
    }

    public static class Response {
        public String id;
        public String type;
        public String url;
    }
}
