/*
 * Sets a view's transition name through the platform call available from API 21.
 */
package unnamed;

import android.view.View;

public final class ViewSupportImpl {
    public static void setTransitionName(View view, String name) {
        view.setTransitionName(name);
    }
}
