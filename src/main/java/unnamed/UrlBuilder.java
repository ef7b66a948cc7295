/*
 * Shifts a one-based method number to a zero-based index; e.g. 1 gives 0 and 3 gives 2.
 */
package unnamed;

/**
 * Maps a dynamicMethod number to its case: R8 keeps the method enum as its ordinal plus one.
 */
public final class UrlBuilder {
    public static int toIndex(int method) {
        return method - 1;
    }
}
