package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateButtonView;

/**
 * Data binding class for the login form
 */

public class LoginFormBinding extends ButtonPanelBindingBase  {

    /**
     * Sized 8 to match the mapBindings call below; every slot index used must be under 8.
     */
    public static final ViewDataBinding.IncludedLayouts includeMap =
            new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // the user-not-found layout is included at index 2, inside the view at index 1
        includeMap.setIncludes(1,
                new String[] {"vplate_layout_login_user_not_found"},
                new int[] {2},
                new int[] {R.layout.vplate_layout_login_user_not_found});
        // Maps view ids to slots 3 to 7; slots 0 to 2 are not listed here.
        viewIdMap.put(R.id.progressbar, 3);
        viewIdMap.put(R.id.user_found, 4);
        viewIdMap.put(R.id.login_email, 5);
        viewIdMap.put(R.id.login_find_password, 6);
        viewIdMap.put(R.id.login_btn_login, 7);
    }
    public long dirtyFlags = -1;

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includeMap, viewIdMap));
    }

    // receives the views mapped from the layout
    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (VplateButtonView) bindings[7], (TextView) bindings[5], (VplateButtonView) bindings[6],
                (ProgressBar) bindings[3], (LinearLayout) bindings[4], (ButtonBindingBase) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null); // the top scrollview contained by the layout file
        ((FrameLayout) bindings[1]).setTag(null);
        // Skipped when the include was not bound.
        ViewDataBinding included = this.footerBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the flags and runs the include's bindings; footerBinding must be non-null here.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.footerBinding);
    }

    /**
     * True if this binding or the include has flags set; this also needs a non-null include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flag to 0x2, then calls invalidateAll() on the include, then requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.footerBinding.invalidateAll();
        requestRebind();
    }

}
