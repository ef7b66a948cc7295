/*
 * Exposes through one accessor the ExecutionContext that an object runs in.
 */
package unnamed;

public interface ScopeHandle {
    ExecutionContext context();
}
