package unnamed;

/**
 * Single-method interface whose apply takes no arguments and returns an ActionResult.
 */
public interface Producer {

    ActionResult apply();
}
