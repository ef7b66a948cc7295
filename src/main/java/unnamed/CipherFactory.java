/*
 * Gives each thread its own AES/CTR/NoPadding Cipher, created on that thread's first get call;
 * Cipher objects keep state, so threads must not share one.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * One AES/CTR/NoPadding cipher per thread. kind is the merged factory's case; 0 is the only one.
 */
public final class CipherFactory extends ThreadLocal<Cipher> {
    public CipherFactory(int kind) {
    }

    @Override
    protected Cipher initialValue() {
        try {
            return Cipher.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            // A provider with no AES/CTR support becomes an unchecked failure at the first get
            // call, and the cause is kept.
            throw new IllegalStateException(e);
        }
    }
}
