package unnamed;

/**
 * A protobuf message: b is its size under a schema, f its serialized bytes.
 */
public abstract class w {
    public abstract int b(ju0 schema);

    public abstract re f();
}
