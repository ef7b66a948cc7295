/*
 * Holds the MessageInfoFactory array in query order; the field is public, mutable and null until
 * assigned.
 */
package unnamed;

/**
 * The message info factories, asked in order.
 */
public final class FactoryHolder {
    public MessageInfoFactory[] factories;
}
