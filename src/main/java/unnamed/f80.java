package unnamed;

/**
 * Kinds of key material.
 */
public enum f80 {
    SYMMETRIC,
    REMOTE
}
