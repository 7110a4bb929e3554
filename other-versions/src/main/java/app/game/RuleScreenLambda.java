/*
 * One function class with four bodies chosen by kind, and each takes a composer and flags and
 * returns T2.k_2.a. Kind 0 lays out a bordered card with a title, a paragraph and a clickable box
 * whose handler is a ClickLambda over $content. Kind 1 and the default kind call the g3.e
 * currently held in $content. Kind 2 passes s2.d_2.k a modifier and a wrapper around a new kind-1
 * instance sharing the same $content.
 */
package app.game;

import G.l1_2;

import I.B0_2;
import I.a0_2;
import I.l0_2;

import app.common.ClickLambda;
import app.rules.RuleComponents;
import app.theme.AppColors;
import app.theme.AppFonts;
import app.theme.AppShapes;
import app.theme.AppTypography;

import com.google.android.gms.internal.ads.d1_2;

import n0.T_2;

public final class RuleScreenLambda extends h3.j_2 implements g3.e {
    public final int kind;
    public final a0_2 $content;

    /**
     * kinds 1, 2 and the default cast content.getValue() to g3.e. Kind 0 never reads the value and
     * only hands content to ClickLambda.
     */
    public RuleScreenLambda(int kind, a0_2 content) {
        super(2);
        this.kind = kind;
        this.$content = content;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        U.i modifierCompanion = U.i.a;
        // modifierCompanion, unit and content are shared by all four branches, and every branch
        // returns unit.
        T2.k_2 unit = T2.k_2.a;
        a0_2 content = this.$content;
        switch (this.kind) {
            case 0: {
                I.o_2 composer = (I.o_2) obj;
                // Only when the flags masked with 11 equal 2 and composer.D() returns true does
                // composer.Q() run alone. For example, 2 or 6 may skip, while 0 or 3 always lay
                // out. Every branch repeats this test.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // cardShape goes both to RuleComponents.clip and to the border call, so one
                    // AppFonts.cardCorner value feeds both.
                    B.d_2 cardShape = B.e.a(AppFonts.cardCorner);
                    U.l_2 cardBackground = androidx.compose.foundation.a_2.b(RuleComponents.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 500), 0.95F), cardShape), AppColors.cardBackground, a0.D_2.a_3);
                    t.q_2 borderStroke = U2.x_2.b(1, AppColors.border);
                    a0.n_2 borderBrush = borderStroke.b;
                    U.l_2 cardModifier = androidx.compose.foundation.layout.a_2.e(i0.c_2.n(cardBackground, borderStroke.a, borderBrush, cardShape), 24);
                    // Each nested layout here follows the same sequence as in
                    // RuleDetailContentLambda: composer.V with a key, a policy, V(-1323940314), P
                    // and n(), T_2.i, Y(), then m or k0 by composer.O, policy and map, a
                    // conditional hash write, then d1_2.p.
                    composer.V(733328855);
                    n0.F_2 boxMeasurePolicy = w.o_2.c(U.a_2.l, false, composer);
                    composer.V(-1323940314);
                    int currentCompositeKeyHash = composer.P;
                    l0_2 currentCompositionLocalMap = composer.n();
                    p0.n_2 constructor = p0.i.b;
                    Q.a_2 material = T_2.i(cardModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    // These values are fetched once here and reused by the column and the button
                    // box below.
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
                    U.l_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                    composer.V(-483455358);
                    n0.F_2 columnMeasurePolicy = w.s_2.a(w.k_2.b, startAlignment, composer);
                    composer.V(-1323940314);
                    int currentCompositeKeyHash2 = composer.P;
                    l0_2 currentCompositionLocalMap2 = composer.n();
                    Q.a_2 material2 = T_2.i(fillWidth);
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
                    l1_2.b(U2.x_2.P(2131689711, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, x0.v_2.a(AppTypography.title, AppColors.titleText, s2.d_2.G(20), null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65534);
                    q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 16));
                    l1_2.b(U2.x_2.P(2131689798, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, x0.v_2.a(AppTypography.paragraph, AppColors.bodyText, 0L, null, null, 0L, 0, s2.d_2.G(22), null, null, 16646142), composer, 0, 0, 65534);
                    q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 20));
                    B.d_2 buttonShape = B.e.a(8);
                    U.l_2 buttonBackground = androidx.compose.foundation.a_2.a(RuleComponents.clip(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), buttonShape), AppShapes.buttonBackground, null, 6);
                    // Click handler is remembered once per composition.
                    composer.V(-2064979571);
                    Object rememberedValue = composer.L();
                    // A new ClickLambda is built and stored with h0 only when L() returns I.k_2.a.
                    // Later passes reuse the stored handler together with the $content it captured
                    // first.
                    if (rememberedValue == I.k_2.a) {
                        rememberedValue = new ClickLambda(26, content);
                        composer.h0(rememberedValue);
                    }
                    g3.a_2 onClick = (g3.a_2) rememberedValue;
                    // composer.r(false) runs on both paths, after either the stored handler or the
                    // new one is taken.
                    composer.r(false);
                    U.l_2 buttonModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(buttonBackground, false, onClick, 7), 0.0F, 12, 1);
                    U.d_2 buttonAlignment = U.a_2.o;
                    composer.V(733328855);
                    n0.F_2 buttonMeasurePolicy = w.o_2.c(buttonAlignment, false, composer);
                    composer.V(-1323940314);
                    int currentCompositeKeyHash3 = composer.P;
                    l0_2 currentCompositionLocalMap3 = composer.n();
                    Q.a_2 material3 = T_2.i(buttonModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, setMeasurePolicy, buttonMeasurePolicy);
                    I.q_2.P(composer, setCompositionLocalMap, currentCompositionLocalMap3);
                    if (composer.O || !h3.i.a(composer.L(), currentCompositeKeyHash3)) {
                        d1_2.o(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash);
                    }
                    d1_2.p(0, material3, new B0_2(composer), composer, 2058660585);
                    l1_2.b(U2.x_2.P(2131689536, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, x0.v_2.a(AppTypography.button, AppColors.buttonText, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer, 0, 0, 65534);
                    // Three d1_2.s calls follow the three d1_2.p calls of the card, column and
                    // button layouts, so keep the counts equal when changing the nesting.
                    d1_2.s(composer, false, true, false, false);
                    d1_2.s(composer, false, true, false, false);
                    d1_2.s(composer, false, true, false, false);
                }
                return unit;
            }
            case 1: {
                // getValue() is read on each call, so a new g3.e placed in $content is the one
                // invoked next time, always with flags 0.
                I.o_2 composer2 = (I.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    ((g3.e) content.getValue()).d(composer2, 0);
                }
                return unit;
            }
            case 2: {
                I.o_2 composer3 = (I.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // Q.f_2.b receives a fixed key and a fresh RuleScreenLambda(1, content), so
                    // this body reaches the content only through a kind-1 instance.
                    s2.d_2.k(v0.k_2.a(modifierCompanion, false, N0.c_2.m), Q.f_2.b(composer3, -533674951, new RuleScreenLambda(1, content)), composer3, 48);
                }
                return unit;
            }
            default: {
                // Calls the content the same way kind 1 does, and any unlisted kind such as 3 or
                // -1 also lands here.
                I.o_2 composer4 = (I.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    I.I_2 compositionLocal = N0.i.a;
                    ((g3.e) content.getValue()).d(composer4, 0);
                }
                return unit;
            }
        }
    }
}
