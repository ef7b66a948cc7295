/*
 * Null-safe equality and char-to-int ordering.
 */
package unnamed;

import java.util.Objects;

/**
 * Comparison helpers.
 */
public final class CharCompare {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int compare(char a, int b) {
        // 'A' against 66 compares 65 with 66 and gives a negative result.
        return Integer.compare(a, b);
    }
}
