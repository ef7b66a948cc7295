/*
 * Abstract HelperBase subtype whose only addition is DEFAULT_VALUE, set to 0 when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder extends HelperBase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
