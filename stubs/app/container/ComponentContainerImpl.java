// Stand-in for the components library's runtime container: the instances it holds, by type.
package app.container;

import java.util.Map;

public class ComponentContainerImpl implements ComponentContainer {
    public final Map<Class<?>, Object> instances;

    public ComponentContainerImpl(Map<Class<?>, Object> instances) {
        this.instances = instances;
    }

    @Override
    public <T> T get(Class<T> type) {
        return type.cast(instances.get(type));
    }
}
