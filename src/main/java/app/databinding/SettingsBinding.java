/*
 * Abstract binding for the settings screen that exposes its views as public final fields. These
 * include name and email text, need-login image and layout, several login, payment and menu
 * layouts, payment status texts, a push checkbox, version text and the enclosing scroll view. A
 * concrete subclass finds every view, and the constructor stores them once after initialising the
 * ViewDataBinding base.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class SettingsBinding extends ViewDataBinding
{
	/**
	 * Twenty-five views arrive by position. Many share a type (LinearLayout, RelativeLayout,
	 * TextView), so a subclass that passes two of them in swapped order compiles and runs but
	 * binds the wrong view to each field.
	 */
	public SettingsBinding(Object bindingComponent, View root, int localFieldCount,
		final RelativeLayout companyLayout,
		final LinearLayout contactLayout,
		final LinearLayout couponLayout,
		final TextView emailText,
		final LinearLayout faqLayout,
		final LinearLayout loginLayout,
		final RelativeLayout loginMypageLayout,
		final RelativeLayout loginPaymentHistoryLayout,
		final RelativeLayout loginPushLayout,
		final LinearLayout mypageLayout,
		final TextView nameText,
		final ImageView nameNeedLoginImage,
		final RelativeLayout nameNeedLoginLayout,
		final RelativeLayout noPaymentLayout,
		final RelativeLayout noticeLayout,
		final LinearLayout paylistLayout,
		final RelativeLayout paymentLayout,
		final TextView paymentMembershipText,
		final TextView paymentOffText,
		final TextView paymentOnText,
		final TextView paymentPeriodText,
		final CheckBox pushCheckBox,
		final LinearLayout usageLayout,
		final TextView versionText,
		final ScrollView scrollView
	)
	{
		super(bindingComponent, root, localFieldCount);
		this.companyLayout = companyLayout;
		this.contactLayout = contactLayout;
		this.emailText = emailText;
		this.faqLayout = faqLayout;
		this.loginLayout = loginLayout;
		this.loginMypageLayout = loginMypageLayout;
		this.loginPaymentHistoryLayout = loginPaymentHistoryLayout;
		this.loginPushLayout = loginPushLayout;
		this.nameText = nameText;
		this.nameNeedLoginImage = nameNeedLoginImage;
		this.nameNeedLoginLayout = nameNeedLoginLayout;
		this.noPaymentLayout = noPaymentLayout;
		this.noticeLayout = noticeLayout;
		this.paymentLayout = paymentLayout;
		this.paymentMembershipText = paymentMembershipText;
		this.paymentOffText = paymentOffText;
		this.paymentOnText = paymentOnText;
		this.paymentPeriodText = paymentPeriodText;
		this.pushCheckBox = pushCheckBox;
		this.usageLayout = usageLayout;
		this.versionText = versionText;
		this.scrollView = scrollView;
	}
	
	/**
	 * Every field is public and final, so callers read views directly and can never replace them
	 * after construction.
	 */
	public final RelativeLayout companyLayout;
	public final LinearLayout contactLayout;
	public final TextView emailText;
	public final LinearLayout faqLayout;
	public final LinearLayout loginLayout;
	public final RelativeLayout loginMypageLayout;
	public final RelativeLayout loginPaymentHistoryLayout;
	public final RelativeLayout loginPushLayout;
	public final TextView nameText;
	public final ImageView nameNeedLoginImage;
	public final RelativeLayout nameNeedLoginLayout;
	/**
	 * noPaymentLayout and paymentLayout are separate views; nothing in this class switches between
	 * them.
	 */
	public final RelativeLayout noPaymentLayout;
	public final RelativeLayout noticeLayout;
	public final RelativeLayout paymentLayout;
	public final TextView paymentMembershipText;
	public final TextView paymentOffText;
	public final TextView paymentOnText;
	public final TextView paymentPeriodText;
	/**
	 * The only CheckBox in the binding; no binding variable drives its checked state.
	 */
	public final CheckBox pushCheckBox;
	public final LinearLayout usageLayout;
	public final TextView versionText;
	public final ScrollView scrollView;
}
