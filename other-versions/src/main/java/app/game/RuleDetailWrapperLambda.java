/*
 * Holds every argument of RuleComponents.ruleDetail and, when called with a composer, forwards
 * them in the same order, so the rule card can be produced again from the stored values.
 */
package app.game;

import app.model.RuleLevel;
import app.rules.RuleComponents;

import com.valdaren.core.model.RuleVariant;

public final class RuleDetailWrapperLambda extends h3.j_2 implements g3.e {
    public final String $name;
    public final String $description;
    public final int $index;
    public final int $count;
    public final int $total;
    public final int $param;
    public final RuleVariant $variant;
    public final RuleLevel $level;
    public final g3.a_2 $onClick;
    public final int $$changed;

    public RuleDetailWrapperLambda(String name, String description, int index, int count, int total, int param, RuleVariant ruleVariant, RuleLevel ruleLevel, g3.a_2 onClick, int changed) {
        super(2);
        this.$name = name;
        this.$description = description;
        this.$index = index;
        this.$count = count;
        this.$total = total;
        this.$param = param;
        this.$variant = ruleVariant;
        this.$level = ruleLevel;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        I.o_2 composer = (I.o_2) obj;
        // Bit 1 is forced on before the value goes through I.q_2.Q, so a stored $$changed of 6
        // becomes 7, 0 becomes 1, and 7 stays 7.
        int updatedFlags = I.q_2.Q(this.$$changed | 1);
        RuleLevel ruleLevel = this.$level;
        RuleComponents.ruleDetail(this.$name, this.$description, this.$index, this.$count, this.$total, this.$param, this.$variant, ruleLevel, this.$onClick, composer, updatedFlags);
        return T2.k_2.a;
    }
}
