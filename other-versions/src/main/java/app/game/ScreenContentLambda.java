/*
 * A single class holds several composable screen fragments, chosen by the integer kind that each
 * constructor stores. d(composer, changed) switches on kind and emits one of five bodies: a
 * colored container that hosts nested content, a match-result card, a room-search card, a row of
 * tournament tabs, or a navigation host. Every body reads the same three captured objects, state,
 * input and handler, but casts them to different types. A mismatched pairing of kind and objects
 * only fails at the cast inside d. Each body returns T2.k_2.a as its result.
 */
package app.game;

import G.K0_2;
import G.M0_2;
import G.X_2;
import G.g0_2;
import G.l1_2;

import com.valdaren.app.net.MatchResultData;

import java.util.Iterator;
import java.util.List;

import theme.Borders;
import theme.Colors;
import theme.Paddings;
import theme.Sizes;
import theme.Spacing;
import theme.Typography;
import tournament.TournamentUiState;
import app.tournament.TournamentViewModel;

/**
 * Implements g3.e through d(Object, Object). Because of that, case 0 can invoke another g3.e
 * instance as its nested content in the same way this one is invoked.
 */
public final class ScreenContentLambda extends h3.j_2 implements g3.e {
    /**
     * Selects the branch in d. The values 0 to 3 have their own cases, and any other value falls
     * to the navigation-host branch.
     */
    public final int kind;
    /**
     * Per kind, this holds a state holder read via getValue() (0 and 3), a MatchResultData (1), a
     * nullable room name (2), or a q0.s_2 (default).
     */
    public final Object state;
    /**
     * Per kind, this holds the value cast to w.I_2 for drawing (0), the headline (1), the status
     * text (2), the tab titles (3), or a q0.U_2 (default).
     */
    public final Object input;
    /**
     * Per kind, this holds nested content (0), the button callback (1 and 2), the
     * TournamentViewModel (3), or the Q.a_2 content (default).
     */
    public final Object handler;

    /**
     * Fixes kind to 1, so d renders the result card with headline in the outcome color and onClick
     * behind the button.
     */
    public ScreenContentLambda(MatchResultData data, String headline, g3.a_2 onClick) {
        super(2);
        this.kind = 1;
        this.state = data;
        this.input = headline;
        this.handler = onClick;
    }

    /**
     * General form: the caller supplies kind, and the arguments must match the casts that kind's
     * branch performs in d.
     */
    public ScreenContentLambda(Object first, Object second, T2.a_2 callback, int kind) {
        super(2);
        this.kind = kind;
        this.state = first;
        this.input = second;
        this.handler = callback;
    }

    /**
     * Fixes kind to 3. It stores tabs in input and uiState in state, which is the reverse of the
     * parameter order, because case 3 reads them from those fields.
     */
    public ScreenContentLambda(List tabs, I.a0_2 uiState, TournamentViewModel viewModel) {
        super(2);
        this.kind = 3;
        this.input = tabs;
        this.state = uiState;
        this.handler = viewModel;
    }

