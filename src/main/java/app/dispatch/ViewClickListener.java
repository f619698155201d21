/*
 * Handles clicks from many screens and views through one class. The activity kinds 3, 5, 6 and 8
 * to 13 go back, kind 4 calls updateUserInfo, and kind 7 leaves the purchase-done screen for the
 * main activity. The view kinds forward the click to a listener stored on their target, and each
 * does nothing when that listener is null.
 */
package app.dispatch;

import android.content.Intent;
import android.view.View;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateEditorPreviewActivity;
import com.solsaza.vplate.app.activity.VplateEditorRenderStartActivity;
import com.solsaza.vplate.app.activity.VplateEditorWatermarkActivity;
import com.solsaza.vplate.app.activity.VplateMainActivity;
import com.solsaza.vplate.app.activity.VplatePaymentPlanActivity;
import com.solsaza.vplate.app.activity.VplatePaymentPlanPurchaseDoneActivity;
import com.solsaza.vplate.app.activity.VplateSettingCompanyActivity;
import com.solsaza.vplate.app.activity.VplateSettingFaqActivity;
import com.solsaza.vplate.app.activity.VplateSettingNoticeActivity;
import com.solsaza.vplate.app.activity.VplateSettingPaymentHistoryActivity;
import com.solsaza.vplate.app.activity.VplateSettingTutorialActivity;
import com.solsaza.vplate.app.activity.VplateWebViewActivity;
import com.solsaza.vplate.app.component.FilterView;
import com.solsaza.vplate.app.component.SelectedFilterItemView;
import com.solsaza.vplate.app.component.VplateEditorSearchbarView;
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;
import com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView;
import com.solsaza.vplate.app.component.VplateNoListView;

import app.dialog.DialogHelper;

import java.util.Objects;

