/*
 * A single-method call that takes a client and a completion, both typed Object.
 */
package unnamed;

/**
 * A call made on a connected service client, completing the given task completion.
 */
public interface BinderCall {
    void accept(Object client, Object completion);
}
