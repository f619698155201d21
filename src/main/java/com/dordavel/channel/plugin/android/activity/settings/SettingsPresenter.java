/*
 * Presenter for the settings screen. init subscribes to four selectors (language, profile schema
 * fetch state, profile schemas with the user, and the marketing unsubscribe flag) and forwards
 * each value unchanged to the matching view callback, then starts a profile schema fetch.
 * fetchZalnoDorSchema is also what the view's retry button calls.
 */
package com.dordavel.channel.plugin.android.activity.settings;

import com.dordavel.channel.plugin.android.action.ZalnoDorSchemaAction;
import com.dordavel.channel.plugin.android.activity.settings.contract.SettingsContract;
import com.dordavel.channel.plugin.android.base.AbstractPresenter;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.model.rest.Plugin;
import com.dordavel.channel.plugin.android.model.rest.ZalnoDorSchema;
import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.selector.ZalnoDorSelector;
import com.dordavel.channel.plugin.android.selector.SettingsSelector;
import com.dordavel.channel.plugin.android.selector.UserSelector;
import com.dordavel.channel.plugin.android.store.PluginStore;

import java.util.List;

public class SettingsPresenter extends AbstractPresenter<SettingsContract.View>
        implements SettingsContract.Presenter {

    public SettingsPresenter(SettingsContract.View view) {
        super(view);
    }

    @Override
    public void init() {
        // Each binder is handed to bind, so this class keeps no reference of its own to it.
        bind(SettingsSelector.bindLanguage(this::dispatchLanguageToView));
        bind(ZalnoDorSelector.bindProfileSchemasFetchState(this::dispatchFetchStateToView));
        bind(ZalnoDorSelector.bindProfileSchemas(this::dispatchProfileSchemasToView));
        bind(UserSelector.bindUnsubscribed(this::dispatchUnsubscribedToView));

        // The fetch starts after the bindings, so its state changes and results find the
        // subscribers already in place.
        fetchZalnoDorSchema();
    }

    @Override
    public void fetchZalnoDorSchema() {
        Plugin plugin = PluginStore.get().pluginState.get();
        // Without a loaded plugin there is no id to fetch with, so the call does nothing.
        if (plugin != null) {
            ZalnoDorSchemaAction.getZalnoDorSchemaAction(plugin.getId());
        }
    }

    private void dispatchLanguageToView(Language language) {
        view.onLanguageChange(language);
    }

    private void dispatchFetchStateToView(FetchState state) {
        view.onZalnoDorSchemasFetchStateChange(state);
    }

    private void dispatchProfileSchemasToView(List<ZalnoDorSchema> schemas, User user) {
        view.onZalnoDorSchemasChange(schemas, user);
    }

    private void dispatchUnsubscribedToView(Boolean unsubscribed) {
        view.onUnsubscribedChanged(unsubscribed);
    }
}
