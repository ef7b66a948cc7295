package unnamed;

/**
 * One emoji entry of the metadata table, repositioned for each entry read.
 */
public final class TableAccessor extends BufferTable {
}
