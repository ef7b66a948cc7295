/*
 * Keeps a non-modal popup tied to its anchor by checking it again on every global layout pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps a popup that is not modal with its anchor: dismissed once the anchor is hidden, shown
 * again in place otherwise. kind is the merged listener's case; this is the only one here.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MenuPopup popup;

    public GlobalLayoutListener(MenuPopup popup, int kind) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        // Modal or closed popups are left alone.
        if (popup.isShowing() && !popup.popup.isModal()) {
            View anchor = popup.anchorView;
            // A null anchor counts as hidden, so a popup whose anchor was cleared is dismissed.
            if (anchor == null || !anchor.isShown()) {
                popup.dismiss();
            } else {
                popup.popup.show();
            }
        }
    }
}
