/*
 * Moves the source navigator one page back for kind 0, or forward for any other kind, from the
 * page of the selected scene and source.
 */
package app.listener;

import android.view.View;

import com.solsaza.vplate.app.component.VplateEditorSourceNavigatorView;

public final class SourceNavigateClickListener implements View.OnClickListener {
    public final int kind;
    public final VplateEditorSourceNavigatorView navigator;

    public SourceNavigateClickListener(VplateEditorSourceNavigatorView navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VplateEditorSourceNavigatorView nav = this.navigator;
                int index = nav.pagerAdapter.toFlatIndex(nav.selectedSceneIndex, nav.selectedSourceIndex) - 1;
                // Clamped at the first page: flat index 0 gives -1, which becomes 0.
                nav.goToPage(index < 0 ? 0 : index);
                return;
            default:
                VplateEditorSourceNavigatorView nav2 = this.navigator;
                int index2 = nav2.pagerAdapter.toFlatIndex(nav2.selectedSceneIndex, nav2.selectedSourceIndex) + 1;
                int count = nav2.pagerAdapter.count;
                // Clamped at the last page: with 5 pages, index 4 plus one is 5, which becomes 4.
                nav2.goToPage(index2 >= count ? count - 1 : index2);
                return;
        }
    }
}
