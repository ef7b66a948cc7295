/*
 * Binds a view to one MenuItemImpl and hands that item back.
 */
package unnamed;

/**
 * A view showing one menu item.
 */
public interface MenuItemView {
    MenuItemImpl getItemData();

    void initialize(MenuItemImpl item);
}
