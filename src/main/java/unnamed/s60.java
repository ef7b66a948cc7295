package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants of the datastore protobuf runtime.
 */
public final class s60 {
    public static final Charset a = StandardCharsets.UTF_8;
}
