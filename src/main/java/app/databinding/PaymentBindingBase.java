/*
 * Base binding for a payment plan screen that exposes seventeen views as final fields. These are
 * the sale layout and badge images, period, membership and description texts, cost price and unit
 * texts, a join layout, team text and button image, enabled and disabled pay texts, and warning
 * and terms texts. The constructor runs the data-binding setup, then assigns each passed view to
 * its field, so a subclass must supply views in exactly the parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentBindingBase extends ViewDataBinding {

  @NonNull
  public final TextView costPriceText;

  @NonNull
  public final TextView costUnityText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView displayDescText;

  @NonNull
  public final RelativeLayout joinLayout;

  @NonNull
  public final TextView membershipText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView payDisableText;

  @NonNull
  public final TextView payEnableText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final RelativeLayout saleLayout;

  @NonNull
  public final ImageView sale20Image;

  @NonNull
  public final ImageView sale30Image;

  @NonNull
  public final ImageView teamButtonImage;

  @NonNull
  public final TextView teamText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView warningText;

  /**
   * Parameters run in a different order from the fields: the description text comes first, and
   * warning comes before terms. Most arguments share the TextView type, so a misplaced one
   * compiles and binds the wrong view.
   */
  public PaymentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descText, LinearLayout costLayout, TextView costPriceText, TextView costUnityText,
      TextView displayDescText, RelativeLayout joinLayout, TextView membershipText,
      TextView moreText, TextView payDisableText, TextView payEnableText, TextView periodText,
      RelativeLayout saleLayout, ImageView sale20Image, ImageView sale30Image,
      ImageView teamButtonImage, TextView teamText, TextView warningText, TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.costPriceText = costPriceText;
    this.costUnityText = costUnityText;
    this.displayDescText = displayDescText;
    this.joinLayout = joinLayout;
    this.membershipText = membershipText;
    this.moreText = moreText;
    this.payDisableText = payDisableText;
    this.payEnableText = payEnableText;
    this.periodText = periodText;
    this.saleLayout = saleLayout;
    this.sale20Image = sale20Image;
    this.sale30Image = sale30Image;
    this.teamButtonImage = teamButtonImage;
    this.teamText = teamText;
    this.warningText = warningText;
    this.termsText = termsText;
  }
}
