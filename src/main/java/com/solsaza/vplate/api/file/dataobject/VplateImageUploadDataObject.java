/*
 * Request pairs a save filename with raw byte data, both set through its constructor; Response
 * holds id, type and url strings.
 */
package com.solsaza.vplate.api.file.dataobject;

public class VplateImageUploadDataObject {
    public static class Request {
        public String saveFilename;
        public byte[] data = null;

        public Request(String saveFilename, byte[] data){
            this.saveFilename = saveFilename;
            this.data = data;
        }
    }

    public static class Response {
        public String id;
        public String type;
        public String url;
    }
}
