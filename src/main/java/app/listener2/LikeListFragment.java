/*
 * Main-screen page that lists the designs the user has liked in a two-column grid. The constructor
 * binds the content and title layouts, connects the adapter to the shared designs list and fills
 * two empty-state views. Each time the page is shown, a logged-out user sees the login prompt and
 * a logged-in user gets a fresh load. Returning from request 20001 also reloads. loadLikeList is
 * the only method that refills designs and switches between the list and the no-list view.
 */
package app.listener2;

import android.content.Intent;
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

public class LikeListFragment extends MainPage {

    public LikeListBaseBinding binding;
    /**
     * Handed to the adapter at construction and refilled in place by loadLikeList, so the adapter
     * and this field work on the same list object.
     */
    public List<VplateDesignDataObject.Design> designs = new ArrayList<>();
    public DesignListAdapter adapter;

    public LikeListFragment(BaseActivity activity) {
        super(activity, R.layout.vplate_activity_main_like, R.layout.vplate_title_main_like);

        // bind attaches a binding to the already inflated content view instead of inflating a new
        // one.
        binding = (LikeListBaseBinding) DataBindingUtil.bind(contentView);
        EmptyLayoutBinding titleBinding = (EmptyLayoutBinding) DataBindingUtil.bind(titleView);

        adapter = new DesignListAdapter(activity, designs, new PaymentPlanHost(this));

        binding.likeList.setAdapter(adapter);
        // A fixed size tells the RecyclerView that item changes do not alter its own size, so it
        // skips relayout of the container.
        binding.likeList.setHasFixedSize(true);
        binding.likeList.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.likeList.addItemDecoration(new RecyclerSpacingDecoration(this));

        // The button in the empty-list state goes through HomeNavigationListener; the button in
        // the login prompt uses NoListRetryListener.
        binding.likeNoList.setContent(
                activity.getLocalizedString(R.string.vplate_main_like_no_list_main),
                activity.getLocalizedString(R.string.vplate_main_like_no_list_sub),
                activity.getLocalizedString(R.string.vplate_main_like_no_list_btn),
                new HomeNavigationListener(this)
        );

        binding.likeNeedLogin.setContent(
                activity.getLocalizedString(R.string.vplate_guest_dialog_main),
                activity.getLocalizedString(R.string.vplate_guest_dialog_sub),
                activity.getLocalizedString(R.string.vplate_guest_dialog_btn),
                new NoListRetryListener(this)
        );
    }

    @Override
    public void onShow() {
        // Logged-out users see only the login prompt, and no request is made.
        if (ApiManager.getInstance().isLoggedOut()) {
            binding.likeList.setVisibility(View.GONE);
            binding.likeNoList.setVisibility(View.GONE);
            binding.likeNeedLogin.setVisibility(View.VISIBLE);
        } else {
            binding.likeNeedLogin.setVisibility(View.GONE);
            // The list scrolls to the top before reloading; its visibility and the empty state
            // change only when the load succeeds.
            binding.likeList.scrollToPosition(0);
            loadLikeList();
        }
    }

    // Back from a detail opened here (20001): the design may have been unliked there.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any return from that request reloads the list while the
        // user is logged in.
        if (requestCode == 20001 && !ApiManager.getInstance().isLoggedOut()) {
            loadLikeList();
        }
    }

    public final void loadLikeList() {
        ApiManager.getLikeListTask().execute(activity, new ApiManager.LikeListCallback() {
            @Override
            public void onSuccess(VplateLikeListDataObject.Response response) {
                // Example: a result with 0 designs hides the grid and shows the no-list view; a
                // result with 3 designs shows the grid and hides that view.
                designs.clear();
                designs.addAll(response.result);
                adapter.notifyDataSetChanged();
                binding.likeList.setVisibility(designs.size() == 0 ? View.GONE : View.VISIBLE);
                binding.likeNoList.setVisibility(designs.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String message) {
                // A failed load keeps the current list and shows the message as a toast; an empty
                // message shows nothing.
                LikeListFragment.this.activity.showToast(message);
            }
        });
    }
}
