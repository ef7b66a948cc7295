package unnamed;

/**
 * The primitive a Tink key type makes, named by its class.
 */
public final class KeyPrimitive {
}
