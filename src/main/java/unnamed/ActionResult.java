package unnamed;

/**
 * What a Producer returns.
 */
public interface ActionResult {
}
