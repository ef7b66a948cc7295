package unnamed;

/**
 * The key message a Tink key type manages, named by its class.
 */
public final class KeyMaterial {
}
