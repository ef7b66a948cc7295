/*
 * Shows menu popups that belong to an ActionMenuPresenter, either the whole overflow menu (mode 1)
 * or a single submenu (mode 0). Both constructors take the presenter's popup callback and pass it
 * to any popup that already exists. dismiss uses the mode to clear the matching presenter field
 * before the base class dismisses, so the presenter no longer holds a popup that has closed.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.quavirio.kolkataff.R;

public final class OverflowPopupHelper extends SubMenuPopup {

    public final int mode;

    public final ActionMenuPresenter presenter;

    public OverflowPopupHelper(
            ActionMenuPresenter presenter,
            Context context,
            MenuBuilder menu,
            View anchorView
    ) {
        super(context, menu, anchorView, true,
                R.attr.actionOverflowMenuStyle, 0);
        // The MenuBuilder constructor always sets mode 1 and aligns the popup to the end edge of
        // its anchor.
        this.mode = 1;
        this.presenter = presenter;

        gravity = Gravity.END;

        PopupCallback callback = presenter.popupCallback;
        this.callback = callback;

        BaseMenuPopup popup = this.popup;
        // The popup may not exist yet; once it does, it needs the same callback.
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    public OverflowPopupHelper(ActionMenuPresenter presenter, Context context, SubMenuBuilder subMenu, View anchorView) {
        super(context, subMenu, anchorView, false,
                R.attr.actionOverflowMenuStyle, 0);
        this.mode = 0;
        this.presenter = presenter;

        // Anchor to the overflow button unless the item has flag 0x20 set
        if ((subMenu.item.flags & 0x20) != 32) {
            // If there is no overflow button, the presenter's menu view is used as the anchor.
            View overflowButton = presenter.overflowButton;
            this.anchorView = overflowButton == null ? (View) presenter.menuView : overflowButton;
        }

        PopupCallback callback = presenter.popupCallback;
        this.callback = callback;

        BaseMenuPopup popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public final void dismiss() {

        int mode = this.mode;
        ActionMenuPresenter presenter = this.presenter;

        switch (mode) {
            case 0:
                // Clearing the opened item id and the popup reference lets the presenter open a
                // submenu again later.
                presenter.subMenuPopup = null;
                presenter.openedItemId = 0;
                super.dismiss();
                break;
            case 1:
            default:
                // Closing the overflow popup closes the whole menu, with true passed to close.
                MenuBuilder menu = presenter.menu;
                if (menu != null) {
                    menu.close(true);
                }

                presenter.overflowPopup = null;
                super.dismiss();
                break;
        }
    }
}
