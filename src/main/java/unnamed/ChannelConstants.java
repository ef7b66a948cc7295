/*
 * Shares one starting segment numbered -1 with no neighbours.
 */
package unnamed;

public final class ChannelConstants {
    public static final ChannelSegment initialSegment = new ChannelSegment(-1, null, null, 0);
}
