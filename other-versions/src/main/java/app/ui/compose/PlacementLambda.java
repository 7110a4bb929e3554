/*
 * Implements a one-argument function that places the captured placeable at (0, 0) on the scope it
 * is given. The n0.M_2 call depends on caseId: f for 0 and for every unlisted value, c for 1, 2, 6
 * and 7, and g for 5.
 */
package app.ui.compose;

public final class PlacementLambda extends h3.j_2 implements g3.c_2 {

    public final n0.N_2 placeable;

    public final int caseId;

    public PlacementLambda(n0.N_2 placeable, int caseId) {
        super(1);
        this.caseId = caseId;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 3, 4 and any above 7 reach the default branch, which makes the same call as case
        // 0.
        switch (this.caseId) {
            case 0:
                n0.M_2.f((n0.M_2) obj, this.placeable, 0, 0);
                return T2.k_2.a;
            case 1:
            case 2:
            case 6:
            case 7:
                n0.M_2.c((n0.M_2) obj, this.placeable, 0, 0);
                return T2.k_2.a;
            case 5:
                n0.M_2.g((n0.M_2) obj, this.placeable, 0, 0);
                return T2.k_2.a;
            default:
                n0.M_2.f((n0.M_2) obj, this.placeable, 0, 0);
                return T2.k_2.a;
        }
    }
}
