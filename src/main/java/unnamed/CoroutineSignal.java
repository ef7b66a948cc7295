/*
 * Exposes the Kotlin runtime's COROUTINE_SUSPENDED marker; compare results with it by identity.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSignal {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
