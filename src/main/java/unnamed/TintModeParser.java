/*
 * Turns an attribute's integer tint-mode value into a PorterDuff.Mode through appcompat's
 * DrawableUtils, returning defaultMode for values it does not map.
 */
package unnamed;

import android.graphics.PorterDuff;

import androidx.appcompat.widget.DrawableUtils;

public final class TintModeParser {
    public static PorterDuff.Mode parseMode(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
