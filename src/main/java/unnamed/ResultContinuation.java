/*
 * Continuation that, when resumed, stores the incoming result, sets the sign bit of resultState
 * and hands itself back to the owner's resumeWith, returning whatever that call returns.
 */
package unnamed;

import java.io.FileOutputStream;

public final class ResultContinuation extends Continuation {
    public FileOutputStream backupStream;
    public FileOutputStream fileStream;
    public Object result;
    public int resultState;
    public final ContinuationOwner owner;

    public ResultContinuation(final ContinuationOwner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, this);
    }

}
