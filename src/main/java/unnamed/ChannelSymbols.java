/*
 * Shared constants: 32 cells per segment, and three marker objects that mean something only by
 * identity.
 */
package unnamed;

/**
 * Cells per channel segment and the markers a cell update answers with.
 */
public final class ChannelSymbols {
    public static final int segmentSize = 32;
    public static final Object suspendMarker = new Object();
    public static final Object failedMarker = new Object();
    public static final Object suspendNoWaiterMarker = new Object();
}
