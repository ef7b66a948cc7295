package unnamed;

/**
 * The parser object a protobuf-lite message hands out.
 */
public final class DefaultMessageParser extends MessageParser {
}
