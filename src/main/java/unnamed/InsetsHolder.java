/*
 * Lets callers ask whether these insets have already been consumed.
 */
package unnamed;

/**
 * The insets behind a WindowInsetsCompat.
 */
public interface InsetsHolder {
    boolean isConsumed();
}
