/*
 * AtomicReference subclass whose constructor only sets the first value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The current state, swapped atomically.
 */
public final class StateRef extends AtomicReference<Object> {
    public StateRef(Object initial) {
        super(initial);
    }
}
