/*
 * Response extends Page, so a list reply carries paging counters plus a result list of
 * BackgroundMusic that stays null until set.
 */
package com.solsaza.vplate.api.vplate.dataobject;

import java.util.List;

public class VplateBackgroundMusicListDataObject extends VplateBackgroundMusicDataObject {
    public static class Request extends VplateBaseDataObject.BaseRequest {

    }

    public static class Response extends VplateBaseCommonDataObject.Page {
        public List<VplateBackgroundMusicDataObject.BackgroundMusic> result = null;
    }
}
