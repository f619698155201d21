// Stand-in for the components library's factory of a fixed value (kind: which of the library's constant factories it was).
package app.container;

public final class ConstantFactory implements ComponentFactory<Object> {
    public final Object value;
    public final int kind;

    public ConstantFactory(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
