// Stand-in for the bundled chat plugin: calls a one-value selector only for a set value that changed.
package com.dordavel.channel.plugin.android.selector;

import java.util.Objects;

import rx.functions.Action1;

final class State1 {
    static final class Holder<T> {
        T last;
        boolean called;
    }

    static <T> void callIfSet(Holder<T> h, T value, Action1<T> action) {
        if (value == null || h.called && Objects.equals(h.last, value)) return;
        h.called = true;
        h.last = value;
        action.call(value);
    }
}
