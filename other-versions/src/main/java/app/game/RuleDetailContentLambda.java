/*
 * Lays out a rule card from nine captured values when called with a composer and flags. A bordered
 * box holds a column, and the column stacks a title, then a row of two label/value columns (name
 * over param, description over total), then a position line from index and count, a variant line,
 * an optional level line, and a clickable box that runs onClick. Both enums map to string
 * resources through switches, and an unmatched value throws B1.c_2 partway through the layout.
 */
package app.game;

import G.l1_2;

import I.B0_2;
import I.l0_2;

import app.model.RuleLevel;
import app.theme.AppColors;
import app.theme.AppFonts;
import app.theme.AppShapes;
import app.theme.AppSpacing;
import app.theme.AppTypography;

import com.google.android.gms.internal.ads.d1_2;
import com.valdaren.core.model.RuleVariant;

import n0.T_2;

import w.M_2;

/**
 * Card content for a single rule: title, name/param and description/total columns,
 * the position and variant/level labels, and a clickable button at the bottom.
 */
public final class RuleDetailContentLambda extends h3.j_2 implements g3.e {
    public final int $index;
    public final int $count;
    public final RuleVariant $variant;
    public final RuleLevel $level;
    public final g3.a_2 $onClick;
    public final String $name;
    public final int $param;
    public final String $description;
    public final int $total;

    public RuleDetailContentLambda(int index, int count, RuleVariant ruleVariant, RuleLevel ruleLevel, g3.a_2 onClick, String name, int param, String description, int total) {
        super(2);
        this.$index = index;
        this.$count = count;
        this.$variant = ruleVariant;
        this.$level = ruleLevel;
        this.$onClick = onClick;
        this.$name = name;
        this.$param = param;
        this.$description = description;
        this.$total = total;
    }

