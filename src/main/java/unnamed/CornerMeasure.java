/*
 * Subtype of Material's CornerSize that adds no members.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

public interface CornerMeasure extends CornerSize {
}
