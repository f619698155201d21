/*
 * BackgroundMusic extends BaseResponse, so each track carries code, status and message next to its
 * id, length, instrument integer list, mood and genre codes, URL, title and description.
 */
package com.solsaza.vplate.api.vplate.dataobject;

import java.util.List;

public class VplateBackgroundMusicDataObject extends VplateBaseCommonDataObject {
    public static class BackgroundMusic extends VplateBaseDataObject.BaseResponse {
        public String _id;        //string
        public int musicLength = 0; //number
        public List<Integer> musicInstrument = null;
        public int musicMood = 0;         //number
        public int musicGenre = 0;        //number
        public String musicUrl;           //string
        public String musicTitle;         //string
        public String musicDescription;       //string
    }
}
