package unnamed;

import android.animation.Animator;

public final class RepeatingAnimatorListener implements Animator.AnimatorListener {
    public final jh drawable;
    public final ih ringState;

    public RepeatingAnimatorListener(jh jhVar, ih ihVar) {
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
        jh jhVar = this.drawable;
        ih ihVar = this.ringState;
        jhVar.a(1.0f, ihVar, true);
        // The next cycle starts from the current end values.
        ihVar.k = ihVar.e;
        ihVar.l = ihVar.f;
        ihVar.m = ihVar.g;
        // Moves to the next colour and wraps around: with 4 colours, index 3 becomes 0.
        ihVar.a((ihVar.j + 1) % ihVar.i.length);
        // Unless a finish was requested, the cycle count grows by one per repeat; a finish
        // restarts the animator at 1332 ms and clears the request.
        if (!jhVar.h) {
            jhVar.g += 1.0f;
            return;
        }
        jhVar.h = false;
        animator.cancel();
        animator.setDuration(1332L);
        animator.start();
        if (ihVar.n) {
            ihVar.n = false;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        jh jhVar = this.drawable;
        // A fresh start resets the cycle count to zero.
        jhVar.g = 0.0f;
    }
}
