/*
 * Abstract binding for the login screen that holds its message pager, page indicator, four sign-in
 * buttons and three text views as final fields. The constructor stores each view it receives and
 * does nothing else, so every field is fixed once a concrete binding chains in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pageindicator.PageIndicatorView;
import com.solsaza.vplate.app.component.VplateButtonView;

public abstract class LoginBinding extends ViewDataBinding {

    public final TextView agreementText;

    public final VplateButtonView appleButton;

    public final TextView contactusText;


    public final VplateButtonView emailButton;

    public final VplateButtonView facebookButton;

    public final VplateButtonView googleButton;

    public final ViewPager messageViewPager;

    public final PageIndicatorView pageIndicator;

    public final TextView signupText;

    /**
     * The parameter order differs from the field declaration order, starting with pageIndicator
     * and ending with messageViewPager. Callers must follow this list, since the four
     * VplateButtonView arguments and the three TextView arguments can be swapped without a compile
     * error.
     */
    public LoginBinding(Object bindingComponent, View view, int localFieldCount, PageIndicatorView pageIndicator, TextView agreementText, VplateButtonView appleButton, TextView signupText, TextView contactusText, VplateButtonView emailButton, VplateButtonView facebookButton, VplateButtonView googleButton, ViewPager messageViewPager) {
        super(bindingComponent, view, localFieldCount);
        this.pageIndicator = pageIndicator;
        this.agreementText = agreementText;
        this.appleButton = appleButton;
        this.signupText = signupText;
        this.contactusText = contactusText;
        this.emailButton = emailButton;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.messageViewPager = messageViewPager;
    }
}
