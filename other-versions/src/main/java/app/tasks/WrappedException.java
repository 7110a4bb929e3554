/*
 * Unchecked exception that carries any Throwable as its cause.
 */
package app.tasks;

public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable th) {
        super(th);
    }
}
