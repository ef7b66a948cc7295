/*
 * Tracks the views laid out in one lane of a StaggeredGridLayoutManager and caches that lane's
 * start and end edges along the layout's orientation. getStartLine and getEndLine measure the
 * first or last view only while the cached field holds Integer.MIN_VALUE, and clearCache puts that
 * value back and empties the list. The find methods scan the list in layout order, flipped when
 * the layout is reversed, to report adapter positions of views cut by the padded edges or to pick
 * a focus candidate.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public final class Span {
    public final int spanIndex;
    /**
     * Views in layout order; entries are cast to View when read, so only View instances may be
     * added.
     */
    public final ArrayList views;
    public final StaggeredGridLayoutManager layoutManager;

    /**
     * Integer.MIN_VALUE here and in endLine means not yet measured.
     */
    public int startLine;
    public int endLine;
    public int deletedSize;

    public Span(StaggeredGridLayoutManager staggeredGridLayoutManager, int spanIndex) {
        this.layoutManager = staggeredGridLayoutManager;
        views = new ArrayList();
        startLine = Integer.MIN_VALUE;
        endLine = Integer.MIN_VALUE;
        deletedSize = 0;
        this.spanIndex = spanIndex;
    }

    /**
     * Needs at least one view, because get(size - 1) throws on an empty list; getEndLine checks
     * this before calling.
     */
    public final void updateEndLine() {
        View view = (View) views.get(views.size() - 1);
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        this.endLine = OrientationHelper.createOrientationHelper(this.layoutManager, this.layoutManager.getOrientation()).getDecoratedEnd(view);
        // getClass() throws NullPointerException if the view has no layout params, after endLine
        // has already been stored.
        layoutParams.getClass();
    }

    public final void clearCache() {
        this.views.clear();
        this.startLine = Integer.MIN_VALUE;
        this.endLine = Integer.MIN_VALUE;
        this.deletedSize = 0;
    }

    /**
     * When the layout is reversed, the scan runs from the last view back to the first.
     */
    public final int findFirstVisiblePosition() {
        if (this.layoutManager.getReverseLayout()) {
            return this.findOneVisiblePosition((this.views.size() - 1), -1);
        }

        return this.findOneVisiblePosition(0, this.views.size());
    }

    public final int findLastVisiblePosition() {
        if (this.layoutManager.getReverseLayout()) {
            return this.findOneVisiblePosition(0, this.views.size());
        }

        return this.findOneVisiblePosition((this.views.size() - 1), -1);
    }

    // Returns the adapter position of the first partially visible view between the two indices.
    public final int findOneVisiblePosition(int fromIndex, int toIndex) {
        OrientationHelper helper = OrientationHelper.createOrientationHelper(this.layoutManager, this.layoutManager.getOrientation());
        int i = helper.getStartAfterPadding();
        int end = helper.getEndAfterPadding();
        // toIndex is exclusive and the scan steps toward it from either side; an empty list makes
        // both callers pass equal indices, so the loop never runs.
        int step = toIndex > fromIndex ? 1 : -1;
        while (fromIndex != toIndex) {
            View view = (View) this.views.get(fromIndex);
            int childStart = helper.getDecoratedStart(view);
            int childEnd = helper.getDecoratedEnd(view);
            boolean endsAfterStart = true;
            // A view touches the padded area when it starts at or before its end and ends at or
            // after its start; with padding 0..100, a view at 50..150 touches it and one at
            // 120..200 does not.
            boolean startsBeforeEnd = childStart <= end;
            if (childEnd < i) {
                endsAfterStart = false;
            }

            if (startsBeforeEnd && endsAfterStart) {
                // Views lying wholly inside are skipped, so 10..90 is passed over and only a view
                // cut by an edge, like 50..150, yields its position.
                if (childStart >= i && childEnd <= end) {
                    fromIndex += step;
                    continue;
                }
                return LayoutManagerState.getPosition(view);
            }

            fromIndex += step;
        }

        // No view cut by an edge, including an empty list, gives -1.
        return -1;
    }

    /**
     * An empty lane returns def without caching it, so a later call measures once views are added.
     */
    public final int getEndLine(int def) {
        if (this.endLine != Integer.MIN_VALUE) {
            return this.endLine;
        }

        if (this.views.size() == 0) {
            return def;
        }

        this.updateEndLine();
        return this.endLine;
    }

    public final View findFocusableView(int direction, int focusableDirection) {
        int i;
        View candidate = null;
        // With -1 the scan walks from the first view forward; any other value walks from the last
        // view backward.
        if (focusableDirection == -1) {
            i = this.views.size();
            int index = 0;
            while (index < i) {
                View view = (View) this.views.get(index);
                if (this.layoutManager.getReverseLayout()) {
                    // The scan stops at the first view whose position reaches direction, using <=
                    // when reversed and >= otherwise, and returns the view before it.
                    if (LayoutManagerState.getPosition(view) <= direction) {
                        return candidate;
                    }
                }
                else if (LayoutManagerState.getPosition(view) >= direction) {
                    return candidate;
                }

                // A view with nothing focusable also ends the scan, so the result is the last view
                // of an unbroken run from the start, or null if the first view checked fails.
                if (!view.hasFocusable()) {
                    return candidate;
                }

                ++index;
                candidate = view;
            }

            return candidate;
        }

        i = this.views.size() - 1;
        while (i >= 0) {
            View view = (View) this.views.get(i);
            if (this.layoutManager.getReverseLayout()) {
                // Mirror of the forward scan with the comparisons swapped.
                if (LayoutManagerState.getPosition(view) >= direction) {
                    return candidate;
                }
            }
            else if (LayoutManagerState.getPosition(view) <= direction) {
                return candidate;
            }

            if (!view.hasFocusable()) {
                return candidate;
            }

            --i;
            candidate = view;
        }

        return candidate;
    }

    public final int getStartLine(int def) {
        if (this.startLine != Integer.MIN_VALUE) {
            return this.startLine;
        }

        if (this.views.size() == 0) {
            return def;
        }

        View view = (View) this.views.get(0);
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        this.startLine = OrientationHelper.createOrientationHelper(this.layoutManager, this.layoutManager.getOrientation()).getDecoratedStart(view);
        layoutParams.getClass();
        return this.startLine;
    }
}
