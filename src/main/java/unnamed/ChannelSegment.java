/*
 * A numbered link in a segment list: next is fixed at construction, while prev can be dropped with
 * cleanPrev.
 */
package unnamed;

/**
 * One segment of a channel's cell list, numbered by id.
 */
public class ChannelSegment {
    public final long id;
    public ChannelSegment prev;
    public final ChannelSegment next;

    public ChannelSegment(long id, ChannelSegment prev, ChannelSegment next, int pointers) {
        this.id = id;
        this.prev = prev;
        this.next = next;
    }

    public void cleanPrev() {
        this.prev = null;
    }
}
