package app.listener2;

import android.app.Dialog;
import android.content.Intent;

import com.solsaza.vplate.app.activity.VplateEditorActivity;
import com.solsaza.vplate.app.activity.VplateEditorSourceNavigatorListener;
import com.solsaza.vplate.app.activity.VplateLoginPhoneAuthActivity;
import com.solsaza.vplate.app.activity.VplateMainHomeFilterActivity;
import com.solsaza.vplate.app.component.SourceNavigatorListener;
import com.solsaza.vplate.app.component.VplateEditorSceneNavigatorView;
import com.solsaza.vplate.app.component.VplateEditorSourceNavigatorView;
import com.dordavel.channel.plugin.android.ChannelIO;
import com.dordavel.channel.plugin.android.OnBootListener;
import com.dordavel.channel.plugin.android.activity.chat.dialog.OnReactionsTabChangeListener;
import com.dordavel.channel.plugin.android.activity.chat.dialog.ReactionsDialog;
import com.dordavel.channel.plugin.android.activity.chat.view.chat.ChatInputView;
import com.dordavel.channel.plugin.android.activity.chat.view.navigation.HostHeaderView;
import com.dordavel.channel.plugin.android.activity.chat.view.zalnodor.ZalnoDorInputDateView;
import com.dordavel.channel.plugin.android.activity.chat.view.zalnodor.ZalnoDorInputMobileNumberView;
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.TranslationContentView;
import com.dordavel.channel.plugin.android.activity.common.navigation.ChannelInfoNavigationView;
import com.dordavel.channel.plugin.android.activity.common.watermark.ChannelWatermarkView;
import com.dordavel.channel.plugin.android.activity.lounge.view.FollowingManagersView;
import com.dordavel.channel.plugin.android.activity.lounge.view.LoungeHeaderView;
import com.dordavel.channel.plugin.android.activity.profile.EditProfileActivity;
import com.dordavel.channel.plugin.android.activity.profile.view.EditProfileDateView;
import com.dordavel.channel.plugin.android.activity.profile.view.EditProfileNumberView;
import com.dordavel.channel.plugin.android.activity.profile.view.EditProfileStringView;
import com.dordavel.channel.plugin.android.base.AbstractPresenter;
import com.dordavel.channel.plugin.android.deserializer.MessageDeserializer;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.global.Action;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.model.entity.ProfileEntity;
import com.dordavel.channel.plugin.android.model.etc.TranslationInfo;
import com.dordavel.channel.plugin.android.model.repo.PackageRepo;
import com.dordavel.channel.plugin.android.model.rest.ActionButton;
import com.dordavel.channel.plugin.android.model.rest.Channel;
import com.dordavel.channel.plugin.android.model.rest.Plugin;
import com.dordavel.channel.plugin.android.network.RestSubscriber;
import com.dordavel.channel.plugin.android.open.callback.BootCallback;
import com.dordavel.channel.plugin.android.open.config.BootConfig;
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus;
import com.dordavel.channel.plugin.android.open.model.User;
import com.dordavel.channel.plugin.android.view.dialog.CountryCodeDialog;
import com.dordavel.channel.plugin.android.view.handler.EditTextChangedListener;

import app.callback.ActionHandler;
import app.callback.Mapper;
import app.dialog.DialogHelper;
import app.editor.SourceEditorFragment;
import app.editor.SourcePagerAdapter;
import app.function.Action3;
import app.function.Callback;
import app.function.Consumer;
import app.function.Function;
import app.payment.PaymentPlanFragment;
import app.scene.SceneThumbnailAdapter;
import app.tutorial.EditTutorial;
import app.tutorial.HomeTutorial;

import java.util.List;

/**
 * Single adapter for many callback interfaces; {@code kind}, set by the constructor
 * from the target's type, selects what each callback does with the target.
 */
