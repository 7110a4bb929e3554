/*
 * Carries a source task's outcome into the follow-on Task that a ListenerDispatcher holds: kind 0
 * forwards cancellation, any other kind forwards a successful result. Each path first checks the
 * target under the lock, calls getClass on the executor, which throws if none was given, and then
 * sets the outcome in a second locked block that checks the target again. The dispatcher must come
 * from its continuation constructor, since its listener field is cast to Task.
 */
package app.tasks;

public final class TaskCompletionHandler implements OnCompleteListener {
    public final int kind;
    public final Object lock;
    public final BackgroundExecutor listener;
    public final ListenerDispatcher target;

    public TaskCompletionHandler(BackgroundExecutor backgroundExecutor, ListenerDispatcher listenerDispatcher, int kind) {
        this.kind = kind;
        // Both branches store the same values; kind matters only in onComplete.
        switch (kind) {
            case 1:
                this.lock = new Object();
                this.listener = backgroundExecutor;
                this.target = listenerDispatcher;
                return;
            default:
                this.lock = new Object();
                this.listener = backgroundExecutor;
                this.target = listenerDispatcher;
                return;
        }
    }

    @Override // app.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // Only a cancelled source is forwarded; a successful or failed one leaves the
                // follow-on task alone.
                if (task.cancelled) {
                    synchronized (this.lock) {
                        if (this.target == null) {
                            return;
                        }
                    }
                    this.listener.getClass();
                    synchronized (this.lock) {
                        ListenerDispatcher listenerDispatcher = this.target;
                        if (listenerDispatcher != null) {
                            ((Task) listenerDispatcher.listener).trySetCancelled();
                        }
                    }
                    return;
                }
                return;
            default:
                // Copies getResult into the follow-on task; a failed or cancelled source is
                // ignored here.
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (this.target == null) {
                            return;
                        }
                    }
                    this.listener.getClass();
                    synchronized (this.lock) {
                        ListenerDispatcher listenerDispatcher = this.target;
                        if (listenerDispatcher != null) {
                            ((Task) listenerDispatcher.listener).trySetResult(task.getResult());
                        }
                    }
                    return;
                }
                return;
        }
    }
}
