/*
 * Gives ActionMenuItemView the presenter's current submenu popup.
 */
package unnamed;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * Gives the action item views the popup of the submenu open from them; as a popup callback it
 * keeps MenuCallback's defaults.
 */
public final class PopupCallbackImpl extends ActionMenuItemView.PopupCallback implements PopupCallback {
    public final ActionMenuPresenter presenter;

    public PopupCallbackImpl(ActionMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ShowableListMenu getPopup() {
        OverflowPopupHelper subMenuPopup = presenter.subMenuPopup;
        // Null while the presenter has no submenu popup.
        return subMenuPopup != null ? subMenuPopup.popup : null;
    }
}
