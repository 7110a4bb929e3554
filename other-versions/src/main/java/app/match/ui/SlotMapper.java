/*
 * Maps an integer slot to one of fifteen x0.v_2 values held by an m1_2 state. It also builds a
 * shared static I.X0_2 from w_2.t when the class loads.
 */
package app.match.ui;

import G.m1_2;
import G.w_2;

public abstract class SlotMapper {

    public static final I.X0_2 defaultSpec;

    static {
        w_2 spec = w_2.t;
        defaultSpec = new I.X0_2(spec);
    }

    public static final x0.v_2 selectValue(m1_2 state, int slot) {
        // The switch uses the result of s.i.a(slot), not slot itself. Fields are not returned in
        // name order: for example, a result of 0 yields j and 3 yields a. Any result outside 0 to
        // 14 throws B1.c_2.
        switch (s.i.a(slot)) {
            case 0: return state.j;
            case 1: return state.k;
            case 2: return state.l;
            case 3: return state.a;
            case 4: return state.b;
            case 5: return state.c;
            case 6: return state.d;
            case 7: return state.e;
            case 8: return state.f;
            case 9: return state.m;
            case 10: return state.n;
            case 11: return state.o;
            case 12: return state.g;
            case 13: return state.h;
            case 14: return state.i_2;
            default: throw new B1.c_2();
        }
    }
}
