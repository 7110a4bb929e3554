/*
 * Callback handed the exception that ended an operation.
 */
package app.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
