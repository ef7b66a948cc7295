/*
 * Slides a view along one axis chosen by orientation. Orientation 0 moves it vertically by
 * translationY, 1 moves it left by a negative translationX, and any other value moves it right by
 * a positive translationX.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class SlideAnimator extends ActivityUtils {
    public final int orientation;

    public SlideAnimator(int i) {
        this.orientation = i;
    }

    @Override
    public final int getDirection() {
        switch (this.orientation) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final ViewPropertyAnimator animateSlide(View view, int i) {
        switch (this.orientation) {
            case 0:
                return view.animate().translationY(i);
            case 1:
                return view.animate().translationX(-i);
            default:
                return view.animate().translationX(i);
        }
    }

    /**
     * Returns the measured size along the slide axis plus the margin on the matching side. For
     * example, orientation 0 with height 100 and bottom margin 16 gives 116.
     */
    @Override
    public final int getMarginSize(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.orientation) {
            case 0:
                return view.getMeasuredHeight() + marginLayoutParams.bottomMargin;
            case 1:
                return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
            default:
                return view.getMeasuredWidth() + marginLayoutParams.rightMargin;
        }
    }
}
