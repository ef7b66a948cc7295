/*
 * A fresh Object serves as the key, so it matches only by identity.
 */
package unnamed;

public final class SharedCoroutineHelper {
    /**
     * Context key of the job a coroutine belongs to.
     */
    public static final Object jobKey = new Object();
}
