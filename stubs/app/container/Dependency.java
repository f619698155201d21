// Stand-in for the components library's dependency: the type a component needs, how (type: 0 optional, 1 required, 2 set) and how it is handed over (injection).
package app.container;

public final class Dependency {
    public final Class<?> anInterface;
    public final int type;
    public final int injection;

    public Dependency(Class<?> anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
