/*
 * Shared constant state for FocusRingDrawable, holding size, inset, corner, radius, padding,
 * elevation, alpha and tint settings plus a background shape and state set. The constructor starts
 * those values at Integer.MIN_VALUE and their fractions at NaN, then, when given a source state,
 * copies it so a new drawable can be built from the copy. newDrawable passes this state, with or
 * without Resources, to the FocusRingDrawable constructor, and getChangingConfigurations merges
 * this state's flags with the delegate's.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    public int alphaValue;
    public boolean autoMirrored;
    public ShapeModel backgroundShape;
    public float cornerFraction;
    public int cornerValue;
    public int baseChangingConfigs;
    public Drawable.ConstantState delegateState;
    public float elevationFraction;
    public int elevationValue;
    public int maxHeightValue;
    public int maxWidthValue;
    public boolean minWidthIsPercent;
    public int minHeightValue;
    public Rect padding;
    public float paddingFraction;
    public float radiusFraction;
    public int paddingValue;
    public int radiusValue;
    public int[] stateSet;
    public int tintHeight;
    public int tintWidth;
    public float strokeInsetFraction;
    public int strokeInsetValue;
    public int minWidthValue;

    /**
     * With a null argument only the starting values apply and delegateState stays null.
     */
    public FocusRingState(final FocusRingState focusRingState) {
        this.baseChangingConfigs = 0;
        this.autoMirrored = false;
        this.minWidthValue = Integer.MIN_VALUE;
        this.minWidthIsPercent = false;
        this.minHeightValue = Integer.MIN_VALUE;
        this.maxWidthValue = Integer.MIN_VALUE;
        this.maxHeightValue = Integer.MIN_VALUE;
        this.strokeInsetValue = Integer.MIN_VALUE;
        this.strokeInsetFraction = Float.NaN;
        this.cornerValue = Integer.MIN_VALUE;
        this.cornerFraction = Float.NaN;
        this.radiusValue = Integer.MIN_VALUE;
        this.radiusFraction = Float.NaN;
        this.paddingValue = Integer.MIN_VALUE;
        this.paddingFraction = Float.NaN;
        this.elevationValue = Integer.MIN_VALUE;
        this.elevationFraction = Float.NaN;
        this.alphaValue = Integer.MIN_VALUE;
        this.backgroundShape = null;
        this.tintWidth = Integer.MIN_VALUE;
        this.tintHeight = Integer.MIN_VALUE;
        this.padding = null;
        this.stateSet = FocusRingDrawable.EMPTY_STATE_SET;
        if (focusRingState != null) {
            // delegateState is shared by reference with the source, not copied.
            this.delegateState = focusRingState.delegateState;
            this.baseChangingConfigs = focusRingState.baseChangingConfigs;
            this.autoMirrored = focusRingState.autoMirrored;
            this.minWidthValue = focusRingState.minWidthValue;
            this.minWidthIsPercent = focusRingState.minWidthIsPercent;
            this.minHeightValue = focusRingState.minHeightValue;
            this.maxWidthValue = focusRingState.maxWidthValue;
            this.maxHeightValue = focusRingState.maxHeightValue;
            this.strokeInsetValue = focusRingState.strokeInsetValue;
            this.strokeInsetFraction = focusRingState.strokeInsetFraction;
            this.cornerValue = focusRingState.cornerValue;
            this.cornerFraction = focusRingState.cornerFraction;
            this.radiusValue = focusRingState.radiusValue;
            this.radiusFraction = focusRingState.radiusFraction;
            this.paddingValue = focusRingState.paddingValue;
            this.paddingFraction = focusRingState.paddingFraction;
            this.elevationValue = focusRingState.elevationValue;
            this.elevationFraction = focusRingState.elevationFraction;
            this.alphaValue = focusRingState.alphaValue;
            this.tintWidth = focusRingState.tintWidth;
            this.tintHeight = focusRingState.tintHeight;
            final ShapeModel backgroundShape = focusRingState.backgroundShape;
            if (backgroundShape instanceof ConstantShape) {
                this.backgroundShape = ((ConstantShape)backgroundShape).toBuilder().build();
            }
            else if (backgroundShape instanceof CompositeShape) {
                final CompositeShape compositeShape = (CompositeShape)backgroundShape;
                final CompositeShapeBuilder builder = new CompositeShapeBuilder();
                // The builder arrays take the source's full lengths but only the first count
                // entries are copied, so slots past count stay null while the copied inner state
                // sets and shapes are shared.
                builder.count = compositeShape.count;
                builder.mode = compositeShape.mode;
                builder.stateSets = new int[compositeShape.stateSets.length][];
                builder.shapes = new ConstantShape[compositeShape.shapes.length];
                System.arraycopy(compositeShape.stateSets, 0, builder.stateSets, 0, builder.count);
                System.arraycopy(compositeShape.shapes, 0, builder.shapes, 0, builder.count);
                // When count is 0 the copy ends up with no background shape at all.
                this.backgroundShape = builder.count != 0 ? new CompositeShape(builder) : null;
            }
            else {
                // Any other shape type, and null, is kept as the same reference.
                this.backgroundShape = backgroundShape;
            }
            if (focusRingState.padding != null) {
                // Padding goes into a new Rect so changing one state's padding leaves the other's
                // alone.
                this.padding = new Rect(focusRingState.padding);
            }
            // The source's stateSet must be non-null here; the copy gets its own array of the same
            // length.
            this.stateSet = Arrays.copyOf(focusRingState.stateSet, focusRingState.stateSet.length);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        final Drawable.ConstantState delegateState = this.delegateState;
        int a;
        if (delegateState != null) {
            a = delegateState.getChangingConfigurations();
        }
        else {
            a = 0;
        }
        // For example, a delegate reporting 0x10 and baseChangingConfigs of 0x2 give 0x12; with no
        // delegate only baseChangingConfigs is returned.
        return a | this.baseChangingConfigs;
    }

    @Override
    public final Drawable newDrawable() {
        return new FocusRingDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(final Resources resources) {
        return new FocusRingDrawable(this, resources);
    }
}
