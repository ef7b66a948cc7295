/*
 * Stateless static helpers: string joins, an always-true support check, an ordinal decode and a
 * helper that applies a view state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Small string helpers, and a few int-coded library helpers.
 */
public final class StringUtil {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, int b, String c) {
        return a + b + c;
    }

    /**
     * The ints go after each string rather than between them: format("a", "b", 1, 2) gives "a1b2".
     */
    public static String format(String a, String b, int x, int y) {
        return a + x + b + y;
    }

    /**
     * Tink's FIPS-only mode is never on here, so every algorithm may be used.
     */
    public static boolean isSupported(int compatibility) {
        return true;
    }

    /**
     * The ordinal of an enum value stored as ordinal + 1.
     */
    public static int ordinal(int value) {
        // A stored 3 gives ordinal 2; a stored 0 gives -1.
        return value - 1;
    }

    /**
     * Applies an operation's final state to a view: 1 removed, 2 visible, 3 gone, 4 invisible.
     */
    public static void applyState(View view, int state) {
        if (state == 1) {
            // Removal needs a ViewGroup parent; a view with no such parent is left as it is.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            // Any state other than 1, 2 or 3, e.g. 0 or 5, ends up INVISIBLE.
            view.setVisibility(state == 2 ? View.VISIBLE : state == 3 ? View.GONE : View.INVISIBLE);
        }
    }
}
