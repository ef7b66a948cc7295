package unnamed;

/**
 * A deadline and timeout for I/O (okio Timeout).
 */
public class Timeout extends okio.Timeout {
}
