/*
 * Stores the arguments of a toggle row and, when called with a composer, forwards them to one of
 * two row functions. The constructor used decides which one. Both targets receive flags, composer,
 * modifier, onClick, text and enabled in that order.
 */
package app.game;

import app.rules.RuleComponents;
import app.ui.ToggleRowContent;

public final class ToggleRowLambda extends h3.j_2 implements g3.e {
    public final int kind;
    public final String $text;
    public final boolean $enabled;
    public final U.l_2 $modifier;
    public final g3.a_2 $onClick;
    public final int $$changed;

    /**
     * Taking modifier before onClick sets kind 1, which forwards to ToggleRowContent.toggleRow.
     */
    public ToggleRowLambda(String text, boolean enabled, U.l_2 modifier, g3.a_2 onClick, int changed) {
        super(2);
        this.kind = 1;
        this.$text = text;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    /**
     * Taking onClick before modifier sets kind 0, which forwards to RuleComponents.ruleToggleRow.
     * Swapping those two arguments at a call site therefore changes the target.
     */
    public ToggleRowLambda(String text, boolean enabled, g3.a_2 onClick, U.l_2 modifier, int changed) {
        super(2);
        this.kind = 0;
        this.$text = text;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                I.o_2 composer = (I.o_2) obj;
                // In both branches, $$changed with bit 1 set goes through I.q_2.Q as the flags, so
                // 4 becomes 5 and 5 stays 5.
                int updatedFlags = I.q_2.Q(this.$$changed | 1);
                String str = this.$text;
                boolean z2 = this.$enabled;
                g3.a_2 onClick = this.$onClick;
                RuleComponents.ruleToggleRow(updatedFlags, composer, this.$modifier, onClick, str, z2);
                return T2.k_2.a;
            }
            default: {
                I.o_2 composer = (I.o_2) obj;
                int updatedFlags = I.q_2.Q(this.$$changed | 1);
                String str2 = this.$text;
                boolean z3 = this.$enabled;
                ToggleRowContent.toggleRow(updatedFlags, composer, this.$modifier, this.$onClick, str2, z3);
                return T2.k_2.a;
            }
        }
    }
}