    // Runs the composable body selected by kind with the captured values.
    @Override
    public final Object d(Object composerArg, Object changed) {
        U.i modifier = U.i.a;
        T2.k_2 unit = T2.k_2.a;
        Object input = this.input;
        Object handler = this.handler;
        Object state = this.state;
        // Each branch casts composerArg and the captured fields itself, so only the branch
        // matching kind touches them.
        switch (this.kind) {
            case 0:
                {
                    I.o_2 composer = (I.o_2) composerArg;
                    // Case 0 masks with 3, while the other cases mask with 0xb. For changed = 10
                    // (binary 1010), 10 & 3 = 2, so case 0 may take the Q() path when D() holds,
                    // whereas 10 & 0xb = 10 makes the other cases render.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // The modifier is tagged with the string "Container" before drawing is
                        // attached, so the tag sits on the outer side of the chain.
                        U.l_2 containerModifier = androidx.compose.ui.layout.a_2.c(modifier, "Container");
                        // The color is read through getValue() on every run of this branch, so a
                        // new value in the holder changes what the draw step receives on the next
                        // call.
                        long color = ((Z.f_2) ((I.a0_2) state).getValue()).a;
                        float containerSize = X_2.a_3;
                        // The drawing object pairs the current color with input cast to w.I_2,
                        // which is why input must be of that type for kind 0.
                        U.l_2 drawnModifier = androidx.compose.ui.draw.a_2.c(containerModifier, new r.r_2(color, (w.I_2) input));
                        composer.V(733328855);
                        n0.F_2 boxPolicy = w.o_2.c(U.a_2.l, true, composer);
                        composer.V(-1323940314);
                        int boxKey = composer.P;
                        I.l0_2 boxLocals = composer.n();
                        p0.j_2.i_2.getClass();
                        p0.n_2 nodeFactory = p0.i.b;
                        Q.a_2 boxContent = n0.T_2.i(drawnModifier);
                        composer.Y();
                        // This branch on composer.O, between m(nodeFactory) and k0(), recurs for
                        // every layout node in this method. Each node also sets its policy and
                        // locals through I.q_2.P.
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        I.q_2.P(composer, p0.i.e, boxPolicy);
                        I.q_2.P(composer, p0.i.d, boxLocals);
                        p0.h_2 setKey = p0.i.f;
                        // The key is written via d1_2.o when composer.O is true or when h3.i.a
                        // reports a mismatch between the stored value from L() and boxKey.
                        if (composer.O || !h3.i.a(composer.L(), boxKey)) {
                            com.google.android.gms.internal.ads.d1_2.o(boxKey, composer, boxKey, setKey);
                        }
                        com.google.android.gms.internal.ads.d1_2.p(0, boxContent, new I.B0_2(composer), composer, 2058660585);
                        ((g3.e) handler).d(composer, 0);
                        // These four r calls follow the two V calls, the Y call and the d1_2.p
                        // call above. Adding or removing a layout step here means keeping that
                        // sequence matched.
                        composer.r(false);
                        composer.r(true);
                        composer.r(false);
                        composer.r(false);
                    }
                    return unit;
                }
            // The result card is a bordered box, with a column inside it, that holds the headline,
            // a gap and a full-width button.
            case 1:
                {
                    I.o_2 composer = (I.o_2) composerArg;
                    // With changed = 2, 2 & 0xb = 2, so when D() is also true the branch only
                    // calls Q() and emits nothing.
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Both the background and the 1-unit border use cardShape, so the outline
                        // follows the same corners as the fill.
                        B.d_2 cardShape = B.e.a(Sizes.cardCorner);
                        U.l_2 cardModifier = androidx.compose.foundation.layout.a_2.e(i0.c_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), Colors.cardBackground, cardShape), 1, Paddings.cardBorder, cardShape), Spacing.cardPadding);
                        composer.V(733328855);
                        n0.F_2 boxPolicy = w.o_2.c(U.a_2.l, false, composer);
                        composer.V(-1323940314);
                        int boxKey = composer.P;
                        I.l0_2 boxLocals = composer.n();
                        p0.j_2.i_2.getClass();
                        p0.n_2 nodeFactory = p0.i.b;
                        Q.a_2 boxContent = n0.T_2.i(cardModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        p0.h_2 setPolicy = p0.i.e;
                        I.q_2.P(composer, setPolicy, boxPolicy);
                        p0.h_2 setLocals = p0.i.d;
                        I.q_2.P(composer, setLocals, boxLocals);
                        p0.h_2 setKey = p0.i.f;
                        if (composer.O || !h3.i.a(composer.L(), boxKey)) {
                            com.google.android.gms.internal.ads.d1_2.o(boxKey, composer, boxKey, setKey);
                        }
                        com.google.android.gms.internal.ads.d1_2.p(0, boxContent, new I.B0_2(composer), composer, 2058660585);
                        U.b_2 columnAlignment = U.a_2.v;
                        w.h_2 defaultArrangement = w.k_2.a;
                        w.g_2 columnArrangement = w.k_2.h(Spacing.columnGap);
                        composer.V(-483455358);
                        n0.F_2 columnPolicy = w.s_2.a(columnArrangement, columnAlignment, composer);
                        composer.V(-1323940314);
                        int columnKey = composer.P;
                        I.l0_2 columnLocals = composer.n();
                        Q.a_2 columnContent = n0.T_2.i(modifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        I.q_2.P(composer, setPolicy, columnPolicy);
                        I.q_2.P(composer, setLocals, columnLocals);
                        if (composer.O || !h3.i.a(composer.L(), columnKey)) {
                            com.google.android.gms.internal.ads.d1_2.o(columnKey, composer, columnKey, setKey);
                        }
                        com.google.android.gms.internal.ads.d1_2.p(0, columnContent, new I.B0_2(composer), composer, 2058660585);
                        // The headline is Colors.accent only when h3.i.a matches the outcome
                        // against "WIN". Any other outcome, such as "LOSS" or an empty string,
                        // gets Colors.danger.
                        long outcomeColor = h3.i.a(((MatchResultData) state).getOutcome(), "WIN") ? Colors.accent : Colors.danger;
                        l1_2.b((String) input, null, outcomeColor, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false, 0, 0, null, Typography.titleMedium,
                                composer, 0, 1572864, 65018);
                        q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, Spacing.sectionGap));
                        B.d_2 buttonShape = B.e.a(Sizes.buttonCorner);
                        U.l_2 buttonModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), Borders.buttonHeight), Paddings.buttonGradient, buttonShape, 4);
                        // The click wrapper is remembered. A new L2.c0_2 is built and stored with
                        // h0 only when composer.f reports a changed callback or the slot still
                        // holds I.k_2.a. Otherwise the stored wrapper is reused.
                        composer.V(842119156);
                        h3.j_2 callback = (h3.j_2) handler;
                        boolean callbackChanged = composer.f(callback);
                        Object remembered = composer.L();
                        if (callbackChanged || remembered == I.k_2.a) {
                            remembered = new L2.c0_2((g3.a_2) callback, 0);
                            composer.h0(remembered);
                        }
                        g3.a_2 onClick = (g3.a_2) remembered;
                        composer.r(false);
                        // The button is clickable through the remembered onClick rather than the
                        // raw callback, so unchanged callbacks keep the same instance across runs.
                        U.l_2 clickableModifier = androidx.compose.foundation.a_2.f(buttonModifier, false, onClick, 7);
                        U.d_2 buttonAlignment = U.a_2.o;
                        composer.V(733328855);
                        n0.F_2 buttonPolicy = w.o_2.c(buttonAlignment, false, composer);
                        composer.V(-1323940314);
                        int buttonKey = composer.P;
                        I.l0_2 buttonLocals = composer.n();
                        Q.a_2 buttonContent = n0.T_2.i(clickableModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        I.q_2.P(composer, setPolicy, buttonPolicy);
                        I.q_2.P(composer, setLocals, buttonLocals);
                        if (composer.O || !h3.i.a(composer.L(), buttonKey)) {
                            com.google.android.gms.internal.ads.d1_2.o(buttonKey, composer, buttonKey, setKey);
                        }
                        com.google.android.gms.internal.ads.d1_2.p(0, buttonContent, new I.B0_2(composer), composer, 2058660585);
                        // The label comes from a string resource looked up through the composer,
                        // drawn in Colors.buttonText.
                        l1_2.b(U2.x_2.P(2131689545, composer), null, Colors.buttonText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.labelMedium, composer,
                                384, 1572864, 65530);
                        // There are three identical closing calls, one for each of the box, column
                        // and button nodes opened above, in reverse order of opening.
                        com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                        com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                        com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                    }
                    return unit;
                }
            // The room-search card is built from the same box and column scaffolding as case 1. It
            // adds a sized element in Colors.progress, a title, a status line and a bordered
            // button.
            case 2:
                {
                    I.o_2 composer = (I.o_2) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // The card fill and border built here are reused by the button further
                        // down, through borderWidth and borderBrush.
                        B.d_2 cardShape = B.e.a(Sizes.cardCorner);
                        U.l_2 cardBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                                Colors.cardBackground, cardShape);
                        float borderWidth = 1;
                        a0.x_2 borderBrush = Paddings.cardBorder;
                        U.l_2 cardModifier = androidx.compose.foundation.layout.a_2.e(i0.c_2.n(cardBackground, borderWidth, borderBrush, cardShape), Spacing.cardPadding);
                        composer.V(733328855);
                        n0.F_2 boxPolicy = w.o_2.c(U.a_2.l, false, composer);
                        composer.V(-1323940314);
                        int boxKey = composer.P;
                        I.l0_2 boxLocals = composer.n();
                        p0.j_2.i_2.getClass();
                        p0.n_2 nodeFactory = p0.i.b;
                        Q.a_2 boxContent = n0.T_2.i(cardModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        p0.h_2 setPolicy = p0.i.e;
                        I.q_2.P(composer, setPolicy, boxPolicy);
                        p0.h_2 setLocals = p0.i.d;
                        I.q_2.P(composer, setLocals, boxLocals);
                        p0.h_2 setKey = p0.i.f;
                        if (composer.O || !h3.i.a(composer.L(), boxKey)) {
                            com.google.android.gms.internal.ads.d1_2.o(boxKey, composer, boxKey, setKey);
                        }
                        com.google.android.gms.internal.ads.d1_2.p(0, boxContent, new I.B0_2(composer), composer, 2058660585);
                        U.b_2 columnAlignment = U.a_2.v;
                        w.h_2 defaultArrangement = w.k_2.a;
                        w.g_2 columnArrangement = w.k_2.h(Spacing.columnGap);
                        composer.V(-483455358);
                        n0.F_2 columnPolicy = w.s_2.a(columnArrangement, columnAlignment, composer);
                        composer.V(-1323940314);
                        int columnKey = composer.P;
                        I.l0_2 columnLocals = composer.n();
                        Q.a_2 columnContent = n0.T_2.i(modifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        I.q_2.P(composer, setPolicy, columnPolicy);
                        I.q_2.P(composer, setLocals, columnLocals);
                        if (composer.O || !h3.i.a(composer.L(), columnKey)) {
                            com.google.android.gms.internal.ads.d1_2.o(columnKey, composer, columnKey, setKey);
                        }
                        com.google.android.gms.internal.ads.d1_2.p(0, columnContent, new I.B0_2(composer), composer, 2058660585);
                        // This element is created at size 36 in Colors.progress before any text,
                        // so it appears at the top of the column.
                        g0_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 36), Colors.progress, 0.0F, 0L, 0, composer, 54, 28);
                        String roomName = (String) state;
                        String title;
                        // A non-null room name is inserted as the format argument of one resource
                        // string. When it is null, a different resource string is used with no
                        // arguments.
                        if (roomName != null) {
                            composer.V(968273044);
                            title = U2.x_2.Q(2131689752, new Object[]{roomName}, composer);
                            composer.r(false);
                        } else {
                            title = p1.a_2.f(composer, 968273104, 2131689751, composer, false);
                        }
                        long accent = Colors.accent;
                        l1_2.b(title, null, accent, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false, 0, 0, null, Typography.titleMedium,
                                composer, 384, 1572864, 65018);
                        // Any other non-blank status is shown as given. For example, "Erro de
                        // rede" passes through unchanged, while "Procurando partida" is replaced.
                        String status = (String) input;
                        // Blank or progress status messages are replaced by a localized hint.
                        if (!p3.m_2.m0(status) && !p3.m_2.r0(status, "Procurando", false)
                                && !p3.m_2.r0(status, "Sala criada", false)) {
                            composer.V(968273518);
                            composer.r(false);
                        } else {
                            // The replacement hint also depends on roomName. With a room, one
                            // resource is used; without one, such as during "Procurando", another
                            // is used.
                            status = roomName != null ? p1.a_2.f(composer, 968273577, 2131689750, composer, false)
                                    : p1.a_2.f(composer, 968273659, 2131689744, composer, false);
                        }
                        l1_2.b(status, null, Colors.secondaryText, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false, 0, 0,
                                null, Typography.bodySmall, composer, 384, 1572864, 65018);
                        q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, Spacing.sectionGap));
                        B.d_2 buttonShape = B.e.a(Sizes.buttonCorner);
                        // Unlike case 1, the click handler is passed directly as F2.k_2 without a
                        // remembered wrapper. The button repeats the card's border width and brush
                        // on a Colors.buttonBackground fill.
                        U.l_2 buttonModifier = androidx.compose.foundation.a_2.f(i0.c_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), Borders.buttonHeight), Colors.buttonBackground, buttonShape), borderWidth, borderBrush, buttonShape), false, (F2.k_2) handler, 7);
                        U.d_2 buttonAlignment = U.a_2.o;
                        composer.V(733328855);
                        n0.F_2 buttonPolicy = w.o_2.c(buttonAlignment, false, composer);
                        composer.V(-1323940314);
                        int buttonKey = composer.P;
                        I.l0_2 buttonLocals = composer.n();
                        Q.a_2 buttonContent = n0.T_2.i(buttonModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        I.q_2.P(composer, setPolicy, buttonPolicy);
                        I.q_2.P(composer, setLocals, buttonLocals);
                        if (composer.O || !h3.i.a(composer.L(), buttonKey)) {
                            com.google.android.gms.internal.ads.d1_2.o(buttonKey, composer, buttonKey, setKey);
                        }
                        com.google.android.gms.internal.ads.d1_2.p(0, buttonContent, new I.B0_2(composer), composer, 2058660585);
                        l1_2.b(U2.x_2.P(2131689534, composer), null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, Typography.labelMedium, composer, 384, 1572864, 65530);
                        com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                        com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                        com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                    }
                    return unit;
                }
            // One tab is emitted per entry in the title list, with positions counted from 0. An
            // empty list emits nothing.
            case 3:
                {
                    I.o_2 composer = (I.o_2) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        Iterator iterator = ((List) input).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // The index only goes negative after int overflow, beyond
                            // 2,147,483,647 titles. In that case U2.l_2.W() runs, and if it
                            // returns, throw null raises a NullPointerException.
                            if (index < 0) {
                                U2.l_2.W();
                                throw null;
                            }
                            String tabTitle = (String) next;
                            I.W0_2 uiState = (I.a0_2) state;
                            // A tab is selected when the state's selectedTab equals its position.
                            // For example, with selectedTab = 1 and titles ["A", "B", "C"], only
                            // "B" is marked. The click object captures the index and the view
                            // model, and the content captures the index, the title and the state
                            // holder.
                            M0_2.b(((TournamentUiState) uiState.getValue()).selectedTab == index, new E.q_2(index, 2, (TournamentViewModel) handler), null, false,
                                    Q.f_2.b(composer, -1587886040, new K0_2(index, tabTitle, uiState, 10)), null, 0L, 0L, null, composer, 24576);
                            index = nextIndex;
                        }
                    }
                    return unit;
                }
            // Handles every kind other than 0 to 3, including negative values, by passing the
            // controller, the q0.U_2 input and the content to q0.d0_2.a.
            default:
                {
                    I.o_2 composer = (I.o_2) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        q0.s_2 navController = (q0.s_2) state;
                        Q.a_2 content = (Q.a_2) handler;
                        // The constant 72 is passed as the last argument unchanged, whatever
                        // changed holds.
                        q0.d0_2.a(navController, (q0.U_2) input, content, composer, 72);
                    }
                    return unit;
                }
        }
    }
}
