/*
 * Wraps one InsetsAnimationState in a final field, so the holder always refers to the same
 * animation.
 */
package unnamed;

/**
 * A running insets animation (core WindowInsetsAnimationCompat) and its progress.
 */
public final class InsetsAnimationHolder {
    public final InsetsAnimationState animation;

    public InsetsAnimationHolder(InsetsAnimationState animation) {
        this.animation = animation;
    }
}
