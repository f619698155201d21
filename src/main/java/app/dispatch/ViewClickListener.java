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
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView$FilterClickListener;
import com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView;
import com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView$ItemClickListener;
import com.solsaza.vplate.app.component.VplateNoListView;
import com.dordavel.channel.plugin.android.activity.chat.view.zalnodor.ZalnoDorInputDateView;
import com.dordavel.channel.plugin.android.activity.chat.view.zalnodor.ZalnoDorInputNumberView;
import com.dordavel.channel.plugin.android.activity.chat.view.zalnodor.ZalnoDorInputStringView;
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.TranslationContentView;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.ZalnoDorMessageHolder;
import com.dordavel.channel.plugin.android.activity.chat2.ChatActivity2;
import com.dordavel.channel.plugin.android.activity.chats.ChatsActivity;
import com.dordavel.channel.plugin.android.activity.common.error.ErrorRefreshView;
import com.dordavel.channel.plugin.android.activity.common.navigation.NavigationView;
import com.dordavel.channel.plugin.android.activity.common.watermark.ChannelWatermarkView;
import com.dordavel.channel.plugin.android.activity.download.DownloadActivity;

import app.dialog.DialogHelper;
import app.selection.TrackSelectionManager;

import java.util.Objects;

/**
 * A single listener serves many targets. The constructor fixes kind and onClick casts target back
 * by it, so each kind must stay paired with its type. Kind numbers do not follow declaration
 * order. Kind 29 and any unmatched kind fall to the default branch and are cast to
 * DownloadActivity.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(com.google.android.exoplayer2.ui.d_2.b_2 target) {
        kind = 0;
        this.target = target;
    }
    public ViewClickListener(com.google.android.exoplayer2.ui.d_2.g_2 target) {
        kind = 1;
        this.target = target;
    }
    public ViewClickListener(com.google.android.exoplayer2.ui.d_2.j_2 target) {
        kind = 2;
        this.target = target;
    }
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

    public ViewClickListener(ZalnoDorInputDateView target) {
        kind = 19;
        this.target = target;
    }
    public ViewClickListener(ZalnoDorInputNumberView target) {
        kind = 20;
        this.target = target;
    }
    public ViewClickListener(ZalnoDorInputStringView target) {
        kind = 21;
        this.target = target;
    }
    public ViewClickListener(TranslationContentView target) {
        kind = 22;
        this.target = target;
    }
    /**
     * The overload is chosen by static type. An argument typed as View lands here even if its
     * runtime class has its own constructor.
     */
    public ViewClickListener(View target) {
        kind = 23;
        this.target = target;
    }
    public ViewClickListener(ChatActivity2 target) {
        kind = 24;
        this.target = target;
    }
    public ViewClickListener(ChatsActivity target) {
        kind = 25;
        this.target = target;
    }
    public ViewClickListener(ErrorRefreshView target) {
        kind = 26;
        this.target = target;
    }
    public ViewClickListener(NavigationView target) {
        kind = 27;
        this.target = target;
    }
    public ViewClickListener(ChannelWatermarkView target) {
        kind = 28;
        this.target = target;
    }
    public ViewClickListener(DownloadActivity target) {
        kind = 29;
        this.target = target;
    }
    /**
     * A null callback is accepted; case 18 checks for it.
     */
    public ViewClickListener(DialogHelper.DialogCancelCallback target) {
        kind = 18;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        int position = 0;
        switch (i) {
            case 0: {
                com.google.android.exoplayer2.ui.d_2.b_2 adapter = (com.google.android.exoplayer2.ui.d_2.b_2) target;
                // If G0 is null, no overrides are cleared, but the auto label and the dismiss
                // below still happen.
                TrackSelectionManager selector = adapter.this$0$.G0;
                if (selector != null) {
                    // Overrides for every renderer index in adapter.a are cleared on one builder
                    // and applied once.
                    TrackSelectionManager.SettingsBuilder builder = selector.currentSettings().toBuilder();
                    while (position < adapter.a.size()) {
                        builder.clearOverrides(adapter.a.get(position));
                        position++;
                    }
                    // G0 is re-read before applying and must still be non-null.
                    TrackSelectionManager currentSelector = adapter.this$0$.G0;
                    Objects.requireNonNull(currentSelector);
                    currentSelector.applySettings(builder);
                }
                com.google.android.exoplayer2.ui.d_2 controller = adapter.this$0$;
                com.google.android.exoplayer2.ui.d_2.h_2 settingsAdapter = controller.B0;
                String string = controller.getResources().getString(R.string.exo_track_selection_auto);
                // Slot 1 of B0.b gets the auto-selection text.
                settingsAdapter.b[1] = string;
                adapter.this$0$.D0.dismiss();
                return;
            }
            case 1: {
                com.google.android.exoplayer2.ui.d_2.g_2 holder = (com.google.android.exoplayer2.ui.d_2.g_2) target;
                com.google.android.exoplayer2.ui.d_2 controller = holder.this$0;
                int adapterPosition = holder.getAdapterPosition();
                // Position 0 goes to C0 and position 1 to I0. Any other position, including -1
                // when the holder is unbound, dismisses D0.
                if (adapterPosition == 0) {
                    controller.f(controller.C0);
                    return;
                } else if (adapterPosition != 1) {
                    controller.D0.dismiss();
                    return;
                } else {
                    controller.f(controller.I0);
                    return;
                }
            }
            case 2: {
                com.google.android.exoplayer2.ui.d_2.j_2 adapter = (com.google.android.exoplayer2.ui.d_2.j_2) target;
                TrackSelectionManager selector = adapter.this$0$.G0;
                // Unlike case 0, this case also disables each renderer. It dismisses only when G0
                // is non-null; otherwise the click does nothing.
                if (selector != null) {
                    TrackSelectionManager.SettingsBuilder builder = selector.currentSettings().toBuilder();
                    while (position < adapter.a.size()) {
                        int rendererIndex = adapter.a.get(position);
                        builder.clearOverrides(rendererIndex);
                        builder.setRendererDisabled(rendererIndex, true);
                        position++;
                    }
                    TrackSelectionManager currentSelector = adapter.this$0$.G0;
                    Objects.requireNonNull(currentSelector);
                    currentSelector.applySettings(builder);
                    adapter.this$0$.D0.dismiss();
                    return;
                }
                return;
            }
            case 3: {
                VplateEditorPreviewActivity activity = (VplateEditorPreviewActivity)this.target;
                int defaultValue = VplateEditorPreviewActivity.defaultValue;
                activity.onBackPressed();
                return;
            }
            case 4: {
                VplateEditorRenderStartActivity activity = (VplateEditorRenderStartActivity) this.target;
                int defaultValue = VplateEditorRenderStartActivity.defaultValue;
                activity.updateUserInfo();
                return;
            }
            case 5: {
                VplateEditorWatermarkActivity activity = (VplateEditorWatermarkActivity)this.target;
                int defaultValue = VplateEditorWatermarkActivity.defaultValue;
                activity.onBackPressed();
                return;
            }
            case 6: {
                VplatePaymentPlanActivity activity = (VplatePaymentPlanActivity)this.target;
                int requestCode = VplatePaymentPlanActivity.REQUEST_CODE;
                activity.onBackPressed();
                return;
            }
            case 7: {
                VplatePaymentPlanPurchaseDoneActivity activity = (VplatePaymentPlanPurchaseDoneActivity)this.target;
                int requestCode = VplatePaymentPlanPurchaseDoneActivity.REQUEST_CODE;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, VplateMainActivity.class);
                // setFlags replaces any flags already on the intent. finish() then removes this
                // screen once the main screen has started.
                intent.setFlags(268468224);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 8: {
                VplateSettingCompanyActivity activity = (VplateSettingCompanyActivity)this.target;
                int defaultNone = VplateSettingCompanyActivity.DEFAULT_NONE;
                activity.onBackPressed();
                return;
            }
            case 9: {
                VplateSettingFaqActivity activity = (VplateSettingFaqActivity)this.target;
                int defaultNone = VplateSettingFaqActivity.DEFAULT_NONE;
                activity.onBackPressed();
                return;
            }
            case 10: {
                VplateSettingNoticeActivity activity = (VplateSettingNoticeActivity)this.target;
                int defaultNone = VplateSettingNoticeActivity.DEFAULT_NONE;
                activity.onBackPressed();
                return;
            }
            case 11: {
                VplateSettingPaymentHistoryActivity activity = (VplateSettingPaymentHistoryActivity)this.target;
                int defaultNone = VplateSettingPaymentHistoryActivity.DEFAULT_NONE;
                activity.onBackPressed();
                return;
            }
            case 12: {
                VplateSettingTutorialActivity activity = (VplateSettingTutorialActivity)this.target;
                int defaultNone = VplateSettingTutorialActivity.DEFAULT_NONE;
                activity.onBackPressed();
                return;
            }
            case 13: {
                VplateWebViewActivity activity = (VplateWebViewActivity)this.target;
                int defaultNone = VplateWebViewActivity.DEFAULT_NONE;
                activity.onBackPressed();
                return;
            }
            case 14: {
                VplateEditorSearchbarView searchbarView = (VplateEditorSearchbarView) this.target;
                VplateEditorSearchbarView.KeywordListener listener = searchbarView.listener;
                // The keyword is read only when a listener is set.
                if (listener != null) {
                    String keyword = searchbarView.getKeywoard();
                    listener.onKeywordSubmit(keyword);
                }
                return;
            }
            case 15: {
                FilterView filterView = (FilterView)this.target;
                // Without a listener the click neither toggles nor reports.
                if (filterView.listener != null) {
                    // Selection is flipped before the toggle is reported, so the handler sees the
                    // new state.
                    filterView.setItemSelected(!filterView.isChecked());
                    FilterView.OnItemClickListener itemListener = filterView.listener;
                    FilterView.FilterItem filter = filterView.data;
                    ((VplateFilterFilterLayoutView$FilterClickListener) itemListener).this$0.onFilterToggled(filter);
                }
                return;
            }
            case 16: {
                // The index and filter are read from the view at click time, not at construction.
                SelectedFilterItemView iv = (SelectedFilterItemView)this.target;
                SelectedFilterItemView.SelectedFilterItemListener item = iv.listener;
                if (item != null) {
                    int index = iv.position;
                    FilterView.FilterItem filter = iv.filterItem;
                    // The item listener must be a
                    // VplateFilterSelectedFilterLayoutView$ItemClickListener. A missing
                    // itemChangeListener drops the click.
                    VplateFilterSelectedFilterLayoutView.ItemChangeListener changeListener = ((VplateFilterSelectedFilterLayoutView$ItemClickListener) item).this$0.itemChangeListener;
                    if (changeListener != null) {
                        changeListener.onItemChanged(index, filter);
                    }
                }
                return;
            }
            case 17: {
                VplateNoListView noListView = (VplateNoListView)this.target;
                VplateNoListView.ClickListener listener = noListView.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            case 18: {
                DialogHelper.DialogCancelCallback callback = (DialogHelper.DialogCancelCallback)this.target;
                DialogHelper.DialogHolder temp = DialogHelper.waitDialog;
                if (callback != null) {
                    // Cancellation is always reported with null.
                    callback.onDialogCancelled(null);
                }
                return;
            }
            // Cases 19–28 and the default forward the target and the clicked view to a static
            // method on the target's class.
            case 19:
                ZalnoDorInputDateView d1 = (ZalnoDorInputDateView)this.target;
                ZalnoDorInputDateView.a(d1, view);
                return;
            case 20:
                ZalnoDorInputNumberView d2 = (ZalnoDorInputNumberView)this.target;
                ZalnoDorInputNumberView.b(d2, view);
                return;
            case 21:
                ZalnoDorInputStringView str = (ZalnoDorInputStringView)this.target;
                ZalnoDorInputStringView.b(str, view);
                return;
            case 22:
                TranslationContentView tcv = (TranslationContentView)this.target;
                TranslationContentView.b(tcv, view);
                return;
            case 23:
                View root = (View)this.target;
                ZalnoDorMessageHolder.a(root, view);
                return;
            case 24:
                ChatActivity2 ca2 = (ChatActivity2)this.target;
                ChatActivity2.j(ca2, view);
                return;
            case 25:
                ChatsActivity cca = (ChatsActivity)this.target;
                ChatsActivity.k(cca, view);
                return;
            case 26:
                ErrorRefreshView errv = (ErrorRefreshView)this.target;
                ErrorRefreshView.a(errv, view);
                return;
            case 27:
                NavigationView navView = (NavigationView)this.target;
                NavigationView.a(navView, view);
                return;
            case 28:
                ChannelWatermarkView channelWV = (ChannelWatermarkView) this.target;
                ChannelWatermarkView.b(channelWV,view);
                return;
            default:
                DownloadActivity downloadAct = (DownloadActivity) this.target;
                DownloadActivity.i(downloadAct, view);
                return;
        }
    }

}
