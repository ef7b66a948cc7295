package unnamed;

/**
 * A menu item; a is its id.
 */
public class MenuItemHolder {
    public int a;
}
