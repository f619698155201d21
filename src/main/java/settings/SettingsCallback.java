/*
 * Routes both callback interfaces to static SettingsPresenter methods on the held presenter.
 */
package settings;

import com.dordavel.channel.plugin.android.activity.settings.SettingsPresenter;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.open.option.Language;

import java.util.List;

import functions.Action3;
import functions.Consumer;

public final class SettingsCallback implements Action3, Consumer {
  public final int index;
  public final SettingsPresenter presenter;

  public SettingsCallback(SettingsPresenter presenter, int index) {
    this.index = index;
    this.presenter = presenter;
  }

  /**
   * The two-argument form ignores index and forwards a List and a User to d.
   */
  @Override public void call(Object p0, Object p1) {
    SettingsPresenter.d(presenter, (List) p0, (User) p1);
  }

  @Override public void call(Object object) {
    // Index 0 casts to Language for c, 1 to FetchState for b, and any other index to Boolean for
    // e; a mismatched argument throws ClassCastException.
    switch (this.index) {
      case 0: {
        SettingsPresenter.c(presenter, (Language) object);
        return;
      }
      case 1: {
        SettingsPresenter.b(presenter, (FetchState) object);
        return;
      }
      default: {
        SettingsPresenter.e(presenter, (Boolean) object);
        return;
      }
    }
  }
}
