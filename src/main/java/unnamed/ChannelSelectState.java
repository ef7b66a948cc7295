/*
 * Holds the emoji metadata table in one mutable field.
 */
package unnamed;

/**
 * Holds the emoji metadata read from the font.
 */
public final class ChannelSelectState {
    public RootTable metadata;
}
