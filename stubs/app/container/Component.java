// Stand-in for the components library's component (the served one keeps its builder's fields private): the type it provides, what it needs, its factory.
package app.container;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Component<T> {
    public final Class<T> providedInterface;
    public final List<Dependency> dependencies;
    /** 0: a value of its own, 1: one entry of a set of values. */
    public final int type;
    public final ComponentFactory<T> factory;

    private Component(Builder<T> builder) {
        providedInterface = builder.providedInterface;
        dependencies = Collections.unmodifiableList(new ArrayList<>(builder.dependencies));
        type = builder.type;
        factory = builder.factory;
    }

    public static <T> Builder<T> builder(Class<T> anInterface) {
        return new Builder<>(anInterface);
    }

    public static final class Builder<T> {
        public final Class<T> providedInterface;
        public final List<Dependency> dependencies = new ArrayList<>();
        public int type;
        public ComponentFactory<T> factory;

        Builder(Class<T> providedInterface) {
            this.providedInterface = providedInterface;
        }

        public Builder<T> dependency(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(this);
        }
    }
}
