/*
 * On each frame of a ValueAnimator, builds an in-between insets value from startInsets and
 * targetInsets and passes it to InsetsAnimationCallbacks.dispatchProgress for view. The holder's
 * animation state receives the raw fraction first, and its interpolated fraction then drives the
 * blend. Inset types outside typeMask are copied unchanged from targetInsets; types inside it are
 * offset from the target by the part of the change still remaining.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimationHolder controller;
    public final InsetsSnapshot startInsets;
    public final InsetsSnapshot targetInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdater(InsetsAnimationHolder controller, InsetsSnapshot targetInsets, InsetsSnapshot startInsets, int typeMask, View view) {
        this.controller = controller;
        this.targetInsets = targetInsets;
        this.startInsets = startInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        InsetsAnimationHolder holder = this.controller;
        InsetsAnimationState state = holder.animation;
        state.setFraction(animatedFraction);
        float fraction = state.getInterpolatedFraction();
        PathInterpolator pathInterpolator = InsetsAnimationCallbacks.INTERPOLATOR;
        int i = Build.VERSION.SDK_INT;
        InsetsBuilder builder;
        // The builder class follows the platform level (34, 30, 29 or older), and each one starts
        // from targetInsets.
        if (i >= 34) {
            builder = new InsetsBuilderApi34(this.targetInsets);
        } else if (i >= 30) {
            builder = new InsetsBuilderApi30(this.targetInsets);
        } else if (i >= 29) {
            builder = new InsetsBuilderApi29(this.targetInsets);
        } else {
            builder = new InsetsBuilderLegacy(this.targetInsets);
        }
        // Every inset type is a single bit from 1 to 512
        for (int type = 1; type <= 512; type <<= 1) {
            if ((this.typeMask & type) == 0) {
                builder.setInsets(type, this.targetInsets.impl.getInsets(type));
            } else {
                InsetValues current = this.targetInsets.impl.getInsets(type);
                InsetValues start = this.startInsets.impl.getInsets(type);
                float remaining = 1.0f - fraction;
                // Each side's offset is (target - start) * (1 - fraction), plus 0.5 before the int
                // cast. With target left 100, start left 40 and fraction 0.25, that gives 60 *
                // 0.75 + 0.5 = 45.5, cast to 45. At fraction 1 every offset is 0.
                builder.setInsets(type, InsetsSnapshot.inset(current, (int) (((current.left - start.left) * remaining) + 0.5d), (int) (((current.top - start.top) * remaining) + 0.5d), (int) (((current.right - start.right) * remaining) + 0.5d), (int) (((current.bottom - start.bottom) * remaining) + 0.5d)));
            }
        }
        InsetsSnapshot insets = builder.build();
        // dispatchProgress takes a list; this animation's holder is its only entry.
        List singletonList = Collections.singletonList(holder);
        InsetsAnimationCallbacks.dispatchProgress(this.view, insets, singletonList);
    }
}
