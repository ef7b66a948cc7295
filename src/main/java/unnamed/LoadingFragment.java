package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

// Named only by TaskRunner kind 21, which swaps its shimmer for its content; nothing shows more.
public class LoadingFragment extends BaseFragment {

    public ShimmerFrameLayout shimmerLayout;
    public View contentView;
}
