/*
 * Always reports false, so every caller takes the unrestricted path.
 */
package unnamed;

/**
 * Tink's FIPS-only mode, which only a FIPS build turns on.
 */
public final class RestrictedMode {
    public static boolean isEnabled() {
        return false;
    }
}
