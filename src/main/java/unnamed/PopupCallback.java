package unnamed;

/**
 * The callback a menu popup reports closing and opened submenus to.
 */
public interface PopupCallback extends MenuCallback {
}
