/*
 * Sets one visibility on every element of a raw list; each element must be a View, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Helpers of fragment transitions.
 */
public final class TransitionUtils {
    public static void setViewVisibility(ArrayList views, int visibility) {
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}
