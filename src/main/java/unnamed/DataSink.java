/*
 * Callback that takes a view's WindowInsetsCompat and returns the insets to pass on.
 */
package unnamed;

import android.view.View;

/**
 * Applies window insets to a view.
 */
public interface DataSink {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
