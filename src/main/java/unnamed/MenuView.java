package unnamed;

/**
 * The view a presenter shows a menu in (an ActionMenuView).
 */
public interface MenuView {
}
