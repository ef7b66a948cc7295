package unnamed;

import android.animation.Animator;

public final class RepeatingAnimatorListener implements Animator.AnimatorListener {
    public final CircularProgress drawable;
    public final ProgressRing ringState;

    public RepeatingAnimatorListener(CircularProgress jhVar, ProgressRing ihVar) {
        this.drawable = jhVar;
        this.ringState = ihVar;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        CircularProgress jhVar = this.drawable;
        ProgressRing ihVar = this.ringState;
        jhVar.applyTransformation(1.0f, ihVar, true);
        // The next cycle starts from the current end values.
        ihVar.startingStartTrim = ihVar.startTrim;
        ihVar.startingEndTrim = ihVar.endTrim;
        ihVar.startingRotation = ihVar.rotation;
        // Moves to the next colour and wraps around: with 4 colours, index 3 becomes 0.
        ihVar.setColorIndex((ihVar.colorIndex + 1) % ihVar.colors.length);
        // Unless a finish was requested, the cycle count grows by one per repeat; a finish
        // restarts the animator at 1332 ms and clears the request.
        if (!jhVar.finishing) {
            jhVar.rotationCount += 1.0f;
            return;
        }
        jhVar.finishing = false;
        animator.cancel();
        animator.setDuration(1332L);
        animator.start();
        if (ihVar.showArrow) {
            ihVar.showArrow = false;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        CircularProgress jhVar = this.drawable;
        // A fresh start resets the cycle count to zero.
        jhVar.rotationCount = 0.0f;
    }
}
