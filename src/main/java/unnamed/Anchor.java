package unnamed;

/**
 * An end point of a PooledEntry.
 */
public class Anchor {
}
