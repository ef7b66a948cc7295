/*
 * Pairs a key type URL with the ErrorLog that parses keys of that type; both are fixed at
 * construction.
 */
package unnamed;

/**
 * Parses keys with one type URL through the given parser.
 */
public final class KeyFormatHolder {
    public final KeyTypeUrl typeUrl;
    public final ErrorLog parser;

    public KeyFormatHolder(KeyTypeUrl typeUrl, ErrorLog parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }
}
