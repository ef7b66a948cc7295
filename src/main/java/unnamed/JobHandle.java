/*
 * Reports whether a job is active and gives the exception that cancelled it.
 */
package unnamed;

public interface JobHandle {
    boolean isActive();

    Throwable getCancellationException();
}
