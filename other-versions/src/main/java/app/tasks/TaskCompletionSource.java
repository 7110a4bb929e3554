/*
 * Owns one Task and fails it with an exception; only the first completion counts. Listeners are
 * dispatched after the lock is released, and only by the call that completed the task.
 */
package app.tasks;

import app.util.Preconditions;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public final void setException(Exception exc) {
        Task task = this.task;
        Preconditions.checkNotNull("Exception must not be null", exc);
        synchronized (task.lock) {
            // an already completed task keeps its first outcome
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exc;
        }
        task.listeners.dispatch(task);
    }
}
