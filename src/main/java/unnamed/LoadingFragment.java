/*
 * Holds a shimmer placeholder and the content it covers as public fields, so that other classes
 * can switch between them.
 */
package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

// A page that loads behind a shimmer: TaskRunner kind 21 stops the shimmer and shows its content.
public class LoadingFragment extends BaseFragment {

    public ShimmerFrameLayout shimmerLayout;
    public View contentView;
}
