/*
 * Receiver for a drawable that becomes ready; handling the cleared case is optional, since its
 * default does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableTarget
{
    public DrawableCallback target;

    public abstract void onDrawableReady(Drawable d);

    public void onDrawableCleared(Drawable d)
    {
    }
}
