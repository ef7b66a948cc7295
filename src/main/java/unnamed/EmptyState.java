package unnamed;

/**
 * A state with nothing in it yet.
 */
public class EmptyState extends StateHolder {
}
