package unnamed;

/**
 * The serialized form of a Tink AES-CMAC key, named by its class.
 */
public final class AesCmacKeySerializer {
}
