/*
 * Contract of a menu presenter: it is bound to a menu, rebuilds its views on request, flags action
 * items, filters the items it shows, reacts to submenu selection and menu closing, and saves and
 * restores its state under getId.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

/**
 * Presents a menu in views and hears its submenus and closing (appcompat MenuPresenter).
 */
public interface SubMenuPresenter {
    void initForMenu(Context context, MenuBuilder menu);

    void updateMenuView(boolean cleared);

    void setCallback(MenuCallback callback);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    boolean flagActionItems();

    boolean filterItem(MenuItemImpl item);

    boolean collapseItemActionView(MenuItemImpl item);

    int getId();

    Parcelable onSaveInstanceState();

    void onRestoreInstanceState(Parcelable state);
}
