/*
 * Extends RecyclerView.LayoutParams with a rectangle of decoration insets.
 */
package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List item layout params with the insets the item decorations add around the item.
 */
public class ListLayoutParams extends RecyclerView.LayoutParams {
    /**
     * A final reference to one mutable Rect, which is all zeros until it is updated in place.
     */
    public final Rect decorInsets = new Rect();

    public ListLayoutParams(int width, int height) {
        super(width, height);
    }
}
