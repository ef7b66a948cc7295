/*
 * Stores window insets per type in an array indexed by the position of the type's bit.
 * Impl.getInsets answers lookups and turns a missing entry into zero insets. The static inset
 * helper shrinks one set of insets by fixed amounts on each side.
 */
package unnamed;

/**
 * Window insets by type (core WindowInsetsCompat); each type is one bit from 1 to 512 and a type
 * never set has zero insets.
 */
public final class InsetsSnapshot {
    /**
     * Ten null slots, one per type bit up to 512, so every lookup on this snapshot returns zero
     * insets.
     */
    public static final InsetsSnapshot CONSUMED = new InsetsSnapshot(new InsetValues[10]);
    public final Impl impl;

    public InsetsSnapshot(InsetValues[] byType) {
        this.impl = new Impl(byType);
    }

    /** Called once by InsetsConstants; a snapshot holds nothing that needs setting up. */
    public void prepare() {
    }

    /** insets reduced by the given amounts, never below zero. */
    public static InsetValues inset(InsetValues insets, int left, int top, int right, int bottom) {
        // Each side clamps at zero: a left of 10 reduced by 15 gives 0, not -5.
        return new InsetValues(Math.max(0, insets.left - left), Math.max(0, insets.top - top), Math.max(0, insets.right - right), Math.max(0, insets.bottom - bottom));
    }

    /** The insets of each type bit, indexed by the bit's position. */
    public static final class Impl {
        public final InsetValues[] byType;

        public Impl(InsetValues[] byType) {
            this.byType = byType;
        }

        public InsetValues getInsets(int type) {
            // The index is the position of the lowest set bit: type 8 reads slot 3, and a type
            // with several bits, such as 5, reads only slot 0. Type 0 gives index 32, which is
            // past the array and throws.
            InsetValues insets = byType[Integer.numberOfTrailingZeros(type)];
            return insets != null ? insets : new InsetValues(0, 0, 0, 0);
        }
    }
}
