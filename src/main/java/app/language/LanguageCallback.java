/*
 * Provides one Action3 type that forwards its value to one of two static LanguageSettingsPresenter
 * methods, chosen by the kind set at construction.
 */
package app.language;

import app.functions.Action3;

import com.dordavel.channel.plugin.android.activity.language.LanguageSettingsPresenter;
import com.dordavel.channel.plugin.android.model.rest.User;

public final class LanguageCallback implements Action3 {

    public final LanguageSettingsPresenter presenter;
    public final int kind;

    public LanguageCallback(final LanguageSettingsPresenter presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void call(final Object t) {
        // With kind 0 the value is cast to User and passed to c. Any other kind casts it to String
        // and passes it to b, so the value's type must match the kind or a ClassCastException
        // follows.
        switch (kind) {
            case 0:
                LanguageSettingsPresenter.c(presenter, (User) t);
                break;
            default:
                LanguageSettingsPresenter.b(presenter, (String) t);
                break;
        }
    }
}
