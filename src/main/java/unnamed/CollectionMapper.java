/*
 * Untyped slots for such a sequence; which pair is set picks the form.
 */
package unnamed;

/**
 * A lazily computed sequence: either collection mapped by mapper, or seed followed by the values
 * nextFunction derives from each previous one.
 */
public final class CollectionMapper {
    public Object collection;
    public Object mapper;
    public Object seed;
    public Object nextFunction;
}
