/*
 * Zero-argument callback whose four slots mean different things per kind. Kind 0 sets a boolean
 * state or runs a callback. Kind 1 reads three state holders and hands their values to a picker.
 * Kind 2 forwards to a method on a target. Other kinds rebuild an s.F_2 state when its two numeric
 * targets change. The constructor used fixes what each slot holds, so the casts in invoke only
 * hold for the matching kind.
 */
package app.game;

import app.domino.state.GameStatus;
import app.domino.state.InProgress;
import app.model.Difficulty;

import I.a0_2;

import com.valdaren.app.ui.state.OpponentType;
import com.valdaren.core.model.RuleVariant;

import java.io.Serializable;

import s.X_2;

public final class ActionLambda extends h3.j_2 implements g3.a_2 {
    public final int kind;
    public final Object primary;
    public final Object callback;
    public final Object secondary;
    public final Object tertiary;

    public ActionLambda(N0.p_2 target, g3.a_2 block, N0.n_2 node, J0.l_2 layout) {
        super(0);
        this.kind = 2;
        this.primary = target;
        this.callback = block;
        this.secondary = node;
        this.tertiary = layout;
    }

    /**
     * The slots are not filled in argument order: variant goes to tertiary, difficulty to
     * secondary and count to callback, matching the reads in case 1.
     */
    public ActionLambda(g3.f_2 onPick, a0_2 variantState, a0_2 difficultyState, a0_2 countState) {
        super(0);
        this.kind = 1;
        this.primary = onPick;
        this.tertiary = variantState;
        this.secondary = difficultyState;
        this.callback = countState;
    }

    public ActionLambda(Serializable primary, Object secondary, Object callback, Object tertiary, int kind) {
        super(0);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OpponentType opponentType = (OpponentType) this.primary;
                OpponentType human = OpponentType.HUMAN;
                // A human opponent during an InProgress status sets the boolean state to true
                // instead of running the callback; every other combination runs the callback
                // directly.
                if (opponentType == human && ((GameStatus) this.secondary instanceof InProgress)) {
                    ((a0_2) this.tertiary).setValue(Boolean.TRUE);
                } else {
                    ((g3.a_2) this.callback).invoke();
                }
                return T2.k_2.a;
            case 1:
                RuleVariant ruleVariant = (RuleVariant) ((a0_2) this.tertiary).getValue();
                Difficulty difficulty = (Difficulty) ((a0_2) this.secondary).getValue();
                // The count may be any Number; intValue narrows it before boxing, so a stored Long
                // beyond int range would wrap.
                Integer count = Integer.valueOf(((Number) ((a0_2) this.callback).getValue()).intValue());
                ((g3.f_2) this.primary).invoke(ruleVariant, difficulty, count);
                return T2.k_2.a;
            case 2:
                ((N0.p_2) this.primary).h((g3.a_2) this.callback, (N0.n_2) this.secondary, (J0.l_2) this.tertiary);
                return T2.k_2.a;
            default:
                s.F_2 state = (s.F_2) this.secondary;
                Number first = (Number) this.primary;
                boolean sameFirst = first.equals(state.l);
                Number second = (Number) this.callback;
                // The state is rebuilt only when either number differs from the stored pair. For
                // example, stored (0, 1) with new (0, 1) does nothing. New (0, 2) stores the pair,
                // builds a new X_2 from the spec and state.n, sets the transition flag true, and
                // sets q false and r true.
                if (!sameFirst || !second.equals(state.m)) {
                    state.l = first;
                    state.m = second;
                    s.E_2 spec = (s.E_2) this.tertiary;
                    state.p = new X_2(spec, state.n, first, second, null);
                    s.I_2 transition = state.t;
                    transition.b.setValue(Boolean.TRUE);
                    state.q = false;
                    state.r = true;
                }
                return T2.k_2.a;
        }
    }
}
