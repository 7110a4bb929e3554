/*
 * Holds one shared direct executor and one shared background executor.
 */
package app.tasks;

public abstract class TaskExecutors {
    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor();
    public static final BackgroundExecutor BACKGROUND_EXECUTOR = new BackgroundExecutor();
}
