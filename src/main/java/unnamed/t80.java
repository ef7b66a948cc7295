package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes keys from a serialized key format: h parses the format, i checks it, d creates the key.
 */
public abstract class t80 {
    public abstract w h(te serializedFormat) throws w60;

    public abstract void i(w format) throws GeneralSecurityException;

    public abstract w d(w format) throws GeneralSecurityException;
}
