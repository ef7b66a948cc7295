/*
 * getRootMenu returns the menu itself here, and close does nothing in this class.
 */
package unnamed;

/**
 * A menu as its presenter sees it: its root menu, and a way to close it.
 */
public class PresenterMenu {
    public PresenterMenu getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
    }
}
