// Stand-in for the bundled chat plugin: base of the messenger screens: layout, presenters, progress, closing on EXIT.
package com.dordavel.channel.plugin.android.activity.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dordavel.channel.plugin.android.base.BasePresenter;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.enumerate.Transition;
import com.dordavel.channel.plugin.android.global.Action;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public abstract class BaseActivity2 extends AppCompatActivity {
    private final List<BasePresenter> presenters = new ArrayList<>();
    private Subscription actions;
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actions = Action.subscribe(type -> {
            if (type == ActionType.EXIT) finish();
        });
        if (!onCreate()) finish();
    }

    /** Builds the screen; false closes it. */
    public abstract boolean onCreate();

    protected void init(int layoutId) {
        setContentView(layoutId);
    }

    protected void bindPresenter(BasePresenter presenter) {
        presenters.add(presenter);
        presenter.init();
    }

    public void finish(Transition transition) {
        finish();
        if (transition == Transition.NONE) overridePendingTransition(0, 0);
    }

    public void showProgress(String message) {
        hideProgress();
        progress = ProgressDialog.show(this, null, message, true, false);
    }

    public void hideProgress() {
        if (progress != null) progress.dismiss();
        progress = null;
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        for (BasePresenter p : presenters) p.release();
        presenters.clear();
        if (actions != null) actions.unsubscribe();
        super.onDestroy();
    }
}
