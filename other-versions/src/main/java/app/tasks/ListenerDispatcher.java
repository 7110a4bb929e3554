/*
 * Turns a finished task into work on an executor, wrapping this dispatcher, its kind and the task
 * in a ComposeHelpers runnable. Kinds 0 and 1 come from the constructor that takes a continuation
 * and a follow-on task, kind 2 wraps a success listener and kind 3 a failure listener. As a
 * failure listener itself, it pushes a received exception into the follow-on task kept in
 * listener.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ListenerDispatcher implements OnCompleteListener, OnFailureListener {
    /**
     * Chooses the branch in onComplete: 0 and 1 for continuations, 2 for success, and 3 or any
     * other value for failure.
     */
    public final int kind;
    public final Executor executor;
    /**
     * For kinds 0 and 1 this holds the continuation rather than a private monitor; kinds 2 and 3
     * get a fresh object that guards reads of listener.
     */
    public final Object lock;
    public final Object listener;

    public ListenerDispatcher(Executor executor, Continuation continuation, Task task, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.lock = continuation;
        this.listener = task;
    }

    public ListenerDispatcher(Executor executor, OnSuccessListener onSuccessListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    public ListenerDispatcher(Executor executor, OnFailureListener onFailureListener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onFailureListener;
    }

    @Override // app.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.executor).execute(new ComposeHelpers(this, 0, task));
                return;
            case 1:
                ((DirectExecutor) this.executor).execute(new ComposeHelpers(this, 1, task));
                return;
            case 2:
                // Returns without scheduling when no listener is stored; the execute call itself
                // runs after the lock is released.
                synchronized (this.lock) {
                    if (this.listener == null) {
                        return;
                    }
                }
                this.executor.execute(new ComposeHelpers(this, 2, task));
                return;
            default:
                // Failure work is queued only for a task that did not succeed and was not
                // cancelled, so a successful or cancelled task is dropped here.
                if (!task.isSuccessful() && !task.cancelled) {
                    synchronized (this.lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new ComposeHelpers(this, 3, task));
                    return;
                }
                return;
        }
    }

    /**
     * Casts listener to Task, so this works only for dispatchers built with the continuation
     * constructor.
     */
    @Override // app.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        ((Task) this.listener).trySetException(exc);
    }
}
