/*
 * When the class loads, sets DEFAULT_FLAG to 0 and calls prepare on InsetsSnapshot.CONSUMED.
 */
package unnamed;

public abstract class InsetsConstants {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        InsetsSnapshot.CONSUMED.prepare();
    }
}
