package app.tasks;

public final class TaskCompletionHandler implements OnCompleteListener {
    public final int kind;
    public final Object lock;
    public final BackgroundExecutor listener;
    public final ListenerDispatcher target;

    public TaskCompletionHandler(BackgroundExecutor backgroundExecutor, ListenerDispatcher listenerDispatcher, int i) {
        this.kind = i;
        switch (i) {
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
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (this.target == null) {
                            return;
                        }
                    }
                    this.listener.getClass();
                    synchronized (this.lock) {
                        ListenerDispatcher listenerDispatcher2 = this.target;
                        if (listenerDispatcher2 != null) {
                            Object result = task.getResult();
                            ((Task) listenerDispatcher2.listener).trySetResult(result);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
