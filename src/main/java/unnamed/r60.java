package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants of the protobuf runtime.
 */
public final class r60 {
    public static final Charset a = StandardCharsets.UTF_8;
}
