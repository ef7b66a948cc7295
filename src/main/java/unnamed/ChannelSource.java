/*
 * Produces values into a channel, as a suspend call that takes a continuation.
 */
package unnamed;

public interface ChannelSource {
    Object produceInto(ProducerChannel channel, CoroutineContinuation continuation);
}
