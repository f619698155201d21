// Stand-in for the bundled chat plugin: one chat server call, built, then run with callbacks on the main thread.
package com.dordavel.channel.plugin.android.network;

import com.dordavel.channel.plugin.android.base.AbstractPresenter;
import com.dordavel.channel.plugin.android.bind.BindAction;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.global.Action;
import com.dordavel.channel.plugin.android.global.Api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ApiCaller<T> {
    private final Callable<T> request;
    private final List<Action1<T>> effects = new ArrayList<>();
    private ActionType runBy;
    private ActionType cancelBy;
    private Action1<RetrofitException> onError;
    private Action1<T> onSuccess;

    public ApiCaller(Callable<T> request) {
        this.request = request;
    }

    /** The bare request, for a caller that is already off the main thread. */
    public Callable<T> toCallable() {
        return request;
    }

    /** Applied to each result (store updates) before the callbacks. */
    public ApiCaller<T> effect(Action1<T> effect) {
        effects.add(effect);
        return this;
    }

    public ApiCaller<T> runBy(ActionType type) {
        runBy = type;
        return this;
    }

    public ApiCaller<T> cancelBy(ActionType type) {
        cancelBy = type;
        return this;
    }

    public ApiCaller<T> onError(Action1<RetrofitException> action) {
        onError = action;
        return this;
    }

    public ApiCaller<T> call(Action1<T> action) {
        onSuccess = action;
        return this;
    }

    public Subscription run(RestSubscriber<T> subscriber) {
        CompositeSubscription all = new CompositeSubscription();
        if (runBy != null) Api.started(runBy);
        Runnable done = () -> {
            if (runBy != null) Api.finished(runBy);
        };
        if (cancelBy != null) all.add(Action.subscribe(t -> {
            if (t == cancelBy && !all.isUnsubscribed()) {
                all.unsubscribe();
                done.run();
            }
        }));
        all.add(Observable.fromCallable(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    done.run();
                    for (Action1<T> e : effects) e.call(data);
                    if (subscriber != null) subscriber.onSuccess(data);
                    all.unsubscribe();
                }, error -> {
                    done.run();
                    RetrofitException e = error instanceof RetrofitException ? (RetrofitException) error
                            : new RetrofitException(0, null, String.valueOf(error), error);
                    if (subscriber != null) subscriber.onError(e);
                    all.unsubscribe();
                }));
        return all;
    }

    /** Runs with the call/onError actions; the presenter holds it under the key until it ends. */
    public void bind(AbstractPresenter<?> presenter, BindAction key) {
        presenter.bindCall(key, run(new RestSubscriber<T>() {
            @Override
            public void onSuccess(T data) {
                presenter.unbind(key);
                if (onSuccess != null) onSuccess.call(data);
            }

            @Override
            public void onError(RetrofitException e) {
                presenter.unbind(key);
                if (onError != null) onError.call(e);
            }
        }));
    }

    /** Runs with the call/onError actions. */
    public Subscription run() {
        return run(new RestSubscriber<T>() {
            @Override
            public void onSuccess(T data) {
                if (onSuccess != null) onSuccess.call(data);
            }

            @Override
            public void onError(RetrofitException e) {
                if (onError != null) onError.call(e);
            }
        });
    }
}
