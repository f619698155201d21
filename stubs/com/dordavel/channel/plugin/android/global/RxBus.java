// Stand-in for the bundled chat plugin: the bus of live events from the chat server (new messages).
package com.dordavel.channel.plugin.android.global;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class RxBus {
    private static final PublishSubject<Object> BUS = PublishSubject.create();

    public static void publish(Object event) {
        BUS.onNext(event);
    }

    public static Subscription subscribe(Action1<Object> action) {
        return BUS.subscribe(action);
    }
}
