/*
 * Timeout that never expires: setting a deadline or a timeout returns this same instance with
 * nothing stored, and throwIfReached never throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout deadlineNanoTime(final long n) {
        return this;
    }
    
    @Override
    public final void throwIfReached() {
    }
    
    @Override
    public final Timeout timeout(final long n, final TimeUnit timeUnit) {
        // getClass on timeUnit throws NullPointerException when the unit is null.
        timeUnit.getClass();
        return this;
    }
}
