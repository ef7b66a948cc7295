/*
 * Returns color with its alpha byte replaced by alpha, which must lie between 0 and 255.
 */
package unnamed;

public final class ColorUtils {
    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
