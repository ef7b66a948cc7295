/*
 * Base class whose emoji and all-caps setters do nothing, so callers can use it without checks and
 * subclasses override what they support.
 */
package unnamed;

/**
 * Emoji support of a text view; does nothing where emoji support is unavailable.
 */
public class TextHelperImpl {
    public void setAllCaps(boolean allCaps) {}

    public void setEmojiEnabled(boolean enabled) {}
}
