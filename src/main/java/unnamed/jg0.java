package unnamed;

/**
 * A menu: m() is its root menu, c(b) closes it.
 */
public class jg0 {
    public jg0 m() {
        return this;
    }

    public void c(boolean allMenusAreClosing) {
    }
}
