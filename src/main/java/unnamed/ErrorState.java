package unnamed;

/**
 * A failed state; it is never replaced.
 */
public class ErrorState extends StateHolder {
}
