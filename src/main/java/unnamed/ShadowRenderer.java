/*
 * Holds the paints, path and colors used to draw a shadow, with gradient color and stop arrays for
 * corners and edges shared by every instance through static fields.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    public static final int[] cornerColors;
    public static final float[] cornerPositions;
    public static final int[] edgeColors;
    public static final float[] edgePositions;
    public final Paint clearPaint;
    public final int endShadowColor;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final int midShadowColor;
    public final Path path;
    public final Paint shadowPaint;
    public final int startShadowColor;

    static {
        // The color arrays start zero-filled; the corner stops are 0, 0.5 and 1, and the edge
        // stops repeat 0 so the first two edge colors begin at the same position.
        cornerColors = new int[3];
        cornerPositions = new float[] { 0.0f, 0.5f, 1.0f };
        edgeColors = new int[4];
        edgePositions = new float[] { 0.0f, 0.0f, 0.5f, 1.0f };
    }

    public ShadowRenderer() {
        this.path = new Path();
        this.clearPaint = new Paint();
        this.shadowPaint = new Paint();
        // -16777216 is opaque black as an ARGB int; the start, middle and end shadow colors are
        // made from it with alpha arguments 68, 20 and 0.
        this.startShadowColor = ColorUtils.withAlpha(-16777216, 68);
        this.midShadowColor = ColorUtils.withAlpha(-16777216, 20);
        this.endShadowColor = ColorUtils.withAlpha(-16777216, 0);
        this.shadowPaint.setColor(this.startShadowColor);
        this.clearPaint.setColor(0);
        // The flag value 4 is Paint.DITHER_FLAG.
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // edgePaint copies cornerPaint's settings, so it is also dithered and uses FILL style.
        this.edgePaint = new Paint(this.cornerPaint);
    }
}
