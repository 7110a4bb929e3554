/*
 * Wraps ActionDialogContent.confirmContent, the snackbar surface body, once under a fixed integer
 * key in a shared static field.
 */
package app.game;

public abstract class DialogLambdas {
    public static final Q.a_2 dialogLambda;

    static {
        final ActionDialogContent confirmContent = ActionDialogContent.confirmContent;
        dialogLambda = new Q.a_2(
                1878533488,
                confirmContent,
                false
        );
    }
}
