/*
 * AES-CTR wrapper whose key and IV size are fixed at construction. crypt builds a full-block IV
 * from the first ivSize bytes of the nonce, initialises a fresh cipher from the factory for
 * encryption or decryption, and writes the output into the caller's array. Any checked exception
 * is rethrown unchecked.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
    public static final CipherFactory CIPHER_FACTORY = new CipherFactory(0);
    public final int ivSize;
    public final SecretKeySpec keySpec;
    public final int blockSize;

    public AesCtrCipher(byte[] key, int version) {
        // When StringUtil.isSupported(2) is false the constructor logs and throws; `throw null`
        // surfaces as a NullPointerException.
        if (!StringUtil.isSupported(2)) {
            Logger.warn("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        Preconditions.checkKeyLength(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        this.blockSize = ((Cipher) CIPHER_FACTORY.get()).getBlockSize();
        // The IV size must lie between 12 and the cipher block size. With AES's 16-byte block, 12
        // to 16 are accepted and 11 or 17 are rejected.
        if (version < 12 || version > this.blockSize) {
            Logger.warn("invalid IV size");
            throw null;
        }
        this.ivSize = version;
    }

    public final void crypt(byte[] data, int offset, int count, byte[] iv, int minIvSize, byte[] nonce, boolean isEncrypt) {
        try {
            byte[] finalIv;
            Cipher cipher = (Cipher) CIPHER_FACTORY.get();
            // Bytes past ivSize stay zero, so the counter begins there. With ivSize 12, the IV is
            // 12 nonce bytes followed by 4 zero bytes.
            finalIv = new byte[this.blockSize];
            System.arraycopy(nonce, 0, finalIv, 0, this.ivSize);
            IvParameterSpec parameterSpec = new IvParameterSpec(finalIv);
            SecretKeySpec key = this.keySpec;
            if (isEncrypt) {
                // Mode 1 is Cipher.ENCRYPT_MODE and 2 is Cipher.DECRYPT_MODE.
                cipher.init(1, key, parameterSpec);
            } else {
                cipher.init(2, key, parameterSpec);
            }
            // Output goes into `iv` starting at `minIvSize`; a length mismatch is only logged, not
            // thrown.
            if (cipher.doFinal(data, offset, count, iv, minIvSize) == count) {
                return;
            }
            Logger.warn("stored output's length does not match input's length");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause.
        throw (T) thrown;
    }
}
