package unnamed;

/**
 * A state holding a live channel.
 */
public class ChannelHolder extends StateHolder {
}
