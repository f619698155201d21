/*
 * Provides one click listener type that serves several LanguageSettingsActivity controls, with
 * kind choosing which static activity method gets the click.
 */
package app.language;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.language.LanguageSettingsActivity;

public final class LanguageClickListener implements View.OnClickListener {

    public final LanguageSettingsActivity activity;
    public final int kind;

    public LanguageClickListener(final LanguageSettingsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // kind 0 calls j and kind 1 calls i; any other value, negative ones included, falls
        // through to k. The clicked view is passed on unchanged.
        switch (kind) {
            case 0:
                LanguageSettingsActivity.j(activity, v);
                break;
            case 1:
                LanguageSettingsActivity.i(activity, v);
                break;
            default:
                LanguageSettingsActivity.k(activity, v);
                break;
        }
    }

}
