/*
 * Holds a key class, its primitive factories and a kind, all fixed at construction; KeyRegistry
 * keys its registrations by the class.
 */
package unnamed;

/**
 * A Tink key type: its key class and primitive factories. kind is the merged manager's case.
 */
public final class ManagedKeyType {
    public final Class<?> keyClass;
    /**
     * The array is stored as given, not copied.
     */
    public final PrimitiveFactoryEntry[] factories;
    public final int kind;

    public ManagedKeyType(Class<?> keyClass, PrimitiveFactoryEntry[] factories, int kind) {
        this.keyClass = keyClass;
        this.factories = factories;
        this.kind = kind;
    }
}
