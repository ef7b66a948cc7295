/*
 * Builds one MenuPopup lazily and pushes this object's display settings onto it each time it is
 * shown. Callback and dismiss listener are copied only when the popup is first created. Anchor,
 * forced icons, gravity, title and offsets are applied on every showAt call. The same popup is
 * reused across shows, so whatever was set on it stays set between them.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Shows a menu in a MenuPopup anchored at a view (appcompat MenuPopupHelper). The popup is made on
 * the first show and gets the callback, icons, gravity and dismiss listener kept here.
 */
public class SubMenuPopup {
    public final Context context;
    public final MenuBuilder menu;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public View anchorView;
    public int gravity = Gravity.START;
    public boolean forceShowIcon;
    public MenuCallback callback;
    public PopupWindow.OnDismissListener dismissListener;
    public BaseMenuPopup popup;

    public SubMenuPopup(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /** With useOffsets, x and y move the popup from its anchor. */
    public void showAt(int x, int y, boolean useOffsets, boolean showTitle) {
        // Creation happens once, so assigning callback or dismissListener after the first show
        // does not reach the existing popup.
        if (popup == null) {
            popup = new MenuPopup(context, menu, anchorView, popupStyleAttr, overflowOnly);
            popup.setCallback(callback);
            popup.setOnDismissListener(dismissListener);
        }
        popup.setAnchorView(anchorView);
        popup.setForceShowIcon(forceShowIcon);
        popup.setGravity(gravity);
        popup.setShowTitle(showTitle);
        // Offsets from an earlier call are not reset when useOffsets is false; they stay on the
        // reused popup.
        if (useOffsets) {
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
        }
        popup.show();
    }

    public void dismiss() {
        // Does nothing before the first show, while popup is still null, or when it is already
        // hidden.
        if (isShowing()) {
            popup.dismiss();
        }
    }
}
