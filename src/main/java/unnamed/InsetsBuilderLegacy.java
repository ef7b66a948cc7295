/*
 * Same as the API 34 builder: the snapshot goes straight to InsetsBuilder unchanged.
 */
package unnamed;

/**
 * The insets builder used before API 29.
 */
public final class InsetsBuilderLegacy extends InsetsBuilder {
    public InsetsBuilderLegacy(InsetsSnapshot insets) {
        super(insets);
    }
}
