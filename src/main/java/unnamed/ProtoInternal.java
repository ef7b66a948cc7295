package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants of the protobuf runtime.
 */
public final class ProtoInternal {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
