/*
 * Encodes a type URL string as US-ASCII bytes; any character outside ASCII becomes '?'.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Turns Tink key type URLs into their byte form.
 */
public final class KeyTypeUrls {
    public static KeyTypeUrl toTypeUrl(String typeUrl) {
        return new KeyTypeUrl(typeUrl.getBytes(StandardCharsets.US_ASCII));
    }
}
