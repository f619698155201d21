// Stand-in for the optional-value helper the chat plugin bundles: a value that may be absent (of(null) is empty).
package optional;

import java.util.function.Function;
import java.util.function.Predicate;

public class Maybe<T> {
    @SuppressWarnings("rawtypes")
    public static final Maybe EMPTY = new Maybe<>(null);
    public final T value;

    public Maybe(T value) {
        this.value = value;
    }

    public static <T> Maybe<T> of(T value) {
        return new Maybe<>(value);
    }

    public static <T> Maybe<T> ofNullable(T value) {
        return new Maybe<>(value);
    }

    public <R> Maybe<R> map(Function<? super T, ? extends R> f) {
        return value == null ? new Maybe<>(null) : new Maybe<>(f.apply(value));
    }

    public Maybe<T> filter(Predicate<? super T> p) {
        return value == null || p.test(value) ? this : new Maybe<>(null);
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }
}
