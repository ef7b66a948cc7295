/*
 * Implementations return the value stored for key, or defaultValue when there is none.
 */
package unnamed;

/**
 * Looks a value up by key.
 */
public interface LookupSource {
    Object find(String key, Object defaultValue);
}
