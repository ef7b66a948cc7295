package okhttp3.internal;

/**
 * A one-argument function.
 */
public interface a {
    Object invoke(Object value);
}
