// Stand-in for a helper the chat plugin bundles: a screen class's simple name.
package mapping;

import java.util.function.Function;

public final class ToScreenName implements Function<Class<?>, String> {
    public static final ToScreenName INSTANCE = new ToScreenName();

    @Override
    public String apply(Class<?> c) {
        return c.getSimpleName();
    }
}
