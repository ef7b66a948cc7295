/*
 * Reads a RecyclerView child's position from its layout params.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reads a child's adapter position from its layout params (RecyclerView.LayoutManager.getPosition).
 */
public final class LayoutManagerState {
    public static int getPosition(View view) {
        // Throws ClassCastException if the params are not RecyclerView.LayoutParams. This is the
        // layout position, which can lag behind the adapter while updates are pending.
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }
}
