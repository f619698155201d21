/*
 * Abstract base that keeps the my-page views handed in by a subclass: email and phone texts, a
 * name editor, and logout and withdraw layouts. It stores them and leaves binding to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding class for my page
 */

public abstract class MyPageBaseBinding extends ViewDataBinding {

    // elements for my page
    public final TextView emailText;
    public final TextView phoneText;
    public final EditText nameEdit;

    // logout and withdraw buttons
    public final LinearLayout withdrawLayout;
    public final LinearLayout logoutLayout;

    // Constructor
    public MyPageBaseBinding(Object bindingComponent, View root, int id,
                             TextView emailText,
                             LinearLayout logoutLayout,
                             EditText nameEdit,
                             TextView phoneText,
                             LinearLayout withdrawLayout) {
        // Parameters come as email, logout, name, phone, withdraw, unlike the field order. The two
        // TextView and two LinearLayout arguments can each be swapped without a compile error.
        super(bindingComponent, root, id);
        this.emailText = emailText;
        this.logoutLayout = logoutLayout;
        this.nameEdit = nameEdit;
        this.phoneText = phoneText;
        this.withdrawLayout = withdrawLayout;
    }

}
