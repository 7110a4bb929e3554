/*
 * Callback that receives a task and returns any value derived from it.
 */
package app.tasks;

public interface Continuation {
    Object then(Task task);
}
