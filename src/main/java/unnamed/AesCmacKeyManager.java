package unnamed;

/**
 * The Tink AES-CMAC key type, named by its class.
 */
public final class AesCmacKeyManager {
}
