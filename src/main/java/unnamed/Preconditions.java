/*
 * Static checks on Tink key parameters.
 */
package unnamed;

/**
 * Checks of Tink key parameters.
 */
public final class Preconditions {
    /** Only 16- and 32-byte AES keys are accepted. */
    public static void checkKeyLength(int sizeInBytes) {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            // The message gives the size in bits, e.g. a 24-byte key reads "invalid key size 192".
            throw new IllegalArgumentException("invalid key size " + sizeInBytes * 8 + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
