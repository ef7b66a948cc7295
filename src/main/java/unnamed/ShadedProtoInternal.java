package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants of Tink's protobuf runtime.
 */
public final class ShadedProtoInternal {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
