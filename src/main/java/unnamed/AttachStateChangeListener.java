/*
 * Removes a MenuPopup's global layout listener once the anchor view detaches, then unregisters
 * itself so the cleanup runs only once.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * When a popup's anchor leaves its window, removes the popup's layout listener and then itself.
 * kind is the merged listener's case; this is the only one here.
 */
public final class AttachStateChangeListener implements View.OnAttachStateChangeListener {
    public final MenuPopup popup;

    public AttachStateChangeListener(MenuPopup popup, int kind) {
        this.popup = popup;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        ViewTreeObserver observer = popup.treeObserver;
        if (observer != null) {
            // A dead ViewTreeObserver throws on removal, so the view's live observer is fetched
            // first.
            if (!observer.isAlive()) {
                popup.treeObserver = v.getViewTreeObserver();
            }
            popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
        }
        // Runs even when the popup held no observer.
        v.removeOnAttachStateChangeListener(this);
    }
}
