/*
 * API 29 builder that adds nothing to InsetsBuilder's shared copy-and-edit logic.
 */
package unnamed;

/**
 * The insets builder used on API 29.
 */
public final class InsetsBuilderApi29 extends InsetsBuilder {
    public InsetsBuilderApi29(InsetsSnapshot insets) {
        super(insets);
    }
}
