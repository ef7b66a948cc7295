/*
 * Adds nothing to InsetsBuilder beyond passing its snapshot up to the parent constructor.
 */
package unnamed;

/**
 * The insets builder used from API 34.
 */
public final class InsetsBuilderApi34 extends InsetsBuilder {
    public InsetsBuilderApi34(InsetsSnapshot insets) {
        super(insets);
    }
}
