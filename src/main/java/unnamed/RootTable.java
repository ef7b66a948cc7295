package unnamed;

/**
 * The root table of the emoji metadata; field 6 is the vector of entries.
 */
public final class RootTable extends BufferTable {
}
