// Stand-in for the components library's factory (the served one is built through members it keeps private): makes a component's instance from its container.
package app.container;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
