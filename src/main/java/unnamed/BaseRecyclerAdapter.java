package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter whose rows are held by VH.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
