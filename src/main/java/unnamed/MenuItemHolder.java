/*
 * Carries a menu item's id as a plain mutable field.
 */
package unnamed;

/**
 * A menu item, known by its id.
 */
public class MenuItemHolder {
    public int itemId;
}
