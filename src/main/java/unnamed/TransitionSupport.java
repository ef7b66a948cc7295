/*
 * Fills a Rect with a view's bounds in screen coordinates.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Helpers of fragment transitions.
 */
public class TransitionSupport {
    public static void computeBoundsOnScreen(Rect bounds, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // A view at screen position (40, 100) that is 200 wide and 50 high gives left 40, top 100,
        // right 240, bottom 150.
        bounds.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
