/*
 * Forwards reads, timeouts and closing to a wrapped byte source. read checks the buffer for null
 * first, and close rethrows whatever the delegate throws, unwrapped. toString shows the subclass's
 * simple name with the delegate in parentheses.
 */
package unnamed;

public abstract class ForwardingSource implements ByteSource {
    private final ByteSource delegate;

    @Override
    public long read(Buffer buffer, long j) {
        buffer.getClass();
        return delegate.read(buffer, j);
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    public ForwardingSource(ByteSource byteSource) {
        byteSource.getClass();
        this.delegate = byteSource;
    }

    public final  ByteSource _deprecated_delegate() {
        return delegate;
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final ByteSource delegate() {
        return delegate;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '(' + delegate + ')';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape unwrapped; the RuntimeException
        // return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
