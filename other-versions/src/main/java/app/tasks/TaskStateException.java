/*
 * IllegalStateException subtype with the usual three constructors; DEFAULT_STATE is the constant
 * 0, assigned in a static block.
 */
package app.tasks;

import java.lang.IllegalStateException;

public final class TaskStateException extends IllegalStateException {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public TaskStateException() {
    }

    public TaskStateException(String message) {
        super(message);
    }

    public TaskStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
