/*
 * Takes two arguments, casts each to String and passes it to h3.i.e under a placeholder name, then
 * returns T2.k_2.a; INSTANCE is a shared object built with 2.
 */
package app.online;

public final class NoOpStringPairHandler extends h3.j_2 implements g3.e {
    public static final NoOpStringPairHandler INSTANCE = new NoOpStringPairHandler(2);

    @Override
    public final Object d(Object obj, Object obj2) {
        h3.i.e("<anonymous parameter 0>", (String) obj);
        h3.i.e("<anonymous parameter 1>", (String) obj2);
        return T2.k_2.a;
    }

    public NoOpStringPairHandler(int i) {
        super(i);
    }
}