/**
 * A single listener serves many targets. The constructor fixes kind and onClick casts target back
 * by it, so each kind must stay paired with its type. Kind numbers do not follow declaration
 * order. Kind 18 and any unmatched kind fall to the default branch and are cast to
 * DialogHelper.DialogCancelCallback.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Set by whichever constructor ran; onClick branches on it and on nothing else.
     */
    public final int kind;
    /**
     * The object the chosen branch casts back to a concrete type; a type that does not match kind
     * makes that cast throw ClassCastException.
     */
    public final Object target;

    /**
     * Kinds 3 to 13 belong to the activity targets, numbered in the order these constructors
     * appear.
     */
    public ViewClickListener(VplateEditorPreviewActivity target) {
        this.kind = 3;
        this.target = target;
    }
    public ViewClickListener(VplateEditorRenderStartActivity target) {
        this.kind = 4;
        this.target = target;
    }
    public ViewClickListener(VplateEditorWatermarkActivity target) {
        this.kind = 5;
        this.target = target;
    }
    public ViewClickListener(VplatePaymentPlanActivity target) {
        this.kind = 6;
        this.target = target;
    }
    public ViewClickListener(VplatePaymentPlanPurchaseDoneActivity target) {
        this.kind = 7;
        this.target = target;
    }
    public ViewClickListener(VplateSettingCompanyActivity target) {
        this.kind = 8;
        this.target = target;
    }
    public ViewClickListener(VplateSettingFaqActivity target) {
        this.kind = 9;
        this.target = target;
    }
    public ViewClickListener(VplateSettingNoticeActivity target) {
        this.kind = 10;
        this.target = target;
    }
    public ViewClickListener(VplateSettingPaymentHistoryActivity target) {
        this.kind = 11;
        this.target = target;
    }
    public ViewClickListener(VplateSettingTutorialActivity target) {
        this.kind = 12;
        this.target = target;
    }
    public ViewClickListener(VplateWebViewActivity target) {
        this.kind = 13;
        this.target = target;
    }
    /**
     * The view targets use kinds 14 to 17: searchbar 14, filter view 15, selected filter item 16
     * and no-list view 17.
     */
    public ViewClickListener(com.solsaza.vplate.app.component.VplateEditorSearchbarView target) {
        kind = 14;
        this.target = target;
    }
    public ViewClickListener(com.solsaza.vplate.app.component.VplateNoListView target) {
        kind = 17;
        this.target = target;
    }
    public ViewClickListener(com.solsaza.vplate.app.component.FilterView target) {
        kind = 15;
        this.target = target;
    }
    public ViewClickListener(com.solsaza.vplate.app.component.SelectedFilterItemView target) {
        kind = 16;
        this.target = target;
    }

    /**
     * A null callback is accepted here, because the default branch checks for null before calling
     * it.
     */
    public ViewClickListener(DialogHelper.DialogCancelCallback target) {
        kind = 18;
        this.target = target;
    }

    /**
     * Each branch returns right after its action, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        int i = kind;
        int position = 0;
        switch (i) {
            case 3: {
                VplateEditorPreviewActivity activity = (VplateEditorPreviewActivity)this.target;
                // Kinds 3, 5, 6 and 8 through 13 all do the same thing: they hand the click to the
                // activity's own back handling.
                activity.onBackPressed();
                return;
            }
            case 4: {
                VplateEditorRenderStartActivity activity = (VplateEditorRenderStartActivity) this.target;
                // The render start screen stays open; this click only calls updateUserInfo.
                activity.updateUserInfo();
                return;
            }
            case 5: {
                VplateEditorWatermarkActivity activity = (VplateEditorWatermarkActivity)this.target;
                activity.onBackPressed();
                return;
            }
            case 6: {
                VplatePaymentPlanActivity activity = (VplatePaymentPlanActivity)this.target;
                activity.onBackPressed();
                return;
            }
            case 7: {
                VplatePaymentPlanPurchaseDoneActivity activity = (VplatePaymentPlanPurchaseDoneActivity)this.target;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, VplateMainActivity.class);
                // setFlags replaces any flags already on the intent with this one combined value
                // instead of adding to them.
                intent.setFlags(268468224);
                activity.startActivity(intent);
                // Finishing right after the start removes the purchase-done screen, so it is not
                // left beneath the main activity.
                activity.finish();
                return;
            }
            case 8: {
                VplateSettingCompanyActivity activity = (VplateSettingCompanyActivity)this.target;
                activity.onBackPressed();
                return;
            }
            case 9: {
                VplateSettingFaqActivity activity = (VplateSettingFaqActivity)this.target;
                activity.onBackPressed();
                return;
            }
            case 10: {
                VplateSettingNoticeActivity activity = (VplateSettingNoticeActivity)this.target;
                activity.onBackPressed();
                return;
            }
            case 11: {
                VplateSettingPaymentHistoryActivity activity = (VplateSettingPaymentHistoryActivity)this.target;
                activity.onBackPressed();
                return;
            }
            case 12: {
                VplateSettingTutorialActivity activity = (VplateSettingTutorialActivity)this.target;
                activity.onBackPressed();
                return;
            }
            case 13: {
                VplateWebViewActivity activity = (VplateWebViewActivity)this.target;
                activity.onBackPressed();
                return;
            }
            case 14: {
                VplateEditorSearchbarView searchbarView = (VplateEditorSearchbarView) this.target;
                VplateEditorSearchbarView.KeywordListener listener = searchbarView.listener;
                if (listener != null) {
                    // The keyword is read only when a listener exists, and it is read at the
                    // moment of the click.
                    String keyword = searchbarView.getKeywoard();
                    listener.onKeywordSubmit(keyword);
                }
                return;
            }
            case 15: {
                FilterView filterView = (FilterView)this.target;
                // Without a listener the view keeps its checked state, so the toggle happens only
                // when someone is notified.
                if (filterView.listener != null) {
                    // The checked state is flipped before the layout is told, and the listener
                    // must be a VplateFilterFilterLayoutView.FilterClickListener or the cast below
                    // throws.
                    filterView.setItemSelected(!filterView.isChecked());
                    FilterView.FilterListener itemListener = filterView.listener;
                    FilterView.FilterItem filter = filterView.data;
                    ((VplateFilterFilterLayoutView.FilterClickListener) itemListener).layout.onItemClicked(filter);
                }
                return;
            }
            case 16: {
                SelectedFilterItemView iv = (SelectedFilterItemView)this.target;
                SelectedFilterItemView.SelectedFilterItemListener item = iv.listener;
                if (item != null) {
                    int index = iv.groupId;
                    FilterView.FilterItem filter = iv.item;
                    // The item listener must be a
                    // VplateFilterSelectedFilterLayoutView.ItemClickListener. A missing
                    // listener drops the click.
                    VplateFilterSelectedFilterLayoutView.ItemChangeListener changeListener = ((VplateFilterSelectedFilterLayoutView.ItemClickListener) item).layout.listener;
                    if (changeListener != null) {
                        // The item's groupId goes out as the index, together with its filter item.
                        changeListener.onItemChanged(index, filter);
                    }
                }
                return;
            }
            case 17: {
                VplateNoListView noListView = (VplateNoListView)this.target;
                VplateNoListView.ClickListener listener = noListView.listener;
                if (listener != null) {
                    // onConfirm takes no arguments, so nothing about the click itself is passed
                    // on.
                    listener.onConfirm();
                }
                return;
            }
            default: {
                // The callback gets null as its argument, and a null callback turns the click into
                // a no-op.
                DialogHelper.DialogCancelCallback callback = (DialogHelper.DialogCancelCallback)this.target;
                DialogHelper.DialogHolder temp = DialogHelper.waitDialog;
                if (callback != null) {
                    callback.onDialogCancelled(null);
                }
                return;
            }
        }
    }

}
