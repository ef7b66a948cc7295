/*
 * An immutable pair of a handled flag and a message, both set once in the constructor.
 */
package unnamed;

/**
 * Outcome of checking a slip against the bets already placed. When handled, the slip is not
 * submitted and message tells the user why.
 */
public final class BetResult {
    public final boolean handled;
    public final String message;

    public BetResult(boolean handled, String message) {
        this.handled = handled;
        this.message = message;
    }
}
