/*
 * Concrete LoginBinding for a LinearLayout root. mapBindings walks the inflated layout and places
 * the pager, the indicator, the four buttons and the three texts at the slots listed in viewIdMap.
 * The private constructor casts each slot and passes it to LoginBinding in that class's parameter
 * order. No data is bound, so dirtyFlags alone records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pageindicator.PageIndicatorView;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateButtonView;

public class LoginBindingImpl extends LoginBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.login_message_viewpager, 1);
        viewIdMap.put(R.id.dots_indicator, 2);
        viewIdMap.put(R.id.login_email, 3);
        viewIdMap.put(R.id.login_google, 4);
        viewIdMap.put(R.id.login_facebook, 5);
        viewIdMap.put(R.id.login_apple, 6);
        viewIdMap.put(R.id.login_btn_signup, 7);
        viewIdMap.put(R.id.login_contactus, 8);
        viewIdMap.put(R.id.login_agreement, 9);
    }

    public long dirtyFlags = -1;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus the nine ids mapped to 1 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter list, not slot order; for example, slot 2
        // (dots_indicator) goes first as pageIndicator, and slot 1 (the view pager) goes last.
        super(bindingComponent, root, 0, (PageIndicatorView) bindings[2], (TextView) bindings[9], (VplateButtonView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (VplateButtonView) bindings[3], (VplateButtonView) bindings[5], (VplateButtonView) bindings[4], (ViewPager) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
