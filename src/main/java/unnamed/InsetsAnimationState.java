/*
 * Stores an animation's raw fraction and maps it through an optional interpolator when asked.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Progress of an insets animation: its fraction, and that fraction through the interpolator.
 */
public final class InsetsAnimationState {
    public final Interpolator interpolator;
    public float fraction;

    public InsetsAnimationState(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getInterpolatedFraction() {
        // Without an interpolator the raw fraction comes back; a PathInterpolator such as
        // INTERPOLATOR still maps 0 to 0 and 1 to 1.
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }
}
