package unnamed;

/**
 * The registry activity results are delivered through.
 */
public interface ActivityRegistry extends ActionResult {
}
