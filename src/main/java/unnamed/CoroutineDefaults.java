/*
 * A shared stateless instance whose processList feeds list elements to a ListReceiver one at a
 * time.
 */
package unnamed;

import java.util.List;

public final class CoroutineDefaults {
    public static final CoroutineDefaults helper = new CoroutineDefaults();

    /**
     * Emits each element of list to receiver in order, stopping if an emit suspends.
     */
    public Object processList(List list, ListReceiver receiver, CoroutineContinuation continuation) {
        for (Object element : list) {
            // Returns as soon as an emit suspends, so later elements are left unsent by this call;
            // with three elements and a suspending second emit, the third is not sent.
            if (receiver.emit(element, continuation) == CoroutineSignal.COROUTINE_SUSPENDED) {
                return CoroutineSignal.COROUTINE_SUSPENDED;
            }
        }
        return UnitResult.instance;
    }
}
