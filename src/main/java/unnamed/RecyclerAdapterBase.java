package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter whose rows are ViewHolderBases.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<ViewHolderBase> {
}
