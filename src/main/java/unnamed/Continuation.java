/*
 * Abstract continuation that only passes its completion to BaseContinuation.
 */
package unnamed;

public abstract class Continuation extends BaseContinuation {
    public Continuation(Continuation completion) {
        super(completion);
    }
}
