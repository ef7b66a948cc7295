/*
 * Gives a parent's edges and each child's edges along one axis, with children fetched by index.
 */
package unnamed;

import android.view.View;

/**
 * The parent's edges and each child's edges along the checked axis.
 */
public interface ChildBoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
