/*
 * Forwards invalidate, schedule and unschedule requests from an inner drawable to the owning
 * WrappedDrawable, so that the outer drawable redraws and runs the callbacks itself. The drawable
 * argument passed in is not used.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackWrapper implements Drawable.Callback {
    public final WrappedDrawable drawable;

    public DrawableCallbackWrapper(WrappedDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        this.drawable.scheduleSelf(runnable, j);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.drawable.unscheduleSelf(runnable);
    }
}
