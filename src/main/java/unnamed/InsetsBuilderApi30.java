/*
 * API 30 to 33 builder with no behaviour beyond InsetsBuilder's.
 */
package unnamed;

/**
 * The insets builder used on API 30 to 33.
 */
public final class InsetsBuilderApi30 extends InsetsBuilder {
    public InsetsBuilderApi30(InsetsSnapshot insets) {
        super(insets);
    }
}
