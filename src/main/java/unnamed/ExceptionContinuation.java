/*
 * Continuation step that, when invoked, ignores both arguments and rethrows the stored throwable
 * unchanged, checked exceptions included.
 */
package unnamed;

public final class ExceptionContinuation implements SuspendAction{

	public final Throwable throwable;

	public ExceptionContinuation(Throwable throwable){
		this.throwable=throwable;
	}

	@Override
	public final Object throwException(Object reason, ContinuationBase task) {
		// The helper never returns; the throw keyword here only satisfies Java's flow rules.
		throw rethrowUnchecked(this.throwable);
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
		throw (T) e;
	}
}
