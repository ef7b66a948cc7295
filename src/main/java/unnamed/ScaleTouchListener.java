/*
 * Touch listener that plays a press animation on a game card. On down it starts the fragment's
 * scale-down animation on the touched view; on up or cancel it starts the scale-up one. Moves are
 * ignored.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

/**
 * Shrinks a game card while it is pressed and grows it back on release. The fragment holding the
 * two animations is a GunturFragment (or KolkataFragment) for kind 1 and a MainBazarFragment for
 * any other kind. Returning false lets the card's click listener still see
 * the touch.
 */
public final class ScaleTouchListener implements View.OnTouchListener {
    public final int kind;
    public final BaseFragment fragment;

    public ScaleTouchListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Animation down, up;
        // Kind 1 casts to GunturFragment and any other kind to MainBazarFragment; a fragment of
        // the wrong type throws ClassCastException on the first touch.
        if (kind == 1) {
            down = ((GunturFragment) fragment).scaleDownAnimation;
            up = ((GunturFragment) fragment).scaleUpAnimation;
        } else {
            down = ((MainBazarFragment) fragment).scaleDownAnimation;
            up = ((MainBazarFragment) fragment).scaleUpAnimation;
        }
        // getActionMasked drops the pointer index, so a second finger's down arrives as
        // ACTION_POINTER_DOWN and does not restart the animation.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.startAnimation(down);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.startAnimation(up);
        }
        return false;
    }
}
