/*
 * Four states; UNKNOWN_STATUS comes first, so its ordinal is 0.
 */
package unnamed;

/**
 * The status of a key in a Tink key set.
 */
public enum KeyStatus {
    UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED
}
