/*
 * Abstract RecyclerView.ViewHolder with only the root-view constructor; subclasses add fields for
 * the row's child views.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one row of a RecyclerAdapterBase or BaseRecyclerAdapter.
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {

    public ViewHolderBase(View view) {
        super(view);
    }
}
