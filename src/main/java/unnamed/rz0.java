package unnamed;

/**
 * A submenu: z is the parent menu, A the item that opens it.
 */
public class rz0 extends jg0 {
    public jg0 z;
    public MenuItemHolder A;
}
