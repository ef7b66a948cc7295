package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter whose rows are BaseItemViewHolders.
 */
public abstract class BaseItemAdapter extends RecyclerView.Adapter<BaseItemViewHolder> {
}
