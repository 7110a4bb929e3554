/*
 * Composes the table-selection panel. A box is sized, filled with the panel background, given a
 * one-unit border and padded by 24. Inside it, a column shows a title, the balance divided by 100,
 * a list of tables spaced by 10 and a back button using the shared cancel label. The incoming
 * contentScope shape is applied to both the background and the border so their outlines match. The
 * table list receives the same tables, raw balance, selector and onBack that this panel holds.
 */
package app.game;

import app.game.screen.GameScreens;
import app.ui.compose.TableSelector;
import app.ui.theme.AppColors;
import app.ui.theme.AppTypography;

import G.l1_2;

import I.B0_2;
import I.l0_2;

import com.google.android.gms.internal.ads.d1_2;

import java.util.List;

import n0.T_2;

public final class TableSelectionContent extends h3.j_2 implements g3.e {
    public final B.d_2 contentScope;
    public final long balance;
    public final g3.a_2 onBack;
    public final List tables;
    public final TableSelector tableSelector;

    public TableSelectionContent(B.d_2 contentScope, long balance, g3.a_2 onBack, List list, TableSelector tableSelector) {
        super(2);
        this.contentScope = contentScope;
        this.balance = balance;
        this.onBack = onBack;
        this.tables = list;
        this.tableSelector = tableSelector;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        I.o_2 composer = (I.o_2) obj;
        // Mask 11 equal to 2 means nothing relevant changed, so the whole panel is skipped when
        // the composer allows it.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
            composer.Q();
        } else {
            U.i modifierCompanion = U.i.a;
            U.l_2 sizedModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 500), 0.9f);
            B.d_2 shape = this.contentScope;
            U.l_2 backgroundModifier = androidx.compose.foundation.a_2.b(GameScreens.shaped(sizedModifier, shape), AppColors.panelBackground, a0.D_2.a_3);
            t.q_2 border = U2.x_2.b(1, AppColors.panelBorder);
            a0.n_2 brush = border.b;
            U.l_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(i0.c_2.n(backgroundModifier, border.a, brush, shape), 24);
            // The groups opened here for the box, and below for the column, are closed by the two
            // d1_2.s calls at the end. Adding or removing a layout level means keeping those calls
            // in step.
            composer.V(733328855);
            n0.F_2 boxPolicy = w.o_2.c(U.a_2.l, false, composer);
            composer.V(-1323940314);
            int keyHash = composer.P;
            l0_2 localMap = composer.n();
            p0.j_2.i_2.getClass();
            p0.n_2 nodeFactory = p0.i.b;
            Q.a_2 boxContent = T_2.i(paddedModifier);
            composer.Y();
            // While inserting, a new node is created from nodeFactory; otherwise k0 is called on
            // the existing node.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            p0.h_2 setPolicy = p0.i.e;
            // Measure policy and local map are set on the node before its content is composed.
            I.q_2.P(composer, setPolicy, boxPolicy);
            p0.h_2 setLocals = p0.i.d;
            I.q_2.P(composer, setLocals, localMap);
            p0.h_2 setKeyHash = p0.i.f;
            // The key hash is written only on insertion or when it differs from the value the
            // composer holds.
            if (composer.O || !h3.i.a(composer.L(), keyHash)) {
                d1_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            d1_2.p(0, boxContent, new B0_2(composer), composer, 2058660585);
            U.b_2 horizontalAlignment = U.a_2.v;
            composer.V(-483455358);
            // The column reuses the same node factory and setters as the box; only its policy,
            // locals and key hash differ.
            n0.F_2 columnPolicy = w.s_2.a(w.k_2.b, horizontalAlignment, composer);
            composer.V(-1323940314);
            int columnKeyHash = composer.P;
            l0_2 columnLocalMap = composer.n();
            Q.a_2 columnContent = T_2.i(modifierCompanion);
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setPolicy, columnPolicy);
            I.q_2.P(composer, setLocals, columnLocalMap);
            if (composer.O || !h3.i.a(composer.L(), columnKeyHash)) {
                d1_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            d1_2.p(0, columnContent, new B0_2(composer), composer, 2058660585);
            x0.v_2 titleStyle = x0.v_2.a(AppTypography.titleStyle, AppColors.titleText, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            l1_2.b("Escolha a Mesa", null, 0L, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65022);
            q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 4));
            long balance = this.balance;
            // Integer division truncates: a balance of 12345 shows "Seu saldo: 123 J" and 99 shows
            // "Seu saldo: 0 J".
            long wholeBalance = balance / 100;
            String balanceText = "Seu saldo: " + (wholeBalance == 0L ? "0" : String.valueOf(wholeBalance)) + " J";
            x0.v_2 balanceStyle = x0.v_2.a(AppTypography.bodyStyle, AppColors.accentText, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            l1_2.b(balanceText, null, 0L, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false, 0, 0, null, balanceStyle, composer, 0, 0, 65022);
            q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 20));
            w.g_2 spacing = w.k_2.h(10);
            // The list gets the undivided balance, not the figure shown in the text above.
            TextSelectionRects textSelectionRects = new TextSelectionRects(this.tables, balance, this.tableSelector, this.onBack);
            a.a_2.e(null, null, null, false, spacing, null, null, false, textSelectionRects, composer, 24576, 239);
            q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 16));
            // The back button runs onBack and shows the cancel label that ButtonLambdas shares.
            G.z_2.i(this.onBack, null, false, null, null, null, null, null, null, ButtonLambdas.buttonLambda, composer, 805306368, 510);
            d1_2.s(composer, false, true, false, false);
            d1_2.s(composer, false, true, false, false);
        }
        return T2.k_2.a;
    }
}
