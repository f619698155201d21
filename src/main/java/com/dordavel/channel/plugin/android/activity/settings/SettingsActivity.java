/*
 * Settings screen that shows channel info, app options and the user's profile fields. onCreate
 * looks up the layout views and gives each switch and the language row its state from
 * SettingsStore and UserStore. It then hands ongoing updates to a SettingsPresenter, which calls
 * back through the SettingsContract.View methods below. Switch toggles are written straight to
 * SettingsStore and preferences, except the marketing switch, which goes to UserAction. The
 * profile section is driven by two callbacks: the fetch state chooses whether content, loader or
 * error view is shown, and the schema list fills reusable option rows whose taps arrive in
 * onOptionClick.
 */
package com.dordavel.channel.plugin.android.activity.settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.action.UserAction;
import com.dordavel.channel.plugin.android.activity.base.BaseActivity2;
import com.dordavel.channel.plugin.android.activity.common.error.ErrorRefreshView;
import com.dordavel.channel.plugin.android.activity.common.navigation.NavigationView;
import com.dordavel.channel.plugin.android.activity.language.LanguageSettingsActivity;
import com.dordavel.channel.plugin.android.activity.profile.EditProfileActivity;
import com.dordavel.channel.plugin.android.activity.settings.contract.SettingsContract;
import com.dordavel.channel.plugin.android.activity.settings.enumerate.OptionType;
import com.dordavel.channel.plugin.android.activity.settings.view.SettingsHeaderView;
import com.dordavel.channel.plugin.android.activity.settings.view.SettingsOptionInteractionListener;
import com.dordavel.channel.plugin.android.activity.settings.view.SettingsOptionView;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.global.Action;
import com.dordavel.channel.plugin.android.global.PrefSupervisor;
import com.dordavel.channel.plugin.android.model.rest.ZalnoDorSchema;
import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.store.SettingsStore;
import com.dordavel.channel.plugin.android.store.UserStore;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.IntentUtils;
import com.dordavel.channel.plugin.android.util.ResUtils;

import optional.Maybe;

import java.util.List;

