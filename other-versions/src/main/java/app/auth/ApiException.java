/*
 * Checked exception that carries a server or fallback error message for callers.
 */
package app.auth;

/** Generic API exception. */
public class ApiException extends Exception {
    public ApiException() {
    }

    public ApiException(String message) {
        super(message);
    }
}
