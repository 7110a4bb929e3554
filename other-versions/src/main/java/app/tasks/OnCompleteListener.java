/*
 * Callback handed the task once its outcome has been set.
 */
package app.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
