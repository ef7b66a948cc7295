/*
 * Identity mapping: toState returns its argument unchanged, null included.
 */
package unnamed;

public final class ResultMapper {
    /**
     * A failure is already kept as a FailureResult, so a result is its own state.
     */
    public static Object toState(Object result) {
        return result;
    }
}
