package unnamed;

/**
 * The result of connecting to a service; d is its status code (0 is success).
 */
public final class dk {
    public int d;
}
