// Stand-in for the bundled chat plugin: the bus of global events (exit, shutdown, ...).
package com.dordavel.channel.plugin.android.global;

import com.dordavel.channel.plugin.android.enumerate.ActionType;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class Action {
    private static final PublishSubject<ActionType> BUS = PublishSubject.create();

    public static void invoke(ActionType type) {
        BUS.onNext(type);
    }

    public static Subscription subscribe(Action1<ActionType> action) {
        return BUS.subscribe(action);
    }
}
