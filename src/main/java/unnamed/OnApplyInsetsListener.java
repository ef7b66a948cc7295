/*
 * Callback that takes a view, its insets and a PaddingState, and returns the insets to use.
 */
package unnamed;

import android.view.View;

public interface OnApplyInsetsListener {
    InsetsSnapshot applyInsets(View view, InsetsSnapshot insets, PaddingState padding);
}
