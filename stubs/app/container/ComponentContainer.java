// Stand-in for the components library's container: what a factory reads its dependencies from.
package app.container;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
