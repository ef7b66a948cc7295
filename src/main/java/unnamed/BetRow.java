/*
 * Keeps a slip row's number and amount exactly as the user typed them, as unparsed strings.
 */
package unnamed;

import java.io.Serializable;

/**
 * One bet-slip row as typed: the number and amount text. Serializable, so a list of rows can be
 * kept in saved state across recreation.
 */
public final class BetRow implements Serializable {
    public final String number;
    public final String amount;

    public BetRow(String number, String amount) {
        this.number = number;
        this.amount = amount;
    }
}
