/*
 * Gives the login pager one page per drawable id in images: each page is inflated, shows its
 * image, is added to the container, and is removed when the pager drops it.
 */
package pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.solsaza.vplate.R;

import java.util.ArrayList;

import app.databinding.SingleImageBinding;

/**
 * Slides of the login screen: one image page per drawable id.
 */
public class LoginPagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<Integer> images;

    public LoginPagerAdapter(Context context, ArrayList<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as its key, so the test is identity with
        // that view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated unattached and then added by hand, because a PagerAdapter must add its own
        // pages.
        SingleImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vplate_item_login_message, container, false);
        binding.imageView.setImageResource(images.get(position));
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the root view that instantiateItem added.
        container.removeView((View) object);
    }
}
