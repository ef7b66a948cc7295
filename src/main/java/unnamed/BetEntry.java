/*
 * One bet parsed from a slip: its type, its number and its amount, all fixed at construction.
 */
package unnamed;

/**
 * One parsed bet of a slip being submitted.
 */
public final class BetEntry {
    public final String betType;
    public final int number;
    public final int amount;

    public BetEntry(String betType, int number, int amount) {
        this.betType = betType;
        this.number = number;
        this.amount = amount;
    }
}
