package unnamed;

/**
 * Read-only collection base: size comes from getSize, and every mutating call throws.
 */
public abstract class AbstractCollectionBase extends kotlin.collections.AbstractCollection {
}
