/*
 * Both defaults return false, so an implementer overrides only the commands it acts on.
 */
package unnamed;

import android.view.View;

/**
 * Accessibility commands performed on a view.
 */
public interface ResponseSink {
    default boolean onClick(View view) {
        return false;
    }

    default boolean tryCloseDrawer(View view) {
        return false;
    }
}
