/*
 * Keeps the key type URL whose parameters it parses, fixed at construction.
 */
package unnamed;

/**
 * Parses the parameters of keys with one type URL.
 */
public final class KeyTemplateHolder {
    public final KeyTypeUrl typeUrl;

    public KeyTemplateHolder(KeyTypeUrl typeUrl) {
        this.typeUrl = typeUrl;
    }
}
