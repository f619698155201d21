/*
 * A pager listener tied to one source navigator view; it stores that view and adds no callbacks.
 */
package com.solsaza.vplate.app.component;

import app.editor.SourcePagerAdapter;

public class SourceNavigatorListener implements SourcePagerAdapter.PagerListener {

    public final VplateEditorSourceNavigatorView navigatorView;

    public SourceNavigatorListener(VplateEditorSourceNavigatorView view) {
        this.navigatorView = view;
    }

}
