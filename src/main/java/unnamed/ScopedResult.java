package unnamed;

/**
 * A result a Producer hands back.
 */
public interface ScopedResult extends ActionResult {
}
