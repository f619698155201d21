/*
 * Response extends Page, adding a result list of Design entries that stays null until set.
 */
package com.solsaza.vplate.api.vplate.dataobject;

import java.util.List;

public class VplateDesignListDataObject extends VplateDesignDataObject {
    public static class Request extends VplateBaseDataObject.BaseRequest {

    }

    public static class Response extends VplateBaseCommonDataObject.Page {
        public List<VplateDesignDataObject.Design> result = null;
    }
}
