/*
 * Stores the given array itself, not a copy, so later changes to that array show through.
 */
package unnamed;

/**
 * The ASCII bytes of a Tink key type URL.
 */
public final class KeyTypeUrl {
    public final byte[] bytes;

    public KeyTypeUrl(byte[] bytes) {
        this.bytes = bytes;
    }
}
