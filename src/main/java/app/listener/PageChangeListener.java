/*
 * Keeps the source navigator's selection in step with its view pager. A page change made by code
 * resolves the page to a group and item and selects those directly. A swipe moves the selection
 * one step back or forward, depending on direction. previousPosition is updated after every
 * selection, so the next comparison sees the last page.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.solsaza.vplate.app.component.VplateEditorSourceNavigatorView;

import app.editor.SourcePagerAdapter;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public int currentPosition;
    public int previousPosition;
    public final VplateEditorSourceNavigatorView navigator;

    public PageChangeListener(VplateEditorSourceNavigatorView view) {
        this.navigator = view;
        this.currentPosition = 0;
        this.previousPosition = 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 2 is ViewPager.SCROLL_STATE_SETTLING; the adapter is told that the selected scene
        // and source are being left.
        if (state == 2) {
            VplateEditorSourceNavigatorView nav = this.navigator;
            nav.pagerAdapter.onPageUnselected(false, nav.selectedSceneIndex, nav.selectedSourceIndex);
        }
    }

    @Override
    public void onPageSelected(int position) {
        this.currentPosition = position;
        if (this.navigator.programmaticScroll) {
            SourcePagerAdapter.PagePosition pos = this.navigator.pagerAdapter.findPosition(position);
            this.navigator.moveSelection(-1, pos.group, pos.item);
            // The flag is cleared after one use, so code that scrolls the pager must set it before
            // each programmatic page change.
            this.navigator.programmaticScroll = false;
        } else if (this.previousPosition > this.currentPosition) {
            VplateEditorSourceNavigatorView navigator = this.navigator;
            navigator.moveSelection(0, -1, -1);
        } else if (this.previousPosition < this.currentPosition) {
            VplateEditorSourceNavigatorView navigator2 = this.navigator;
            navigator2.moveSelection(1, -1, -1);
        }
        this.previousPosition = this.currentPosition;
    }
}
