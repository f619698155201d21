/*
 * After a like is removed, shows a toast, shows the not-liked thumb icon on the captured card
 * binding at once, then reloads the adapter's like list.
 */
package design.list;

import android.view.View;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeRemoveItemDataObject;

import app.api.ApiManager;
import app.databinding.CardImageBaseBinding;

public class SmallDesignLikeRemoveCallback implements ApiManager.LikeRemoveCallback {
    public final SmallDesignAdapter adapter;
    public final CardImageBaseBinding binding;

    public SmallDesignLikeRemoveCallback(SmallDesignAdapter adapter, CardImageBaseBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onSuccess(VplateLikeRemoveItemDataObject.Response s) {
        adapter.activity.showToastResource(R.string.vplate_main_like_delete);
        binding.overlayImage.setVisibility(View.GONE);
        binding.thumbImage.setVisibility(View.VISIBLE);
        // Until the reloaded list rebinds every row, only the icons set just above reflect the
        // removal.
        adapter.reloadLikes();
    }

    /**
     * A failure shows its error code; the icons keep their previous state.
     */
    @Override
    public void onError(String s) {
        adapter.activity.showToast(s);
    }
}