public class SettingsActivity extends BaseActivity2 implements SettingsContract.View, CompoundButton.OnCheckedChangeListener,
        SettingsOptionInteractionListener {

    private NavigationView navigation;
    private SettingsHeaderView header;

    private SettingsOptionView optionLanguage;
    private SwitchCompat switchTranslation;
    private SwitchCompat switchShowClosedChat;
    private SwitchCompat switchSoundVibrate;
    private SwitchCompat switchMarketingUnsubscribe;

    /**
     * Profile section views: onZalnoDorSchemasFetchStateChange leaves at most one of
     * profileLayout, profileLoader and profileErrorView visible at a time.
     */
    private View profileLayout;
    private TextView textSettingsProfile;
    private LinearLayout profileContents;
    private View profileLoader;
    private ErrorRefreshView profileErrorView;

    private TextView textVersion;

    private SettingsContract.Presenter presenter;

    @Override
    @Initializer
    public boolean onCreate() {
        init(R.layout.ch_plugin_activity_settings);

        /** bind layout view */
        navigation = findViewById(R.id.ch_navigationSettings);
        header = findViewById(R.id.ch_viewSettingsHeader);
        optionLanguage = findViewById(R.id.ch_optionSettingsLanguage);
        // The language name is looked up through ResUtils using the language's toString() value,
        // and onLanguageChange repeats this lookup whenever the language changes.
        optionLanguage.setData(OptionType.LANGUAGE, ResUtils.getString(SettingsStore.get().language.get().toString()));
        optionLanguage.setSettingsOptionInteractionListener(this);

        switchTranslation = findViewById(R.id.ch_switchSettingsTranslation);
        // Each switch gets its stored state before its listener is attached, so setting it up does
        // not fire onCheckedChanged and write the same value back.
        switchTranslation.setChecked(SettingsStore.get().showTranslation.get());
        switchTranslation.setOnCheckedChangeListener(this);

        switchShowClosedChat = findViewById(R.id.ch_switchSettingsShowClosedChats);
        switchShowClosedChat.setChecked(SettingsStore.get().showClosedChat.get());
        switchShowClosedChat.setOnCheckedChangeListener(this);

        switchSoundVibrate = findViewById(R.id.ch_switchSettingsSoundVibrate);
        switchSoundVibrate.setChecked(SettingsStore.get().raiseSoundVibrate.get());
        switchSoundVibrate.setOnCheckedChangeListener(this);

        switchMarketingUnsubscribe = findViewById(R.id.ch_switchSettingsMarketingUnsubscribe);
        // With no user loaded yet, the marketing switch starts unchecked, and
        // onUnsubscribedChanged can update it later.
        Maybe<User> userMaybe = Maybe.ofNullable(UserStore.get().user.get());
        Boolean unsubscribed = userMaybe.map(User::isUnsubscribeMarketing).orElse(false);
        switchMarketingUnsubscribe.setChecked(unsubscribed);
        switchMarketingUnsubscribe.setOnCheckedChangeListener(this);

        profileLayout = findViewById(R.id.ch_layoutSettingsProfile);
        textSettingsProfile = findViewById(R.id.ch_textSettingsProfile);
        profileContents = findViewById(R.id.ch_layoutSettingsProfileContent);
        profileLoader = findViewById(R.id.ch_loaderSettingsProfile);
        profileErrorView = findViewById(R.id.ch_errorSettingsProfile);
        // Retry from the error view re-runs the presenter's fetch, which does nothing while no
        // plugin is loaded.
        profileErrorView.setListener(this::onRetryProfileClick);
        textVersion = findViewById(R.id.ch_textSettingsVersion);
        textVersion.setText(String.format("v%s", "8.1.2"));

        // The presenter is created last, so any callback it makes finds every view field already
        // assigned.
        presenter = new SettingsPresenter(this);
        bindPresenter(presenter);

        return true;
    }

    private void onRetryProfileClick(View v) {
        presenter.fetchZalnoDorSchema();
    }

    @Override
    public void onLanguageChange(Language language) {
        optionLanguage.setData(OptionType.LANGUAGE, ResUtils.getString(language.toString()));
    }

    @Override
    public void onZalnoDorSchemasFetchStateChange(FetchState state) {
        // All three views are hidden first so only the one for the current state ends up visible;
        // any state other than the three listed leaves the whole profile area hidden.
        profileLayout.setVisibility(View.GONE);
        profileLoader.setVisibility(View.GONE);
        profileErrorView.setVisibility(View.GONE);

        switch (state) {
            case COMPLETE:
                profileLayout.setVisibility(View.VISIBLE);
                break;
            case LOADING:
                profileLoader.setVisibility(View.VISIBLE);
                break;
            case FAILED:
                profileErrorView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onUnsubscribedChanged(boolean unsubscribed) {
        // The listener is detached while the value is applied, so onCheckedChanged does not run
        // and updateSubscription is not called again.
        switchMarketingUnsubscribe.setOnCheckedChangeListener(null);
        switchMarketingUnsubscribe.setChecked(unsubscribed);
        switchMarketingUnsubscribe.setOnCheckedChangeListener(this);
    }

    @Override
    public void onZalnoDorSchemasChange(List<ZalnoDorSchema> schemas, User user) {
        // An empty list hides the profile title and the rows together.
        if (schemas.size() > 0) {
            textSettingsProfile.setVisibility(View.VISIBLE);
            profileContents.setVisibility(View.VISIBLE);

            // Rows are reused by index, and new rows are added only when the container has fewer
            // children than schemas. For example, 1 existing row and 3 schemas adds 2 rows, while
            // 4 rows and 2 schemas adds none and hides rows 2 and 3 in the loop below.
            for (int i = 0; i < schemas.size(); ++i) {
                if (profileContents.getChildCount() <= i) {
                    SettingsOptionView optionView = new SettingsOptionView(this);
                    optionView.setSettingsOptionInteractionListener(this);
                    profileContents.addView(optionView);
                }
                ZalnoDorSchema schema = schemas.get(i);
                // The cast requires every child of profileContents to be a SettingsOptionView.
                SettingsOptionView optionView = (SettingsOptionView) profileContents.getChildAt(i);

                // A null schema, or one without a localized name, keeps its slot but is hidden, so
                // row indexes stay aligned with the list.
                if (schema != null && schema.getNameI18n() != null &&
                        schema.getNameI18n().get() != null) {
                    optionView.setData(schema, user);
                    optionView.setVisibility(View.VISIBLE);

                } else {
                    optionView.setVisibility(View.GONE);
                }
            }

            // Rows left over from a longer earlier list are hidden rather than removed, so the
            // next update can reuse them.
            for (int i = schemas.size(); i < profileContents.getChildCount(); ++i) {
                profileContents.getChildAt(i).setVisibility(View.GONE);
            }

        } else {
            textSettingsProfile.setVisibility(View.GONE);
            profileContents.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the four switches registered in onCreate match the id checks; any other id passes
        // through with no effect.
        if (buttonView == null) {
            return;
        }

        int viewId = buttonView.getId();
        if (viewId == R.id.ch_switchSettingsTranslation) {
            // The store value and the PrefSupervisor preference are both written, in that order,
            // and the next two switches follow the same pattern.
            SettingsStore.get().showTranslation.set(isChecked);
            PrefSupervisor.setTranslateOption(this, isChecked);

        } else if (viewId == R.id.ch_switchSettingsShowClosedChats) {
            SettingsStore.get().showClosedChat.set(isChecked);
            PrefSupervisor.setShowClosedChat(this, isChecked);

        } else if (viewId == R.id.ch_switchSettingsSoundVibrate) {
            SettingsStore.get().raiseSoundVibrate.set(isChecked);
            PrefSupervisor.setPopupAlarm(this, isChecked);

        } else if (viewId == R.id.ch_switchSettingsMarketingUnsubscribe) {
            // The marketing choice is not stored locally here; UserAction receives it, and a later
            // onUnsubscribedChanged sets the switch without calling back into this method.
            UserAction.updateSubscription(isChecked);
        }
    }

    @Override
    public void onOptionClick(OptionType type, String profileKey, Object profileValue) {
        // NONE and any type not listed are ignored.
        switch (type) {
            case LANGUAGE:
                IntentUtils.setNextActivity(this, LanguageSettingsActivity.class).startActivity();
                break;

            case PROFILE:
                // Profile rows without a key open nothing. The value must be a String or null,
                // since it is cast before being put in the extra.
                if (profileKey != null) {
                    IntentUtils.setNextActivity(this, EditProfileActivity.class)
                            .putExtra("EXTRA_PROFILE_KEY", profileKey)
                            .putExtra("EXTRA_PROFILE_VALUE", Maybe.ofNullable(profileValue).map(String.class::cast).orElse(null))
                            .startActivity();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The closed action fires only when the activity is finishing, not when it is merely
        // paused behind another screen, such as the language or profile editor it opens.
        if (this.isFinishing()) {
            Action.invoke(ActionType.SETTINGS_CLOSED);
        }
    }

}
