/*
 * One adapter row: a design and its view type.
 */
package design.list;

import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;

public class DesignItem {
    /**
     * Adapters treat any value other than 1 as a design card.
     */
    public int viewType = 0;
    public VplateDesignDataObject.Design design;

    public DesignItem(VplateDesignDataObject.Design design, int viewType) {
        super();
        this.design = design;
        this.viewType = viewType;
    }
}
