package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionRef implements SuspendFunction2 {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, ChannelConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        ChannelSegment channelSegment = (ChannelSegment) obj2;
        ChannelSegment channelSegment2 = ChannelConstants.initialSegment;
        // Throws NullPointerException when channelSegment.next is null, so a segment is only
        // created from one whose next link is set. The first argument may be any Number.
        return new ChannelSegment(longValue, channelSegment, Objects.requireNonNull(channelSegment.next), 0);
    }

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
