/*
 * Extends appcompat's ActionMenuItem with public fields that presenters read and write directly
 * while laying out a menu, plus two helpers for its bits.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.ActionMenuItem;

/**
 * A menu item with what presenters lay out by: its group and id, flags (0x20 = shown as an action
 * button), showAsAction bits, and hidden while its action view is expanded.
 */
public class MenuItemImpl extends ActionMenuItem {
    public final int groupId;
    public final int itemId;
    public int flags;
    public int showAsAction;
    public boolean hidden;

    public MenuItemImpl(Context context, int groupId, int itemId, CharSequence title) {
        // Both order arguments are passed as 0, so items built here carry no ordering of their
        // own.
        super(context, groupId, itemId, 0, 0, title);
        this.groupId = groupId;
        this.itemId = itemId;
    }

    public boolean hasCollapsibleActionView() {
        // True only when the collapse bit is set in showAsAction and an action view exists; either
        // one alone gives false.
        return (showAsAction & MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW) != 0 && getActionView() != null;
    }

    public void setIsActionButton(boolean isActionButton) {
        // Sets or clears bit 0x20 only and leaves the other flag bits as they were, e.g. 0x05
        // becomes 0x25 when set and 0x25 goes back to 0x05 when cleared.
        flags = isActionButton ? flags | 0x20 : flags & ~0x20;
    }
}
