package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Called when the user pulls a SwipeRefreshLayout down to reload its screen.
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
