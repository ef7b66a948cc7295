package unnamed;

/**
 * Hears a menu closing (a) and a submenu opening (h).
 */
public interface zg0 {
    void a(jg0 menuBuilder, boolean allMenusAreClosing);

    boolean h(jg0 menuBuilder);
}