    @Override
    public final Object d(Object o, Object o1) {
        String variantLabel;
        I.o_2 composer = (I.o_2) o;
        // Only when the flags masked with 11 equal 2 and composer.D() returns true is the body
        // reduced to composer.Q(). Flags of 2 or 6 give 2 and may skip, while flags of 0 or 3 give
        // 0 or 3 and always lay out.
        if ((((Number) o1).intValue() & 11) == 2 && composer.D()) {
            composer.Q();
        } else {
            // cardShape goes to both the background call and the border call, so the single
            // AppFonts.cardCorner value feeds both.
            B.d_2 cardShape = B.e.a(AppFonts.cardCorner);
            U.i modifierCompanion = U.i.a;
            // Each call wraps the result of the one inside it, so the chain applies in this order:
            // c_2.n with 500, c_2.d with 1.0F, a background in AppColors.cardBackground, i0.c_2.n
            // with 1 and AppShapes.cardBorder, and outermost layout.a_2.e with
            // AppSpacing.cardPadding.
            U.l_2 cardModifier = androidx.compose.foundation.layout.a_2.e(i0.c_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 500), 1.0F), AppColors.cardBackground, cardShape), 1, AppShapes.cardBorder, cardShape), AppSpacing.cardPadding);
            // Every nested layout in this file repeats one sequence. It calls composer.V with a
            // fixed key, builds a measure policy, and calls composer.V(-1323940314). It then reads
            // composer.P and composer.n(), wraps the modifier with T_2.i, and calls composer.Y().
            // Next it calls m(constructor) if composer.O is true, or k0() otherwise. It applies
            // the policy and the local map, writes the hash only when O is true or h3.i.a(L(),
            // hash) is false, and ends with d1_2.p.
            composer.V(733328855);
            U.d_2 boxAlignment = U.a_2.l;
            n0.F_2 boxMeasurePolicy = w.o_2.c(boxAlignment, false, composer);
            composer.V(-1323940314);
            int currentCompositeKeyHash = composer.P;
            l0_2 currentCompositionLocalMap = composer.n();
            // These four values are fetched once here and reused by all six nested layouts below,
            // this one included, so they must stay in scope of every later block.
            p0.n_2 constructor = p0.i.b;
            Q.a_2 material = T_2.i(cardModifier);
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.k0();
            }
            p0.h_2 setMeasurePolicy = p0.i.e;
            I.q_2.P(composer, setMeasurePolicy, boxMeasurePolicy);
            p0.h_2 setCompositionLocalMap = p0.i.d;
            I.q_2.P(composer, setCompositionLocalMap, currentCompositionLocalMap);
            p0.h_2 setCompositeKeyHash = p0.i.f;
            if (composer.O || !h3.i.a(composer.L(), currentCompositeKeyHash)) {
                d1_2.o(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            d1_2.p(0, material, new B0_2(composer), composer, 2058660585);
            U.b_2 startAlignment = U.a_2.v;
            w.h_2 startArrangement = w.k_2.a;
            // The outer column takes AppSpacing.itemSpacing through w.k_2.h, and startAlignment is
            // also reused by both inner columns.
            w.g_2 columnArrangement = w.k_2.h(AppSpacing.itemSpacing);
            composer.V(-483455358);
            n0.F_2 columnMeasurePolicy = w.s_2.a(columnArrangement, startAlignment, composer);
            composer.V(-1323940314);
            int currentCompositeKeyHash2 = composer.P;
            l0_2 currentCompositionLocalMap2 = composer.n();
            Q.a_2 material2 = T_2.i(modifierCompanion);
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setMeasurePolicy, columnMeasurePolicy);
            I.q_2.P(composer, setCompositionLocalMap, currentCompositionLocalMap2);
            if (composer.O || !h3.i.a(composer.L(), currentCompositeKeyHash2)) {
                d1_2.o(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            d1_2.p(0, material2, new B0_2(composer), composer, 2058660585);
            // Every text call in this file passes its colour as the third argument and its
            // AppTypography style near the end, with the same trailing 384, 1572864, 65530.
            // RuleScreenLambda folds the colour into the style instead.
            l1_2.b(U2.x_2.P(2131689701, composer), null, AppColors.titleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.title, composer, 384, 1572864, 65530);
            // The row is the only layout here with arrangement w.k_2.d and alignment U.a_2.r, and
            // its two child columns share topArrangement and startAlignment.
            U.l_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            w.e rowArrangement = w.k_2.d;
            composer.V(693286680);
            n0.F_2 rowMeasurePolicy = M_2.a(rowArrangement, U.a_2.r, composer);
            composer.V(-1323940314);
            int currentCompositeKeyHash3 = composer.P;
            l0_2 currentCompositionLocalMap3 = composer.n();
            Q.a_2 material3 = T_2.i(rowModifier);
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setMeasurePolicy, rowMeasurePolicy);
            I.q_2.P(composer, setCompositionLocalMap, currentCompositionLocalMap3);
            if (composer.O || !h3.i.a(composer.L(), currentCompositeKeyHash3)) {
                d1_2.o(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash);
            }
            d1_2.p(0, material3, new B0_2(composer), composer, 2058660585);
            composer.V(-483455358);
            // topArrangement is declared here and reused by the description column, so both inner
            // columns are built with the same arrangement.
            w.d_2 topArrangement = w.k_2.b;
            n0.F_2 nameColumnMeasurePolicy = w.s_2.a(topArrangement, startAlignment, composer);
            composer.V(-1323940314);
            int currentCompositeKeyHash4 = composer.P;
            l0_2 currentCompositionLocalMap4 = composer.n();
            Q.a_2 material4 = T_2.i(modifierCompanion);
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setMeasurePolicy, nameColumnMeasurePolicy);
            I.q_2.P(composer, setCompositionLocalMap, currentCompositionLocalMap4);
            if (composer.O || !h3.i.a(composer.L(), currentCompositeKeyHash4)) {
                d1_2.o(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, setCompositeKeyHash);
            }
            d1_2.p(0, material4, new B0_2(composer), composer, 2058660585);
            l1_2.b(this.$name, null, AppColors.bodyText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.label, composer, 384, 1572864, 65530);
            // param and total are shown through String.valueOf with no formatting, so 12 shows as
            // 12 and -3 as -3.
            l1_2.b(String.valueOf(this.$param), null, AppColors.primaryAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.value, composer, 384, 1572864, 65530);
            // One d1_2.s follows the name column, two follow the description column, and three
            // follow the button text. That makes six in all, matching the six d1_2.p calls, so
            // keep the counts equal when adding or removing a nested layout.
            d1_2.s(composer, false, true, false, false);
            composer.V(-483455358);
            n0.F_2 descriptionColumnMeasurePolicy = w.s_2.a(topArrangement, startAlignment, composer);
            composer.V(-1323940314);
            int currentCompositeKeyHash5 = composer.P;
            l0_2 currentCompositionLocalMap5 = composer.n();
            Q.a_2 material5 = T_2.i(modifierCompanion);
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setMeasurePolicy, descriptionColumnMeasurePolicy);
            I.q_2.P(composer, setCompositionLocalMap, currentCompositionLocalMap5);
            if (composer.O || !h3.i.a(composer.L(), currentCompositeKeyHash5)) {
                d1_2.o(currentCompositeKeyHash5, composer, currentCompositeKeyHash5, setCompositeKeyHash);
            }
            d1_2.p(0, material5, new B0_2(composer), composer, 2058660585);
            l1_2.b(this.$description, null, AppColors.bodyText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.label, composer, 384, 1572864, 65530);
            l1_2.b(String.valueOf(this.$total), null, AppColors.secondaryAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.value, composer, 384, 1572864, 65530);
            d1_2.s(composer, false, true, false, false);
            d1_2.s(composer, false, true, false, false);
            // index and count are the first and second format arguments, in that order, so index 2
            // and count 5 give the array 2 then 5.
            l1_2.b(U2.x_2.Q(2131689791, new Object[]{Integer.valueOf(this.$index), Integer.valueOf(this.$count)}, composer), null, AppColors.bodyText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.body, composer, 384, 1572864, 65530);
            // Mapped cases 1, 2 and 3 each pick one string resource. Any other mapped value runs
            // composer.V(1430193503) and composer.r(false) and then throws B1.c_2, which makes d
            // throw for that variant.
            switch (WhenMappings.$SwitchMap$com$valdaren$core$model$RuleVariant[this.$variant.ordinal()]) {
                case 1:
                    variantLabel = p1.a_2.f(composer, 1430222956, 2131689863, composer, false);
                    break;
                case 2:
                    variantLabel = p1.a_2.f(composer, 1430223040, 2131689862, composer, false);
                    break;
                case 3:
                    variantLabel = p1.a_2.f(composer, 1430223129, 2131689861, composer, false);
                    break;
                default:
                    composer.V(1430193503);
                    composer.r(false);
                    throw new B1.c_2();
            }
            l1_2.b(U2.x_2.Q(2131689625, new Object[]{variantLabel}, composer), null, AppColors.bodyText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.body, composer, 384, 1572864, 65530);
            // This composer.V and the composer.r(false) after the if both run whether or not
            // $level is null, and a null level only omits the level text.
            composer.V(1430223437);
            if (this.$level != null) {
                String levelLabel;
                // Ordinals 0, 1 and 2 each pick one resource, and any higher ordinal throws B1.c_2
                // after the same V/r pair used by the variant switch.
                int ordinal = this.$level.ordinal();
                if (ordinal == 0) {
                    levelLabel = p1.a_2.f(composer, 1430223564, 2131689527, composer, false);
                } else if (ordinal == 1) {
                    levelLabel = p1.a_2.f(composer, 1430223657, 2131689530, composer, false);
                } else {
                    if (ordinal != 2) {
                        composer.V(1430193503);
                        composer.r(false);
                        throw new B1.c_2();
                    }
                    levelLabel = p1.a_2.f(composer, 1430223750, 2131689528, composer, false);
                }
                l1_2.b(U2.x_2.Q(2131689529, new Object[]{levelLabel}, composer), null, AppColors.bodyText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.body, composer, 384, 1572864, 65530);
            }
            composer.r(false);
            // The clickable call wraps modifierCompanion with $onClick as stored, not remembered,
            // so each instance uses the handler it was built with. AppSpacing.buttonPadding is
            // applied outside that call.
            U.l_2 buttonModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(modifierCompanion, false, this.$onClick, 7), AppSpacing.buttonPadding);
            composer.V(733328855);
            // The button box reuses boxAlignment from the card box.
            n0.F_2 buttonMeasurePolicy = w.o_2.c(boxAlignment, false, composer);
            composer.V(-1323940314);
            int currentCompositeKeyHash6 = composer.P;
            l0_2 currentCompositionLocalMap6 = composer.n();
            Q.a_2 material6 = T_2.i(buttonModifier);
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setMeasurePolicy, buttonMeasurePolicy);
            I.q_2.P(composer, setCompositionLocalMap, currentCompositionLocalMap6);
            if (composer.O || !h3.i.a(composer.L(), currentCompositeKeyHash6)) {
                d1_2.o(currentCompositeKeyHash6, composer, currentCompositeKeyHash6, setCompositeKeyHash);
            }
            d1_2.p(0, material6, new B0_2(composer), composer, 2058660585);
            l1_2.b(U2.x_2.P(2131689536, composer), null, AppColors.titleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.button, composer, 384, 1572864, 65530);
            d1_2.s(composer, false, true, false, false);
            d1_2.s(composer, false, true, false, false);
            d1_2.s(composer, false, true, false, false);
        }
        // Both the skip path and the full layout return T2.k_2.a.
        return T2.k_2.a;
    }
}
