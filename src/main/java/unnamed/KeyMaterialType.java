/*
 * Two kinds of key material: symmetric keys and remote keys.
 */
package unnamed;

/**
 * Kinds of key material.
 */
public enum KeyMaterialType {
    SYMMETRIC,
    REMOTE
}
