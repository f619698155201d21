/*
 * After a like is added, shows a toast, shows the liked overlay icon on the captured card binding
 * at once, then reloads the adapter's like list.
 */
package design.list;

import android.view.View;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeAddItemDataObject;

import app.api.ApiManager;
import app.databinding.CardImageBaseBinding;

public class SmallDesignLikeAddCallback implements ApiManager.LikeAddCallback {
    public final SmallDesignAdapter adapter;
    public final CardImageBaseBinding binding;

    public SmallDesignLikeAddCallback(SmallDesignAdapter adapter, CardImageBaseBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onSuccess(VplateLikeAddItemDataObject.Response s) {
        adapter.activity.showToastResource(R.string.vplate_main_like_add);
        binding.overlayImage.setVisibility(View.VISIBLE);
        binding.thumbImage.setVisibility(View.GONE);
        // The reload rebinds every row once the list arrives; the direct icon change covers the
        // wait until then.
        adapter.reloadLikes();
    }

    /**
     * A failure shows its error code; the icons keep their previous state.
     */
    @Override
    public void onError(String s) { adapter.activity.showToast(s); }
}
