package unnamed;

/**
 * The byte buffer a source reads into (okio Buffer); nothing here touches its contents.
 */
public final class Buffer {
}
