/*
 * Reports half the stroke width as the outline's inset, e.g. a width of 4f gives 2f.
 */
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Shape drawable whose outline stroke is drawn inset by half its width.
 */
public class OutlinedShapeDrawable extends MaterialShapeDrawable {
    public float strokeInsetLength() {
        return getStrokeWidth() / 2f;
    }
}
