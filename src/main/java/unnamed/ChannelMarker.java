/*
 * Identity-only markers: each constant is its own stateless object, so only == tells them apart.
 */
package unnamed;

/**
 * A marker compared by identity: the Tink output prefix variants, and kotlinx symbols such as
 * ErrorCallbackHelper.NULL_MARKER.
 */
public final class ChannelMarker {
    public static final ChannelMarker TINK = new ChannelMarker();
    public static final ChannelMarker LEGACY = new ChannelMarker();
    public static final ChannelMarker NO_PREFIX = new ChannelMarker();
    public static final ChannelMarker CRUNCHY = new ChannelMarker();
}
