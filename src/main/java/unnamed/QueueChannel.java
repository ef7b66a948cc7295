/*
 * Abstract receive side of a segmented channel. The receivers counter and the receiveSegment
 * pointer are changed atomically: the counter through a field updater, and the segment through an
 * offset that UnsafeAccess.unsafe reports. Subclasses supply segment lookup, cell updates, the
 * senders count and the close state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * A channel whose cells live in segments; each receive claims the next cell index.
 */
public abstract class QueueChannel {
    /**
     * The name string must match the field, and the field must stay a volatile long, or newUpdater
     * throws while the class initializes.
     */
    public static final AtomicLongFieldUpdater<QueueChannel> receiversUpdater =
            AtomicLongFieldUpdater.newUpdater(QueueChannel.class, "receivers");
    public static final long receiveSegmentOffset;

    static {
        try {
            // Looked up by name once; renaming receiveSegment makes class loading throw
            // ExceptionInInitializerError.
            receiveSegmentOffset = UnsafeAccess.unsafe.objectFieldOffset(QueueChannel.class.getDeclaredField("receiveSegment"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile long receivers;
    public volatile ChannelSegment receiveSegment;

    public abstract boolean isClosedForReceive();

    public abstract ChannelSegment findReceiveSegment(long id, ChannelSegment start);

    public abstract Object updateCellReceive(ChannelSegment segment, int index, long globalIndex, Object waiter);

    public abstract long sendersCount();

    public abstract Throwable receiveFailure();
}
