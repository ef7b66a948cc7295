/*
 * Holds a key's type URL in a public field, with a getter.
 */
package unnamed;

/**
 * The material of a key in a Tink key set, named by its type URL.
 */
public final class KeyData {
    public String typeUrl;

    public String getTypeUrl() {
        return typeUrl;
    }
}
