/*
 * Layout parameters extending BaseLayoutParams with per-child fields for expansion, gravity, max
 * lines and row position flags; the three constructors only forward to the superclass, so every
 * added field starts at false or zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends BaseLayoutParams {
    public boolean expanded;
    public boolean firstInRow;
    public int gravity;
    public boolean lastInRow;
    public int maxLines;
    public boolean wrapBefore;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
