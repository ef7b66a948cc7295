/*
 * Delivers one insets animation frame down a view tree depth first, letting each view's tagged
 * callback adjust the insets its own subtree receives.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import com.quavirio.kolkataff.R;

import java.util.List;

/**
 * Hears the frames of insets animations on the view it is set on as a tag (core
 * WindowInsetsAnimationCompat.Callback).
 */
public abstract class InsetsAnimationCallbacks {
    /** The interpolator of the keyboard showing. */
    public static final PathInterpolator INTERPOLATOR = new PathInterpolator(0f, 1.1f, 0f, 1f);

    /** Returns the insets handed on to the children. */
    public abstract InsetsSnapshot onProgress(InsetsSnapshot insets, List animations);

    /** Gives one frame's insets to the callback of view, then to those of its children. */
    public static void dispatchProgress(View view, InsetsSnapshot insets, List animations) {
        // A tag of any other type, or no tag, is skipped and the insets pass on unchanged.
        Object callback = view.getTag(R.id.tag_window_insets_animation_callback);
        if (callback instanceof InsetsAnimationCallbacks) {
            insets = ((InsetsAnimationCallbacks) callback).onProgress(insets, animations);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each child gets the insets as this view left them, so a change made in one child's
            // subtree never reaches its siblings.
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchProgress(group.getChildAt(i), insets, animations);
            }
        }
    }
}
