/*
 * An abstract RecyclerView layout manager that adds no members of its own.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutManager extends RecyclerView.LayoutManager {
}
