/*
 * Captures a generic type at runtime, either from an anonymous subclass's type argument or from a
 * given Type. It keeps the canonical form, the raw class and the hash for comparison.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import app.reflect.TypeUtils;

public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final Type type;
    public final int cachedHash;

    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // A direct instance or a raw subclass has a plain Class as its superclass, so there is no
        // argument to read. new TypeToken<List<String>>(){} works, while new TypeToken() throws
        // here.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        type = TypeUtils.canonicalize(parameterized.getActualTypeArguments()[0]);
        rawType = (Class<? super T>) TypeUtils.getRawType(type);
        cachedHash = type.hashCode();
    }

    public TypeToken(Type type) {
        // A null type throws NullPointerException.
        this.type = TypeUtils.canonicalize(Objects.requireNonNull(type));
        rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
        cachedHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken
                && TypeUtils.typesEqual(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(type);
    }
}
