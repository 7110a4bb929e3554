/*
 * Save function for OffsetState.SAVER: it returns the current offset and whether the orientation
 * is Vertical, combined by U2.l_2.T.
 */
package app.ui.compose;

public final class OffsetStateSaveLambda extends h3.j_2 implements g3.e {

    /**
     * One shared instance; the 2 matches the two parameters of d.
     */
    public static final OffsetStateSaveLambda INSTANCE = new OffsetStateSaveLambda(2);

    public OffsetStateSaveLambda(int i) {
        super(i);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        R.a_2 scope = (R.a_2) obj;
        OffsetState offsetState = (OffsetState) obj2;
        return U2.l_2.T(offsetState.offset.h(), (u.c0_2) offsetState.orientation.getValue() == u.c0_2.Vertical);
    }
}
