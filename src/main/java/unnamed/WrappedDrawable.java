/*
 * Abstract Drawable that adds no members of its own.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class WrappedDrawable extends Drawable {
}
