/*
 * Wraps the shared TitleContent instance once, under a fixed integer key, in a static field for
 * reuse.
 */
package app.game;

public abstract class TitleLambdas {
    public static final Q.a_2 titleLambda;

    static {
        final TitleContent titleContent = TitleContent.titleContent;
        titleLambda = new Q.a_2(
                -1093832193,
                titleContent,
                false
        );
    }
}
