/*
 * A zero-arity function whose invoke does nothing except return T2.k_2.a, and DEFAULT is one
 * shared instance.
 */
package app.game;

public final class NoOpLambda extends h3.j_2 implements g3.a_2 {
    public static final NoOpLambda DEFAULT = new NoOpLambda(0);

    @Override
    public final Object invoke() {
        return T2.k_2.a;
    }

    public NoOpLambda(int arity) {
        super(arity);
    }
}
