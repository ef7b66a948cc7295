/*
 * Runnable posted to open the overflow popup, which it shows only when its anchor is ready.
 */
package unnamed;

import android.view.View;

/**
 * Shows the overflow popup once the menu view is in a window, then clears the presenter's pending
 * open. kind is the merged runnable's case; opening the overflow (0) is the only one here.
 */
public final class OpenOverflowRunnable implements Runnable {
    public final ActionMenuPresenter presenter;
    public final OverflowPopupHelper popup;

    public OpenOverflowRunnable(ActionMenuPresenter presenter, int kind, OverflowPopupHelper popup) {
        this.presenter = presenter;
        this.popup = popup;
    }

    @Override
    public void run() {
        View menuView = (View) presenter.menuView;
        // All three checks must pass, because a menu view not yet attached has no window token to
        // anchor a popup to.
        if (menuView != null && menuView.getWindowToken() != null && popup.anchorView != null) {
            popup.showAt(0, 0, false, false);
            // Recorded only when the popup was actually shown.
            presenter.overflowPopup = popup;
        }
        // Cleared in every case, so a new open can be posted even when this one could not show.
        presenter.postedOpenRunnable = null;
    }
}
