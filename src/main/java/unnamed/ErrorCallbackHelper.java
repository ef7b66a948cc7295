package unnamed;

/**
 * Stands in for null where null can not be stored, and checks number radixes.
 */
public final class ErrorCallbackHelper {
    /**
     * A single shared instance, so a stored value can be tested against it by identity.
     */
    public static final ChannelMarker NULL_MARKER = new ChannelMarker();

    public static void checkRadix(int radix) {
        // Character.MIN_RADIX and MAX_RADIX are 2 and 36, so radix 10 passes while 1 or 37 throws.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
    }
}
