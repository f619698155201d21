package app.listener2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.ApiManager;
import app.databinding.EmptyLayoutBinding;
import app.databinding.LikeListBaseBinding;
import app.likes.DesignListAdapter;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeListDataObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Liked-designs screen: a grid of designs, an empty view when there are none, and a guest view
 * when logged out.
 */
public class LikeListFragment extends MainPage {

    public LikeListBaseBinding binding;
    public List<VplateDesignDataObject.Design> designs = new ArrayList<>();
    public DesignListAdapter adapter;

    public LikeListFragment(BaseActivity activity) {
        super(activity, R.layout.vplate_activity_main_like, R.layout.vplate_title_main_like);

        binding = (LikeListBaseBinding) DataBindingUtil.bind(contentView);
        EmptyLayoutBinding titleBinding = (EmptyLayoutBinding) DataBindingUtil.bind(titleView);

        // The adapter keeps this same designs list, so the list must be cleared and refilled in
        // place, never replaced.
        adapter = new DesignListAdapter((BaseActivity) r, designs, new PaymentPlanHost(this));

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        // Two-column grid.
        binding.recyclerView.setLayoutManager(new GridLayoutManager((BaseActivity) r, 2));
        binding.recyclerView.g(new RecyclerSpacingDecoration(this));

        binding.emptyView.setContent(
                ((BaseActivity) r).getLocalizedString(R.string.vplate_main_like_no_list_main),
                ((BaseActivity) r).getLocalizedString(R.string.vplate_main_like_no_list_sub),
                ((BaseActivity) r).getLocalizedString(R.string.vplate_main_like_no_list_btn),
                new HomeNavigationListener(this)
        );

        binding.guestView.setContent(
                ((BaseActivity) r).getLocalizedString(R.string.vplate_guest_dialog_main),
                ((BaseActivity) r).getLocalizedString(R.string.vplate_guest_dialog_sub),
                ((BaseActivity) r).getLocalizedString(R.string.vplate_guest_dialog_btn),
                new NoListRetryListener(this)
        );
    }

    @Override
    public void x() {
        // Logged-out users see only the guest view, and the like list is not requested.
        if (ApiManager.getInstance().isLoggedOut()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
            binding.guestView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.g0(0);
            loadLikeList();
        }
    }

    public final void loadLikeList() {
        ApiManager.getLikeListTask().execute((BaseActivity) r, new ApiManager.LikeListCallback() {
            @Override
            public void onSuccess(VplateLikeListDataObject.Response response) {
                // The response replaces the whole list; clearing first drops likes that were
                // removed.
                designs.clear();
                designs.addAll(response.result);
                adapter.notifyDataSetChanged();
                // An empty result hides the grid and shows the empty view; otherwise the reverse.
                binding.recyclerView.setVisibility(designs.size() == 0 ? View.GONE : View.VISIBLE);
                binding.emptyView.setVisibility(designs.size() == 0 ? View.VISIBLE : View.GONE);
            }

            // Errors only show a toast; the current list and view visibility stay as they were.
            @Override
            public void onError(String message) {
                ((BaseActivity) LikeListFragment.this.r).showToast(message);
            }
        });
    }
}
