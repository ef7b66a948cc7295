/*
 * Copy-based insets editor: it clones the source's per-type array, edits the copy, and clones
 * again to build.
 */
package unnamed;

/**
 * Builds an InsetsSnapshot from another one, one type at a time (core WindowInsetsCompat.Builder).
 */
public abstract class InsetsBuilder {
    private final InsetValues[] byType;

    public InsetsBuilder(InsetsSnapshot insets) {
        // Cloned so setInsets never changes the source snapshot.
        this.byType = insets.impl.byType.clone();
    }

    public void setInsets(int type, InsetValues insets) {
        // type must be a single bit: type 8 goes to slot 3, while a mask with several bits uses
        // only its lowest.
        byType[Integer.numberOfTrailingZeros(type)] = insets;
    }

    public InsetsSnapshot build() {
        // Cloned again, so later setInsets calls leave snapshots already built unchanged.
        return new InsetsSnapshot(byType.clone());
    }
}
