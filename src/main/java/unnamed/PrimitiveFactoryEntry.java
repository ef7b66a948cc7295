/*
 * Immutable pairing of a case number and the primitive Class that case makes.
 */
package unnamed;

/**
 * Makes one primitive class from a key. kind is the merged factory's case.
 */
public final class PrimitiveFactoryEntry {
    public final int kind;
    public final Class<?> primitiveClass;

    public PrimitiveFactoryEntry(int kind, Class<?> primitiveClass) {
        this.kind = kind;
        this.primitiveClass = primitiveClass;
    }
}
