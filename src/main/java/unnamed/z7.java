package unnamed;

/**
 * Settings a service client is built with.
 */
public class z7 {
}
