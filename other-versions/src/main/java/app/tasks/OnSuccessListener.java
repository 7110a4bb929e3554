/*
 * Success callback that receives the task, not its result value.
 */
package app.tasks;

public interface OnSuccessListener {
    void onSuccess(Task task);
}
