package unnamed;

/**
 * The shared protobuf schema registry.
 */
public final class vo0 {
    public static final vo0 c = new vo0();
}
