// Stand-in for a helper the chat plugin bundles: an object's class.
package mapping;

import java.util.function.Function;

public final class ToClass implements Function<Object, Class<?>> {
    public static final ToClass INSTANCE = new ToClass();

    @Override
    public Class<?> apply(Object o) {
        return o.getClass();
    }
}
