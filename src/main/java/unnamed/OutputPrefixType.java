/*
 * Pairs each prefix type with its number in the key format; value() returns that stored number.
 */
package unnamed;

/**
 * How a Tink key prefixes its output, with the number each has in the key format.
 */
public enum OutputPrefixType {
    UNKNOWN_PREFIX(0), TINK(1), LEGACY(2), RAW(3), CRUNCHY(4);

    private final int value;

    OutputPrefixType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
