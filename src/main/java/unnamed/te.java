package unnamed;

/**
 * Immutable bytes.
 */
public abstract class te {
    public abstract int size();
}
