/*
 * Holds only a kind tag; DEFAULT is the shared instance with kind 0.
 */
package unnamed;

/**
 * A message info factory of generated messages.
 */
public final class DefaultProvider implements MessageInfoFactory {
    public static final DefaultProvider DEFAULT = new DefaultProvider(0);
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }
}
