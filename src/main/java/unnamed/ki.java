package unnamed;

/**
 * Writes protobuf wire data: p a tag, q an unsigned int, l raw bytes; a is the writer nested
 * messages go through.
 */
public abstract class ki {
    public ResponseHandler a;

    public abstract void p(int fieldNumber, int wireType);

    public abstract void q(int value);

    public abstract void l(byte[] bytes, int offset, int length);
}
