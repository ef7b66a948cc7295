/*
 * Wraps another CornerMeasure: a base size of 8 with adjustment 4 gives 12, while adjustment -12
 * gives 0 rather than -4.
 */
package unnamed;

import android.graphics.RectF;

/**
 * Another corner size shifted by adjustment, never below zero.
 */
public final class AdjustedCornerMeasure implements CornerMeasure {
    public final float adjustment;
    public final CornerMeasure other;

    public AdjustedCornerMeasure(float adjustment, CornerMeasure other) {
        this.adjustment = adjustment;
        this.other = other;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return Math.max(0f, this.other.getCornerSize(bounds) + this.adjustment);
    }
}
