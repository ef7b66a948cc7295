/*
 * Holds one AtomicInteger, starting at 0, for state updated across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SharedCallback {
    public final AtomicInteger state = new AtomicInteger();
}
