/*
 * Subclasses supply three steps that run in order: parse, validate, create. Parsing reports bad
 * bytes with InvalidProtocolBufferException, while validation and creation report problems with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes keys from a serialized key format: parses the format, checks it, creates the key.
 */
public abstract class KeyFormatFactory {
    public abstract AbstractMessageLite parseKeyFormat(ByteString serializedFormat) throws InvalidProtocolBufferException;

    public abstract void validateKeyFormat(AbstractMessageLite format) throws GeneralSecurityException;

    public abstract AbstractMessageLite createKey(AbstractMessageLite format) throws GeneralSecurityException;
}
