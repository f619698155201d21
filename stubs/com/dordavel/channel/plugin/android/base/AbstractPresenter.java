// Stand-in for the bundled chat plugin: base of the presenters: store bindings and running calls, ended on release; global events to handleAction.
package com.dordavel.channel.plugin.android.base;

import com.dordavel.channel.plugin.android.bind.BindAction;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.global.Action;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public abstract class AbstractPresenter<V> implements BasePresenter {
    protected V view;
    private final List<Binder> binders = new ArrayList<>();
    private final Map<BindAction, Subscription> calls = new EnumMap<>(BindAction.class);
    private final Subscription actions;

    public AbstractPresenter(V view) {
        this.view = view;
        this.actions = Action.subscribe(this::handleAction);
    }

    @Override
    public void init() {
    }

    public void handleAction(ActionType actionType) {
    }

    public void bind(Binder binder) {
        if (binder != null) binders.add(binder);
    }

    public void bindCall(BindAction key, Subscription call) {
        unbind(key);
        if (!call.isUnsubscribed()) calls.put(key, call);
    }

    public void unbind(BindAction key) {
        Subscription s = calls.remove(key);
        if (s != null) s.unsubscribe();
    }

    public boolean isRunning(BindAction key) {
        return calls.containsKey(key);
    }

    public void clear() {
        for (Binder b : binders) b.unbind();
        binders.clear();
        for (Subscription s : calls.values()) s.unsubscribe();
        calls.clear();
    }

    @Override
    public void release() {
        clear();
        actions.unsubscribe();
    }
}
