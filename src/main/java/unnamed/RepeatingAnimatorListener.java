/*
 * Drives a repeating progress-ring animation. On each repeat it ends the current cycle, makes the
 * ring's current trim and rotation the start of the next cycle, and moves to the next color. A
 * pending finish request on the drawable restarts the animator instead of counting another
 * rotation.
 */
package unnamed;

import android.animation.Animator;

public final class RepeatingAnimatorListener implements Animator.AnimatorListener {
    public final CircularProgress drawable;
    public final ProgressRing ringState;

    public RepeatingAnimatorListener(CircularProgress drawable, ProgressRing ringState) {
        this.drawable = drawable;
        this.ringState = ringState;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        // Applies the animation at full progress (1.0) so the ring sits at the cycle's end state
        // before that state is copied as the next start.
        drawable.applyTransformation(1.0f, ringState, true);
        ringState.startingStartTrim = ringState.startTrim;
        ringState.startingEndTrim = ringState.endTrim;
        ringState.startingRotation = ringState.rotation;
        // Wraps around the colors array. With three colors, index 2 goes back to 0.
        ringState.setColorIndex((ringState.colorIndex + 1) % ringState.colors.length);
        if (!drawable.finishing) {
            // Without a finish request, each repeat adds one rotation. onAnimationStart resets the
            // count to zero.
            drawable.rotationCount += 1.0f;
            return;
        }
        drawable.finishing = false;
        // Cancelling and starting again with a 1332 ms duration begins a fresh cycle once the
        // finish request is consumed.
        animator.cancel();
        animator.setDuration(1332L);
        animator.start();
        if (ringState.showArrow) {
            ringState.showArrow = false;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        drawable.rotationCount = 0.0f;
    }
}
