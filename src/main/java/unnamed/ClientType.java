/*
 * Enumerates client types; ANDROID_FIREBASE is the only constant.
 */
package unnamed;

public enum ClientType {
    ANDROID_FIREBASE
}
