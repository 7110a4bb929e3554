/*
 * Builds lookup tables that map enum ordinals to switch case numbers: RuleVariant DRAW, BLOCK and
 * ALL_FIVES become 1, 2 and 3. Each store sits in its own try, so a constant missing at run time
 * leaves its slot 0 rather than failing class initialisation.
 */
package app.game;

import app.model.Difficulty;

import com.valdaren.core.model.RuleVariant;

public abstract class RuleVariantSwitchMaps {
    public static final int[] $SwitchMap$com$valdaren$core$model$RuleVariant;

    static {
        // Sized from values(), so every ordinal has a slot; slots not listed keep 0, which matches
        // no case.
        int[] ruleVariantMap = new int[RuleVariant.values().length];
        try {
            ruleVariantMap[RuleVariant.DRAW.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ruleVariantMap[RuleVariant.BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ruleVariantMap[RuleVariant.ALL_FIVES.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$valdaren$core$model$RuleVariant = ruleVariantMap;
        // The Difficulty table is indexed by fixed positions 0, 1 and 2 rather than by constant
        // ordinals, storing 1, 2 and 3.
        int[] difficultyMap = new int[Difficulty.values().length];
        try {
            difficultyMap[0] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            Difficulty easy = Difficulty.EASY;
            difficultyMap[1] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            Difficulty easy = Difficulty.EASY;
            difficultyMap[2] = 3;
        } catch (NoSuchFieldError unused6) {
        }
    }
}
