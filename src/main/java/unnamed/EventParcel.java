/*
 * Records one API call by passing every argument to MethodInvocation unchanged and in the same
 * order. Neighbouring int and long parameters share types, so a swapped argument still compiles
 * and only corrupts the report.
 */
package unnamed;

import com.google.android.gms.common.internal.MethodInvocation;

/**
 * One recorded API call of a telemetry report (gms MethodInvocation).
 */
public final class EventParcel extends MethodInvocation {
    public EventParcel(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
        super(methodKey, resultStatusCode, connectionResultStatusCode, startTimeMillis, endTimeMillis, callingModuleId, callingEntryPoint, serviceId, latencyMillis);
    }
}
