package app.dispatch;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.chat.listener.OnSendingMessageActionListener;
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.AbsMessageTextView;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsSendingMessageHolder;
import com.dordavel.channel.plugin.android.activity.chats.ChatsActivity;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;
import com.dordavel.channel.plugin.android.activity.lounge.LoungeActivity;
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.AbsLoungeAppButtonView;
import com.dordavel.channel.plugin.android.model.rest.Button;
import com.dordavel.channel.plugin.android.view.dialog.BaseDialog;
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.IconButtonBottomSheetDialog;
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener;
import com.dordavel.channel.plugin.android.view.popup.BasePopupView;
import com.dordavel.channel.plugin.android.view.youtube.ui.DefaultPlayerUiController;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import util.CommonUtils;

import app.listener2.FilterListenerHolder;
import app.listener2.FilterListenerHolderTwo;
import app.listener2.HomeFragment;

import design.list.DesignAdapter;
import design.list.DesignItem;
import design.list.SmallDesignAdapter;

import myproject.OpenEditorClickListener;
import myproject.OpenResultClickListener;
import myproject.ProjectAdapter;
import myproject.ProjectItem;

import app.action.ActionDispatcher;

import source.TrackGroupSet;

import tracks.TrackChooser;
import tracks.TrackMapper;

/**
 * Routes each click by `kind`, which only the constructor sets. onClick casts `receiver` and
 * `argument` back to that constructor's parameter types, so a kind and its casts must change
 * together.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ClickDispatcher(SmallDesignAdapter adapter, DesignItem item) {
        this.kind = 2;
        this.receiver = adapter;
        this.argument = item;
    }

    public ClickDispatcher(ProjectAdapter adapter, ProjectItem item) {
        this.kind = 3;
        this.receiver = adapter;
        this.argument = item;
    }

    public ClickDispatcher(DesignAdapter adapter, DesignItem item) {
        this.kind = 1;
        this.receiver = adapter;
        this.argument = item;
    }

    public ClickDispatcher(com.google.android.exoplayer2.ui.d_2.l_2 adjuster, com.google.android.exoplayer2.ui.d_2.k_2 core) {
        this.kind = 0;
        this.receiver = adjuster;
        this.argument = core;
    }

    public ClickDispatcher(ChatsActivity activity, ChatItem item) {
        this.kind = 6;
        this.receiver = activity;
        this.argument = item;
    }

    public ClickDispatcher(LoungeActivity activity, ChatItem item) {
        this.kind = 7;
        this.receiver = activity;
        this.argument = item;
    }

    public ClickDispatcher(AbsLoungeAppButtonView control, Object info) {
        this.kind = 8;
        this.receiver = control;
        this.argument = info;
    }

    public ClickDispatcher(BaseDialog dialog, View.OnClickListener listener) {
        this.kind = 9;
        this.receiver = dialog;
        this.argument = listener;
    }

    public ClickDispatcher(IconButtonBottomSheetDialog dialog, OnIconButtonClickListener listener) {
        this.kind = 10;
        this.receiver = dialog;
        this.argument = listener;
    }

    public ClickDispatcher(BasePopupView view, Button button) {
        this.kind = 11;
        this.receiver = view;
        this.argument = button;
    }

    public ClickDispatcher(DefaultPlayerUiController controller, String url) {
        this.kind = 12;
        this.receiver = controller;
        this.argument = url;
    }

    public ClickDispatcher(AbsMessageTextView view, Button button) {
        this.kind = 4;
        this.receiver = view;
        this.argument = button;
    }

    public ClickDispatcher(AbsSendingMessageHolder holder, OnSendingMessageActionListener listener) {
        this.kind = 5;
        this.receiver = holder;
        this.argument = listener;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                com.google.android.exoplayer2.ui.d_2.l_2 holder = (com.google.android.exoplayer2.ui.d_2.l_2) this.receiver;
                com.google.android.exoplayer2.ui.d_2.k_2 option = (com.google.android.exoplayer2.ui.d_2.k_2) this.argument;

                // Overrides the chosen group's selection and disables every other group
                if (holder.c != null) {
                    // When holder.c or the selector is null, nothing is changed and the dialog
                    // stays open.
                    TrackChooser params = holder.this$0.G0;
                    if (params != null) {
                        TrackChooser.SelectionBuilder selection = params.getParameters().toBuilder();
                        // Exactly one group ends up enabled with the override: the one equal to
                        // option.a. Every other listed group ends up disabled with its overrides
                        // cleared. Example: groups [0, 1, 2] with option.a = 1 leaves group 1
                        // enabled and groups 0 and 2 disabled.
                        for (int i = 0; i < holder.a.size(); i++) {
                            int group = holder.a.get(i);
                            if (group == option.a) {
                                TrackMapper.MappedTracks trackGroups = holder.c;
                                Objects.requireNonNull(trackGroups);
                                TrackGroupSet trackGroup = trackGroups.groupArrays[group];
                                TrackChooser.TrackOverride override = new TrackChooser.TrackOverride(option.b, option.c);
                                // The per-group map is created on first use, so the first override
                                // for a group has somewhere to go.
                                Map<TrackGroupSet, TrackChooser.TrackOverride> overrides = selection.overrides.get(group);
                                if (overrides == null) {
                                    overrides = new HashMap<>();
                                    selection.overrides.put(group, overrides);
                                }
                                // An equal override that is already stored is left in place.
                                if (!overrides.containsKey(trackGroup) || !CommonUtils.areEqual(overrides.get(trackGroup), override)) {
                                    overrides.put(trackGroup, override);
                                }
                                selection.setDisabled(group, false);
                            } else {
                                selection.clearOverrides(group);
                                selection.setDisabled(group, true);
                            }
                        }

                        // All group changes are applied in one setParameters call. requireNonNull
                        // throws if the selector has been cleared since the check above.
                        TrackChooser trackSelector = holder.this$0.G0;
                        Objects.requireNonNull(trackSelector);
                        trackSelector.setParameters(selection);
                        holder.e(option.d);
                        // The dialog is dismissed only after the new parameters are applied.
                        holder.this$0.D0.dismiss();
                    }
                }
                break;
            }
            case 1: {
                DesignAdapter adapter = (DesignAdapter) this.receiver;
                DesignItem item = (DesignItem) this.argument;
                // With no listener the click is ignored. Any listener other than
                // FilterListenerHolder throws ClassCastException on this cast.
                if (adapter.listener != null) {
                    DesignAdapter.DesignAdapterListener listener = adapter.listener;
                    HomeFragment homeFragment = ((FilterListenerHolder) listener).fragment;
                    HomeFragment.handleItemClick(homeFragment, item);
                }
                break;
            }
            case 2: {
                SmallDesignAdapter adapter = (SmallDesignAdapter) this.receiver;
                DesignItem item = (DesignItem) this.argument;
                // With no listener the click is ignored. Any listener other than
                // FilterListenerHolderTwo throws ClassCastException on this cast.
                if (adapter.listener != null) {
                    SmallDesignAdapter.SmallDesignAdapterListener listener = adapter.listener;
                    HomeFragment homeFragment = ((FilterListenerHolderTwo) listener).fragment;
                    HomeFragment.handleItemClick(homeFragment, item);
                }
                break;
            }
            case 3: {
                ProjectAdapter adapter = (ProjectAdapter) this.receiver;
                ProjectItem item = (ProjectItem) this.argument;

                // In selection mode only statuses 0, 3 and 4 can be toggled, and any other status
                // ignores the click.
                if (adapter.selectionMode) {
                    int status = item.project.status;
                    if (status == 0 || status == 3 || status == 4) {
                        // selectedIds tracks item.selected through the project _id, so both must
                        // flip together. The list redraws before onSelectionChanged runs.
                        item.selected = !item.selected;
                        if (item.selected) {
                            adapter.selectedIds.add(item.project._id);
                            adapter.notifyDataSetChanged();
                            adapter.onSelectionChanged();
                        } else {
                            adapter.selectedIds.remove(item.project._id);
                            adapter.notifyDataSetChanged();
                            adapter.onSelectionChanged();
                        }
                    }
                } else {
                    // Outside selection mode, status 0 opens the editor and 3 or 4 opens the
                    // result. Any other status does nothing.
                    int status = item.project.status;
                    if (status == 0) {
                        ActionDispatcher.getInstance().dispatch(adapter.context, new OpenEditorClickListener(adapter, item));
                    } else if (status == 3 || status == 4) {
                        ActionDispatcher.getInstance().dispatch(adapter.context, new OpenResultClickListener(adapter, item));
                    }
                }
                break;
            }
            // Cases 4 to 11 and the default pass the clicked view on to a static handler of the
            // receiver's class.
            case 4:
                AbsMessageTextView.c((AbsMessageTextView) this.receiver, (Button) this.argument, v);
                break;
            case 5:
                AbsSendingMessageHolder.f((AbsSendingMessageHolder) this.receiver, (OnSendingMessageActionListener) this.argument, v);
                break;
            case 6:
                ChatsActivity.j((ChatsActivity) this.receiver, (ChatItem) this.argument, v);
                break;
            case 7:
                LoungeActivity.p((LoungeActivity) this.receiver, (ChatItem) this.argument, v);
                break;
            case 8:
                AbsLoungeAppButtonView.a((AbsLoungeAppButtonView) this.receiver, this.argument, v);
                break;
            case 9:
                BaseDialog.b((BaseDialog) this.receiver, (View.OnClickListener) this.argument, v);
                break;
            case 10:
                IconButtonBottomSheetDialog.a((IconButtonBottomSheetDialog) this.receiver, (OnIconButtonClickListener) this.argument, v);
                break;
            case 11:
                BasePopupView.d((BasePopupView) this.receiver, (Button) this.argument, v);
                break;
            // Kind 12 has no case of its own and lands here. A new kind added without a case would
            // also land here and throw ClassCastException on these casts.
            default:
                DefaultPlayerUiController.f((DefaultPlayerUiController) this.receiver, (String) this.argument, v);
                break;
        }
    }
}
