/*
 * Implements a two-argument function that re-issues one of nineteen fixed calls, cases 0 to 17
 * plus the default, chosen by caseId. Each call gets the three captured values, the composer from
 * the first argument and a flags value. The second argument is read as a Number and not used.
 * Every branch except 13 passes flags | 1 through I.q_2.Q. Case 13 applies Q first and sets the
 * low bit afterwards. Three constructors fix caseId at 2, 12 or 13; the other two take it as a
 * parameter.
 */
package app.ui.compose;

import G.m1_2;

import com.valdaren.app.net.MatchFoundData;
import com.valdaren.app.net.NoHumanOfferData;

public final class DispatchLambda extends h3.j_2 implements g3.e {
    /**
     * The three captured values are stored untyped; each branch casts them to the types its call
     * expects, so values must match the chosen caseId or invocation fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Captured int from which the passed flags value is derived by setting bit 0.
     */
    public final int flags;
    public final int caseId;

    /**
     * Always yields case 2, which passes the three values to G.z_2.f in constructor order.
     */
    public DispatchLambda(G.v_2 first, G.j0_2 second, m1_2 third, int flags) {
        // The 2 matches the two parameters of d.
        super(2);
        Q.a_2 content = F2.h_2.a;
        this.caseId = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Always yields case 13; third must be a Q.a_2 because that branch calls e on it with first
     * and second.
     */
    public DispatchLambda(Q.a_2 third, Object first, Comparable second, int flags) {
        super(2);
        this.caseId = 13;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * caseId comes from the caller; first is typed U.l_2 here because the branches that use this
     * shape, such as 3, 4, 11 and 15, pass first as the modifier argument.
     */
    public DispatchLambda(Object second, U.l_2 first, T2.a_2 third, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    /**
     * General form: caseId is caller-chosen, and the three values must match the casts of that
     * branch.
     */
    public DispatchLambda(Object first, Object second, Object third, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Always yields case 12; the values are stored so that branch can pass them as (second, third,
     * first) to P3.b_2.m.
     */
    public DispatchLambda(String second, y_2 third, U.l_2 first, int flags) {
        super(2);
        this.caseId = 12;
        this.second = second;
        this.third = third;
        this.first = first;
        this.flags = flags;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        T2.k_2 unit = T2.k_2.a;
        switch (caseId) {
            case 0: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                // The low bit is set before Q; for flags 6, Q receives 7.
                int changed = I.q_2.Q(flags | 1);
                h0_2.d((U.l_2) first, (E.O_2) second, (Q.a_2) third, composer, changed);
                return unit;
            }
            case 1: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                H3.d_2.b((E.l_2) first, (E.k_2) second, (Q.a_2) third, composer, changed);
                return unit;
            }
            case 2: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                Q.a_2 content = F2.h_2.a;
                G.z_2.f((G.v_2) first, (G.j0_2) second, (m1_2) third, composer, changed);
                return unit;
            }
            case 3: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                // Argument order here is second, first, third, unlike most branches.
                G.z_2.c((G.p0_2) second, (U.l_2) first, (g3.f_2) third, composer, changed);
                return unit;
            }
            case 4: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                G.z_2.h((G.s0_2) second, (U.l_2) first, (g3.f_2) third, composer, changed);
                return unit;
            }
            case 5: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                i0.c_2.a((I2.h_2) first, (g3.a_2) second, (g3.a_2) third, composer, changed);
                return unit;
            }
            case 6: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                H3.d_2.a((J2.z_2) first, (g3.a_2) second, (M2.v_2) third, composer, changed);
                return unit;
            }
            case 7: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                H3.d_2.e((MatchFoundData) first, (F2.k_2) second, (F2.k_2) third, composer, changed);
                return unit;
            }
            case 8: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                H3.d_2.h((NoHumanOfferData) first, (F2.k_2) second, (F2.k_2) third, composer, changed);
                return unit;
            }
            case 9: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                H3.m_2.f((String) first, (String) second, (F2.k_2) third, composer, changed);
                return unit;
            }
            case 10: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                q2.a_2.g((I2.j_2) first, (g3.a_2) second, (F2.r_2) third, composer, changed);
                return unit;
            }
            case 11: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                M0.k_2.a((g3.c_2) second, (U.l_2) first, (g3.c_2) third, composer, changed);
                return unit;
            }
            case 12: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                P3.b_2.m((String) second, (y_2) third, (U.l_2) first, composer, changed);
                return unit;
            }
            case 13: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                // Q is applied before the low bit is set; for flags 6 this gives Q(6) | 1, which
                // need not equal Q(7) as used elsewhere.
                int changed = I.q_2.Q(flags) | 1;
                ((Q.a_2) third).e(first, (Comparable) second, composer, changed);
                return unit;
            }
            case 14: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                ((R.g_2) first).c(second, (Q.a_2) third, composer, changed);
                return unit;
            }
            case 15: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                n0.T_2.c((n0.W_2) second, (U.l_2) first, (g3.e) third, composer, changed);
                return unit;
            }
            case 16: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                q0.d0_2.a((p0.Z_2) first, (q0.U_2) second, (Q.a_2) third, composer, changed);
                return unit;
            }
            case 17: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                s2.d_2.d((t3.s_2) first, (y.n_2) second, (n0.W_2) third, composer, changed);
                return unit;
            }
            // Runs for caseId 18 and for any value outside 0 to 17.
            default: {
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                int changed = I.q_2.Q(flags | 1);
                ((y.D_2) first).c(second, (Q.a_2) third, composer, changed);
                return unit;
            }
        }
    }
}
