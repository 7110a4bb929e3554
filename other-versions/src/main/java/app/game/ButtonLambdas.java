/*
 * Wraps ActionDialogContent.cancelContent once, under a fixed integer key, in a static field
 * shared by every caller.
 */
package app.game;

public abstract class ButtonLambdas {
    public static final Q.a_2 buttonLambda;

    static {
        final ActionDialogContent cancelContent = ActionDialogContent.cancelContent;
        buttonLambda = new Q.a_2(
                1923137366,
                cancelContent,
                false
        );
    }
}