public final class TypedCallbackAdapter
        implements
            DialogHelper.ConfirmCallback,
            SourceEditorFragment.OnEditedListener,
            SceneThumbnailAdapter.ItemListener,
            BootCallback,
            ActionHandler,
            OnReactionsTabChangeListener,
            EditTextChangedListener,
            Callback,
            CountryCodeDialog.OnCountryCodeSelectListener,
            Function,
            Consumer,
            Mapper,
            Action3 {

    /**
     * The constructor overload sets kind, and each callback casts target by kind. Kinds 9, 10, 16
     * and 28 are never assigned. If the target's class does not match the branch a kind reaches,
     * the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * The overload is chosen by the argument's static type, so that type decides kind.
     */
    public TypedCallbackAdapter(OnBootListener f) { kind = 8; target = f; }
    public TypedCallbackAdapter(LoginListener.PhoneAuthRedirectCallback f) { kind = 0; target = f; }
    public TypedCallbackAdapter(SecondPhoneAuthRedirectCallback f) { kind = 1; target = f; }
    public TypedCallbackAdapter(VplateMainHomeFilterActivity f) { kind = 2; target = f; }
    public TypedCallbackAdapter(PaymentPlanFragment f) { kind = 4; target = f; }
    public TypedCallbackAdapter(VplateEditorSceneNavigatorView f) { kind = 5; target = f; }
    public TypedCallbackAdapter(SourcePagerAdapter f) { kind = 3; target = f; }
    public TypedCallbackAdapter(LoungeHeaderView f) { kind = 21; target = f; }
    public TypedCallbackAdapter(EditProfileActivity f) { kind = 22; target = f; }
    public TypedCallbackAdapter(EditProfileDateView f) { kind = 23; target = f; }
    public TypedCallbackAdapter(EditProfileNumberView f) { kind = 24; target = f; }
    public TypedCallbackAdapter(EditProfileStringView f) { kind = 25; target = f; }
    public TypedCallbackAdapter(AbstractPresenter f) { kind = 26; target = f; }
    public TypedCallbackAdapter(MessageDeserializer f) { kind = 27; target = f; }
    public TypedCallbackAdapter(BootConfig f) { kind = 29; target = f; }
    public TypedCallbackAdapter(ReactionsDialog f) { kind = 11; target = f; }
    public TypedCallbackAdapter(ChatInputView f) { kind = 12; target = f; }
    public TypedCallbackAdapter(HostHeaderView f) { kind = 13; target = f; }
    public TypedCallbackAdapter(ZalnoDorInputDateView f) { kind = 14; target = f; }
    public TypedCallbackAdapter(ZalnoDorInputMobileNumberView f) { kind = 15; target = f; }
    public TypedCallbackAdapter(TranslationContentView f) { kind = 17; target = f; }
    public TypedCallbackAdapter(ChannelInfoNavigationView f) { kind = 18; target = f; }
    public TypedCallbackAdapter(ChannelWatermarkView f) { kind = 19; target = f; }
    public TypedCallbackAdapter(FollowingManagersView f) { kind = 20; target = f; }
    public TypedCallbackAdapter(EditTutorial f) { kind = 6; target = f; }
    public TypedCallbackAdapter(HomeTutorial f) { kind = 7; target = f; }

    @Override
    public void onConfirmed(Dialog d) {
        // Kinds 0, 1, 2, 4 and 6 have their own branches. Every other kind, including 7, takes the
        // default branch, which casts target to HomeTutorial.
        switch (kind) {
            case 0: {
                LoginListener.PhoneAuthRedirectCallback cb = (LoginListener.PhoneAuthRedirectCallback) target;
                Intent it = new Intent(cb.outer.activity, VplateLoginPhoneAuthActivity.class);
                // Both login redirect kinds open phone authentication with the same next-activity
                // value, 0.
                it.putExtra("LoginPhoneAuthNextActivity", 0);
                cb.outer.activity.startActivity(it);
                break;
            }
            case 1: {
                SecondPhoneAuthRedirectCallback cb = (SecondPhoneAuthRedirectCallback) target;
                Intent it = new Intent(cb.outer.activity, VplateLoginPhoneAuthActivity.class);
                it.putExtra("LoginPhoneAuthNextActivity", 0);
                cb.outer.activity.startActivity(it);
                break;
            }
            case 2: VplateMainHomeFilterActivity.confirmExit((VplateMainHomeFilterActivity) target, d); break;
            case 4: ((PaymentPlanFragment) target).activity.startLoginActivity(); break;
            case 6: ((EditTutorial) target).dialog.dismiss(); break;
            default: ((HomeTutorial) target).dialog.dismiss(); break;
        }
    }

    /**
     * The target must be a SourcePagerAdapter. Nothing is written if either listener link is null.
     * The indices follow List.get/set rules, so sceneIdx and itemIdx must address an existing
     * entry. For example, itemIdx 2 needs a scene list of at least 3 entries.
     */
    public void updateSourceItem(int sceneIdx, int itemIdx, String value) {
        SourcePagerAdapter spa = (SourcePagerAdapter) target;
        if (spa.listener == null) return;
        // The pager's listener must be a SourceNavigatorListener, and the navigator's listener
        // must be a VplateEditorSourceNavigatorListener.
        VplateEditorSourceNavigatorView nav = ((SourceNavigatorListener) spa.listener).navigatorView;
        if (nav.listener == null) return;
        VplateEditorSourceNavigatorListener vnl = (VplateEditorSourceNavigatorListener) nav.listener;
        // The shared request is changed before loadProject runs, so the reload sees the new value.
        VplateEditorActivity.updateRequest.userSource.get(sceneIdx).set(itemIdx, value);
        vnl.activity.loadProject(null);
    }

    @Override
    public void call(Object arg) {
        // Kinds 13, 14, 17, 19, 22 and 23 have their own branches, and all others go to the
        // AbstractPresenter branch. arg's type must match the branch: Long for kinds 14 and 23,
        // String for kind 22.
        switch (kind) {
            case 13: HostHeaderView.a((HostHeaderView) target, (ProfileEntity) arg); break;
            case 14: ((ZalnoDorInputDateView) target).submit((Long) arg); break;
            case 17: TranslationContentView.a((TranslationContentView) target, (TranslationInfo) arg); break;
            case 19: ChannelWatermarkView.a((ChannelWatermarkView) target, (Channel) arg); break;
            case 22: EditProfileActivity.k((EditProfileActivity) target, (String) arg); break;
            case 23: ((EditProfileDateView) target).setValue((Long) arg); break;
            default: AbstractPresenter.a((AbstractPresenter) target, (ActionType) arg); break;
        }
    }

    @Override
    public Object apply(Object arg) {
        // Only a default branch exists, so kind is never checked. The target must be a
        // MessageDeserializer. The same holds for the single-branch methods below.
        switch (kind) {
            default: return MessageDeserializer.a((MessageDeserializer) target, (ActionButton) arg);
        }
    }

    @Override
    public Object fetchPackage(Object arg) {
        switch (kind) {
            // The target here must be a BootConfig (kind 29).
            default: return Api.a((BootConfig) target, (PackageRepo) arg);
        }
    }

    @Override
    public void handleAction(Object arg) {
        switch (kind) {
            // The target is cast to RestSubscriber, whatever kind was set.
            default: Action.a((RestSubscriber) target, (ActionType) arg); break;
        }
    }

    @Override
    public void onComplete(BootStatus s, User u) {
        switch (kind) {
            // The boot result is forwarded together with the OnBootListener given to the kind 8
            // constructor.
            default: ChannelIO.a((OnBootListener) target, s, u); break;
        }
    }

    @Override
    public void onWatchedTextChanged(String s) {
        // Kinds 12 and 24 have their own branches. Every other kind is treated as an
        // EditProfileStringView (kind 25).
        switch (kind) {
            case 12: ChatInputView.d((ChatInputView) target, s); break;
            case 24: EditProfileNumberView.b((EditProfileNumberView) target, s); break;
            default: EditProfileStringView.a((EditProfileStringView) target, s); break;
        }
    }

    @Override
    public void onCountryCodeSelected(int id, String code) {
        switch (kind) {
            // The target must be a ZalnoDorInputMobileNumberView (kind 15). id and code are
            // passed on unchanged.
            default: ZalnoDorInputMobileNumberView.c((ZalnoDorInputMobileNumberView) target, id, code); break;
        }
    }

    @Override
    public void onTabChanged(int idx) {
        switch (kind) {
            // The target must be a ReactionsDialog (kind 11).
            default: ReactionsDialog.c((ReactionsDialog) target, idx); break;
        }
    }

    @Override
    public void accept(Object arg0, Object arg1) {
        switch (kind) {
            // The target must be a FollowingManagersView (kind 20). arg0 is cast to List and arg1
            // to Boolean.
            default: FollowingManagersView.a((FollowingManagersView) target, (List) arg0, (Boolean) arg1); break;
        }
    }

    @Override
    public void accept(Object arg0, Object arg1, Object arg2) {
        switch (kind) {
            // Kind 18 goes to the channel info view, and every other kind goes to the lounge
            // header (kind 21). Both take Plugin, Channel and Integer in that order.
            case 18: ChannelInfoNavigationView.a((ChannelInfoNavigationView) target, (Plugin) arg0, (Channel) arg1, (Integer) arg2); break;
            default: LoungeHeaderView.c((LoungeHeaderView) target, (Plugin) arg0, (Channel) arg1, (Integer) arg2); break;
        }
    }
}
