/*
 * Receives activity results and answers value lookups by string key.
 */
package unnamed;

/**
 * Receives an activity result, and looks values up by key.
 */
public interface AsyncCallback {
    void onActivityResult(Object result);

    Object lookup(String key);
}
