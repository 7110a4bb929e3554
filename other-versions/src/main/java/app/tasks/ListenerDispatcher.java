package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ListenerDispatcher implements OnCompleteListener, OnFailureListener {
    public final int kind;
    public final Executor executor;
    public final Object lock;
    public final Object listener;

    public ListenerDispatcher(Executor executor, Continuation continuation, Task task, int i) {
        this.kind = i;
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
                Executor executor = this.executor;
                ComposeHelpers composeHelpers = new ComposeHelpers(this, 0, task);
                ((ExecutorService) executor).execute(composeHelpers);
                return;
            case 1:
                Executor executor2 = this.executor;
                ComposeHelpers composeHelpers2 = new ComposeHelpers(this, 1, task);
                ((DirectExecutor) executor2).execute(composeHelpers2);
                return;
            case 2:
                synchronized (this.lock) {
                    if (((OnSuccessListener) this.listener) == null) {
                        return;
                    }
                }
                Executor executor3 = this.executor;
                ComposeHelpers composeHelpers3 = new ComposeHelpers(this, 2, task);
                executor3.execute(composeHelpers3);
                return;
            default:
                if (!task.isSuccessful() && !task.cancelled) {
                    synchronized (this.lock) {
                        if (((OnFailureListener) this.listener) == null) {
                            return;
                        }
                    }
                    Executor executor4 = this.executor;
                    ComposeHelpers composeHelpers4 = new ComposeHelpers(this, 3, task);
                    executor4.execute(composeHelpers4);
                    return;
                }
                return;
        }
    }

    @Override // app.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        ((Task) this.listener).trySetException(exc);
    }
}
