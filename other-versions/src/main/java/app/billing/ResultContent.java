/*
 * Draws one of two Jetpack Compose layouts from a single class, picked by the kind field that each
 * constructor fixes: 0 for the end-of-round result and 1 for the settings panel. The six data
 * fields are shared by both uses, so what each one holds depends on kind, and d casts them back to
 * the types its branch expects. d takes a composer and a flags number, skips all drawing when the
 * flag test and D() allow it, and otherwise emits nested containers, each opened with the same
 * call sequence and later closed by d1_2.s calls. Click handlers come in through onClick, the
 * toggle states and the StorageResetAction. Neither branch keeps state of its own between calls.
 */
package app.billing;

import G.l1_2;

import I.B0_2;
import I.W0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.auth.UserAccount;
import app.game.state.StorageResetAction;
import app.domino.state.RoundOver;
import app.ui.actions.ContextLambda;
import app.ui.actions.StateLambda;

import com.google.android.gms.internal.ads.d1_2;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * Immutable holder whose two constructors differ only in which arguments land in the shared
 * fields; d is the single entry point that reads them back, so a new field use must be added to
 * both the constructor and the matching switch branch.
 */
public final class ResultContent extends h3.j_2 implements g3.e {

    /**
     * The first constructor stores 0 and the second stores 1; d treats 0 as the round result and
     * sends every other value to the default branch.
     */
    public final int kind;
    /**
     * A RoundOver for kind 0 and a UserAccount for kind 1; in kind 1 a null value is allowed and
     * simply leaves out the account row, while kind 0 reads winnerId from it with no null check.
     */
    public final Object data;
    /**
     * For kind 0 the player's hand List; for kind 1 the Context, which is cast back and handed to
     * the ContextLambda of the first toggle.
     */
    public final Object items;
    /**
     * For kind 0 the opponent's hand List; for kind 1 the second toggle's I.a0_2 state, whose
     * getValue result picks that chip's colour and text.
     */
    public final Object secondaryItems;
    /**
     * For kind 0 the playerId String, which is checked against winnerId to decide whether to
     * celebrate; for kind 1 the StorageResetAction captured by the account row's click handler.
     */
    public final Serializable extra;
    /**
     * For kind 0 the opponent's display name; for kind 1 the first toggle's I.a0_2 state.
     */
    public final Object state;
    /**
     * Kind 0 attaches this directly to its full-width button; kind 1 wraps it in ActionLambda for
     * the bottom button and also passes it to the account row's ContextLambda.
     */
    public final g3.a_2 onClick;

    /**
     * Round-result setup: opponentName goes to state and the two hands go to items and
     * secondaryItems, which the blocked-round and winner checks in d read back as Lists.
     */
    public ResultContent(RoundOver roundOver, String playerId, String opponentName, List playerHand, List opponentHand, g3.a_2 onClick) {
        super(2);
        this.kind = 0;
        this.data = roundOver;
        this.extra = playerId;
        this.state = opponentName;
        this.items = playerHand;
        this.secondaryItems = opponentHand;
        this.onClick = onClick;
    }

    /**
     * Settings setup: the argument order differs from the field order, because context is stored
     * in items and secondToggleState in secondaryItems, so swapping them would hand d a Context
     * where it casts to I.a0_2.
     */
    public ResultContent(UserAccount userAccount, StorageResetAction storageResetAction, g3.a_2 onClick, I.a0_2 firstToggleState, Context context, I.a0_2 secondToggleState) {
        super(2);
        this.kind = 1;
        this.data = userAccount;
        this.extra = storageResetAction;
        this.onClick = onClick;
        this.state = firstToggleState;
        this.items = context;
        this.secondaryItems = secondToggleState;
    }

    /**
     * Casts obj to the composer and reads obj2 as a Number; the locals declared before the switch
     * are read once and shared by both branches, and each branch returns T2.k_2.a whether it drew
     * or skipped.
     */
    @Override
    public final Object d(Object obj, Object obj2) {
        Object data = this.data;
        // Sentinel that the values read back with L() are compared against; an object such as the
        // interaction source or a click lambda is built and passed to h0 only when the read value
        // equals it.
        I.V_2 empty = I.k_2.a;
        Object secondaryItems = this.secondaryItems;
        Object items = this.items;
        Object state = this.state;
        // Shape passed to the background calls that fill the scrim, the settings box and the
        // account row.
        i2.i rectangleShape = a0.D_2.a_3;
        // Starting modifier that every size, padding and spacer chain in both branches is built
        // on.
        U.i modifier = U.i.a;
        // kind 0 draws the round result dialog, any other kind the settings dialog
        switch (this.kind) {
            case 0:
                I.o_2 composer2 = (I.o_2) obj;
                // The body is skipped only when obj2 masked with 11 is exactly 2 and D() returns
                // true; for example obj2 = 2 or 6 gives 2 and may skip, while obj2 = 3 gives 3 and
                // always draws.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.D()) {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
                    U.l_2 scrim = androidx.compose.foundation.a_2.b(fillMaxSize, a0.r_2.b(0.8F, a0.r_2.b), rectangleShape);
                    // The interaction source is created only when L() returns the empty sentinel,
                    // and the V and r(false) calls bracket that check with a fixed key.
                    composer2.V(204627260);
                    Object rememberedSource = composer2.L();
                    if (rememberedSource == empty) {
                        rememberedSource = new v.l_2();
                        composer2.h0(rememberedSource);
                    }
                    v.l_2 interactionSource = (v.l_2) rememberedSource;
                    composer2.r(false);
                    // The scrim modifier combines the full-size fill, the 0.8F tinted background
                    // on the rectangle shape and a foundation call that receives the remembered
                    // source and LanguageSetter.noOpEighth.
                    U.l_2 scrimModifier = androidx.compose.foundation.a_2.e(scrim, interactionSource, null, false, null, LanguageSetter.noOpEighth, 28);
                    U.d_2 center = U.a_2.o;
                    // Every container in this method follows the same order: V with a fixed key, a
                    // measure policy, then P, n() and the content lambda are read before Y();
                    // after that either m(nodeFactory) or k0(), two I.q_2.P calls, a conditional
                    // d1_2.o and d1_2.p. The blocks further down repeat it with their own policy,
                    // locals and key.
                    composer2.V(733328855);
                    n0.F_2 scrimPolicy = w.o_2.c(center, false, composer2);
                    composer2.V(-1323940314);
                    // Read before Y() so that the comparison below uses the value from before this
                    // container's node was set up.
                    int scrimKeyHash = composer2.P;
                    I.l0_2 scrimLocals = composer2.n();
                    p0.j_2.i_2.getClass();
                    p0.n_2 nodeFactory = p0.i.b;
                    Q.a_2 scrimContent = n0.T_2.i(scrimModifier);
                    composer2.Y();
                    // When O is true, m is called with the node factory; otherwise k0() is called
                    // instead.
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.k0();
                    }
                    p0.h_2 setMeasurePolicy = p0.i.e;
                    I.q_2.P(composer2, setMeasurePolicy, scrimPolicy);
                    p0.h_2 setLocals = p0.i.d;
                    I.q_2.P(composer2, setLocals, scrimLocals);
                    p0.h_2 setKeyHash = p0.i.f;
                    // d1_2.o runs when O is true or when h3.i.a rejects the pair of L() and the
                    // saved hash; otherwise the call is skipped.
                    if (composer2.O || !h3.i.a(composer2.L(), scrimKeyHash)) {
                        d1_2.o(scrimKeyHash, composer2, scrimKeyHash, setKeyHash);
                    }
                    d1_2.p(0, scrimContent, new B0_2(composer2), composer2, 2058660585);
                    RoundOver roundOver = (RoundOver) data;
                    String winnerId = roundOver.winnerId;
                    boolean celebrate;
                    // celebrate stays true unless h3.i.a rejects winnerId against both the literal
                    // "human" and the playerId held in extra, so either match is enough to
                    // celebrate.
                    if (!h3.i.a(winnerId, "human") && !h3.i.a(winnerId, (String) this.extra)) {
                        celebrate = false;
                    } else {
                        celebrate = true;
                    }
                    Boolean celebrateKey = celebrate;
                    // Passes celebrate, the round and a null to SoundEffectCoroutine, with the
                    // boxed celebrate value given as the key argument beside it.
                    I.q_2.d(composer2, new SoundEffectCoroutine(celebrate, roundOver, null), celebrateKey);
                    composer2.V(186625559);
                    // The full-size U2.x_2.d call is made only when celebrate is true, while the
                    // surrounding V and r(false) calls run either way.
                    if (celebrate) {
                        U2.x_2.d(fillMaxSize, 0, composer2, 6);
                    }
                    composer2.r(false);
                    // The card takes 0.88F from c_2.d, the card background and border with the
                    // card radius shape, then 22 and 20 through a_2.f.
                    B.d_2 cardShape = B.e.a(app.ui.theme.Shapes.cardRadius);
                    U.l_2 cardModifier = androidx.compose.foundation.layout.a_2.f(i0.c_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier,
                            0.88F), app.ui.theme.Colors.cardBackground, cardShape), 1, app.ui.theme.Brushes.cardBorder, cardShape), 22, 20);
                    composer2.V(733328855);
                    n0.F_2 cardPolicy = w.o_2.c(U.a_2.l, false, composer2);
                    composer2.V(-1323940314);
                    int cardKeyHash = composer2.P;
                    I.l0_2 cardLocals = composer2.n();
                    Q.a_2 cardContent = n0.T_2.i(cardModifier);
                    composer2.Y();
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.k0();
                    }
                    I.q_2.P(composer2, setMeasurePolicy, cardPolicy);
                    I.q_2.P(composer2, setLocals, cardLocals);
                    if (composer2.O || !h3.i.a(composer2.L(), cardKeyHash)) {
                        d1_2.o(cardKeyHash, composer2, cardKeyHash, setKeyHash);
                    }
                    d1_2.p(0, cardContent, new B0_2(composer2), composer2, 2058660585);
                    U.b_2 centerHorizontally = U.a_2.v;
                    w.g_2 columnSpacing = w.k_2.h(14);
                    // The column spaces its children 14 apart, centres them horizontally and wraps
                    // the 1.0F modifier in the two P3.b_2 calls.
                    U.l_2 columnModifier = P3.b_2.j0(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), P3.b_2.c0(composer2));
                    composer2.V(-483455358);
                    n0.F_2 columnPolicy = w.s_2.a(columnSpacing, centerHorizontally, composer2);
                    composer2.V(-1323940314);
                    int columnKeyHash = composer2.P;
                    I.l0_2 columnLocals = composer2.n();
                    Q.a_2 columnContent = n0.T_2.i(columnModifier);
                    composer2.Y();
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.k0();
                    }
                    I.q_2.P(composer2, setMeasurePolicy, columnPolicy);
                    I.q_2.P(composer2, setLocals, columnLocals);
                    if (composer2.O || !h3.i.a(composer2.L(), columnKeyHash)) {
                        d1_2.o(columnKeyHash, composer2, columnKeyHash, setKeyHash);
                    }
                    d1_2.p(0, columnContent, new B0_2(composer2), composer2, 2058660585);
                    boolean blocked = roundOver.blocked;
                    // blocked is checked first, so a blocked round gets the first title even when
                    // winnerId is "human"; only a round that is not blocked chooses between the
                    // "human" title and the third one.
                    String title = blocked ? p1.a_2.f(composer2, -1022815892, 2131689787, composer2, false)
                            : h3.i.a(winnerId, "human") ? p1.a_2.f(composer2, -1022815799, 2131689793, composer2, false)
                            : p1.a_2.f(composer2, -1022815732, 2131689789, composer2, false);
                    x0.v_2 textStyle = app.ui.theme.TextStyles.title;
                    l1_2.b(title, null, app.ui.theme.Colors.titleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer2, 384, 1572864, 65530);
                    composer2.V(-1022815463);
                    int points = roundOver.pointsAwarded;
                    // The points line is added only for a positive pointsAwarded; zero or a
                    // negative value leaves it out, and the count is passed as the format
                    // argument.
                    if (points > 0) {
                        String pointsText = U2.x_2.Q(2131689768, new Object[]{points}, composer2);
                        x0.v_2 pointsStyle = app.ui.theme.TextStyles.points;
                        l1_2.b(pointsText, null, app.ui.theme.Colors.pointsText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                pointsStyle, composer2, 384, 1572864, 65530);
                    }
                    composer2.r(false);
                    composer2.V(-1022815121);
                    // A null winnerId adds one extra muted body line; the same null also makes
                    // both hand flags false in the blocked case further down.
                    if (winnerId == null) {
                        String noWinnerText = U2.x_2.P(2131689792, composer2);
                        x0.v_2 bodyStyle = app.ui.theme.TextStyles.body;
                        l1_2.b(noWinnerText, null, app.ui.theme.Colors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                bodyStyle, composer2, 384, 1572864, 65530);
                    }
                    composer2.r(false);
                    String opponentName = (String) state;
                    String opponentLabel;
                    // The fixed label from p1.a_2.f is used when p3.m_2.l0 matches opponentName
                    // against any of the three literal names; for any other name the name is
                    // formatted into a resource string inside its own V and r(false) pair.
                    if (!p3.m_2.l0(opponentName, "Computer") && !p3.m_2.l0(opponentName, "Computador") && !p3.m_2.l0(opponentName, "Ordinateur")) {
                        composer2.V(-1022814318);
                        opponentLabel = U2.x_2.Q(2131689766, new Object[]{opponentName}, composer2);
                        composer2.r(false);
                    } else {
                        opponentLabel = p1.a_2.f(composer2, -1022814411, 2131689602, composer2, false);
                    }
                    // The player's label comes from a resource and, unlike the opponent's, does
                    // not depend on any name.
                    String playerLabel = U2.x_2.P(2131689874, composer2);
                    List playerHand = (List) items;
                    List opponentHand = (List) secondaryItems;
                    // For a blocked round both hands may be shown, stacked 10 apart in their own
                    // column; when both lists are empty that column is not created at all.
                    if (blocked) {
                        composer2.V(-1022813963);
                        if (!playerHand.isEmpty() || !opponentHand.isEmpty()) {
                            w.g_2 handsSpacing = w.k_2.h(10);
                            U.l_2 handsModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                            composer2.V(-483455358);
                            n0.F_2 handsPolicy = w.s_2.a(handsSpacing, U.a_2.u, composer2);
                            composer2.V(-1323940314);
                            int handsKeyHash = composer2.P;
                            I.l0_2 handsLocals = composer2.n();
                            Q.a_2 handsContent = n0.T_2.i(handsModifier);
                            composer2.Y();
                            if (composer2.O) {
                                composer2.m(nodeFactory);
                            } else {
                                composer2.k0();
                            }
                            I.q_2.P(composer2, setMeasurePolicy, handsPolicy);
                            I.q_2.P(composer2, setLocals, handsLocals);
                            if (composer2.O || !h3.i.a(composer2.L(), handsKeyHash)) {
                                d1_2.o(handsKeyHash, composer2, handsKeyHash, setKeyHash);
                            }
                            d1_2.p(0, handsContent, new B0_2(composer2), composer2, 2058660585);
                            composer2.V(982100939);
                            if (!playerHand.isEmpty()) {
                                // The player's hand is flagged when winnerId is "human"; any other
                                // winnerId, null included, passes false.
                                i0.c_2.i(playerLabel, playerHand, h3.i.a(winnerId, "human"), composer2, 64);
                            }
                            composer2.r(false);
                            composer2.V(-1022813265);
                            if (!opponentHand.isEmpty()) {
                                // The opponent's hand is flagged only when winnerId is neither
                                // "human" nor null; for example, a null winnerId flags neither
                                // hand.
                                i0.c_2.i(opponentLabel, opponentHand, !h3.i.a(winnerId, "human") && winnerId != null, composer2, 64);
                            }
                            // Closes the inner hands column; the r(false) after it closes the
                            // group opened for the empty-list check.
                            d1_2.s(composer2, false, false, true, false);
                            composer2.r(false);
                        }
                        composer2.r(false);
                    } else if (h3.i.a(winnerId, "human") && !opponentHand.isEmpty()) {
                        composer2.V(-1022812606);
                        i0.c_2.i(opponentLabel, opponentHand, false, composer2, 448);
                        composer2.r(false);
                    } else if (!h3.i.a(winnerId, "human") && !playerHand.isEmpty()) {
                        composer2.V(-1022812211);
                        i0.c_2.i(playerLabel, playerHand, false, composer2, 448);
                        composer2.r(false);
                    } else {
                        // Reached when the hand that would be shown is empty, for example when
                        // "human" won and opponentHand is empty; it opens and closes an empty
                        // group and draws nothing.
                        composer2.V(-1022812005);
                        composer2.r(false);
                    }
                    // The button fills the width at the theme's button height, uses the primary
                    // brush with the button radius and fires this.onClick directly, with no
                    // remembered wrapper.
                    U.l_2 buttonModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), app.ui.theme.Dimens.buttonHeight), app.ui.theme.Brushes.primary, B.e.a(app.ui.theme.Shapes.buttonRadius), 4), false, this.onClick, 7);
                    composer2.V(733328855);
                    n0.F_2 buttonPolicy = w.o_2.c(center, false, composer2);
                    composer2.V(-1323940314);
                    int buttonKeyHash = composer2.P;
                    I.l0_2 buttonLocals = composer2.n();
                    Q.a_2 buttonContent = n0.T_2.i(buttonModifier);
                    composer2.Y();
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.k0();
                    }
                    I.q_2.P(composer2, setMeasurePolicy, buttonPolicy);
                    I.q_2.P(composer2, setLocals, buttonLocals);
                    if (composer2.O || !h3.i.a(composer2.L(), buttonKeyHash)) {
                        d1_2.o(buttonKeyHash, composer2, buttonKeyHash, setKeyHash);
                    }
                    d1_2.p(0, buttonContent, new B0_2(composer2), composer2, 2058660585);
                    String buttonText = U2.x_2.P(2131689544, composer2);
                    x0.v_2 buttonStyle = app.ui.theme.TextStyles.button;
                    // The button text colour is a fixed ARGB long passed to a0.D_2.d rather than a
                    // theme colour.
                    l1_2.b(buttonText, null, a0.D_2.d(4278913803L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, buttonStyle, composer2, 384, 1572864, 65530);
                    // Four d1_2.s calls, one for each container still open at this point: the
                    // button, the column, the card and the scrim.
                    d1_2.s(composer2, false, true, false, false);
                    d1_2.s(composer2, false, true, false, false);
                    d1_2.s(composer2, false, true, false, false);
                    d1_2.s(composer2, false, true, false, false);
                } else {
                    // Skip path taken when the flag test allows it; Q() is called instead of
                    // drawing.
                    composer2.Q();
                }
                return T2.k_2.a;
            default:
                I.o_2 composer3 = (I.o_2) obj;
                // Same skip test as kind 0: obj2 & 11 must equal 2 and D() must be true for Q() to
                // be called instead of drawing.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.D()) {
                    B.d_2 dialogShape = B.e.a(app.ui.theme.Shapes.cardRadius);
                    // The outer box passes 500 and 0.95F through the layout calls, is clipped to
                    // the card-radius shape and is filled with the card background on the
                    // rectangle shape.
                    U.l_2 dialogBackground = androidx.compose.foundation.a_2.b(P3.b_2.G(s2.d_2.K(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifier,
                            500), 0.95F)), dialogShape), app.ui.theme.Colors.cardBackground, rectangleShape);
                    float borderWidth = 1;
                    t.q_2 dialogBorder = U2.x_2.b(borderWidth, app.ui.theme.Colors.cardBorder);
                    a0.n_2 dialogBorderBrush = dialogBorder.b;
                    U.l_2 dialogBordered = i0.c_2.n(dialogBackground, dialogBorder.a, dialogBorderBrush, dialogShape);
                    // 24 pads the box and is reused as the spacer height before the account row.
                    float dialogPadding = 24;
                    U.l_2 dialogModifier = androidx.compose.foundation.layout.a_2.e(dialogBordered, dialogPadding);
                    composer3.V(733328855);
                    U.d_2 topStart = U.a_2.l;
                    n0.F_2 dialogPolicy = w.o_2.c(topStart, false, composer3);
                    composer3.V(-1323940314);
                    int dialogKeyHash = composer3.P;
                    I.l0_2 dialogLocals = composer3.n();
                    p0.j_2.i_2.getClass();
                    p0.n_2 nodeFactory = p0.i.b;
                    Q.a_2 dialogContent = n0.T_2.i(dialogModifier);
                    composer3.Y();
                    if (composer3.O) {
                        composer3.m(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    p0.h_2 setMeasurePolicy = p0.i.e;
                    I.q_2.P(composer3, setMeasurePolicy, dialogPolicy);
                    p0.h_2 setLocals = p0.i.d;
                    I.q_2.P(composer3, setLocals, dialogLocals);
                    p0.h_2 setKeyHash = p0.i.f;
                    if (composer3.O || !h3.i.a(composer3.L(), dialogKeyHash)) {
                        d1_2.o(dialogKeyHash, composer3, dialogKeyHash, setKeyHash);
                    }
                    d1_2.p(0, dialogContent, new B0_2(composer3), composer3, 2058660585);
                    U.b_2 centerHorizontally = U.a_2.v;
                    U.l_2 columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    composer3.V(-483455358);
                    // The content column centres its children horizontally with the w.k_2.b
                    // arrangement and is built on the 1.0F modifier.
                    n0.F_2 columnPolicy = w.s_2.a(w.k_2.b, centerHorizontally, composer3);
                    composer3.V(-1323940314);
                    int columnKeyHash = composer3.P;
                    I.l0_2 columnLocals = composer3.n();
                    Q.a_2 columnContent = n0.T_2.i(columnModifier);
                    composer3.Y();
                    if (composer3.O) {
                        composer3.m(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    I.q_2.P(composer3, setMeasurePolicy, columnPolicy);
                    I.q_2.P(composer3, setLocals, columnLocals);
                    if (composer3.O || !h3.i.a(composer3.L(), columnKeyHash)) {
                        d1_2.o(columnKeyHash, composer3, columnKeyHash, setKeyHash);
                    }
                    d1_2.p(0, columnContent, new B0_2(composer3), composer3, 2058660585);
                    String title = U2.x_2.P(2131689810, composer3);
                    x0.v_2 baseTitleStyle = app.ui.theme.TextStyles.title;
                    long titleColor = app.ui.theme.Colors.titleText;
                    C0.k_2 bold = C0.k_2.q;
                    // Copies the theme title style with the title colour, a size from s2.d_2.G(20)
                    // and bold; I0.i(3) is passed as a separate argument to l1_2.b.
                    x0.v_2 titleStyle = x0.v_2.a(baseTitleStyle, titleColor, s2.d_2.G(20), bold, null, 0L, 0, 0L, null, null, 16777208);
                    l1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false, 0, 0, null, titleStyle,
                            composer3, 0, 0, 65022);
                    // 20 is used for the three section spacers: after the title, after the second
                    // toggle row and before the bottom button.
                    float sectionGap = 20;
                    q2.a_2.i(composer3, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap));
                    // Both toggle rows put the label and the chip at opposite ends with
                    // spaceBetween and centre them vertically.
                    U.l_2 firstRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    w.e spaceBetween = w.k_2.e;
                    U.c_2 centerVertically = U.a_2.s;
                    composer3.V(693286680);
                    n0.F_2 firstRowPolicy = w.M_2.a(spaceBetween, centerVertically, composer3);
                    composer3.V(-1323940314);
                    int firstRowKeyHash = composer3.P;
                    I.l0_2 firstRowLocals = composer3.n();
                    Q.a_2 firstRowContent = n0.T_2.i(firstRowModifier);
                    composer3.Y();
                    if (composer3.O) {
                        composer3.m(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    I.q_2.P(composer3, setMeasurePolicy, firstRowPolicy);
                    I.q_2.P(composer3, setLocals, firstRowLocals);
                    if (composer3.O || !h3.i.a(composer3.L(), firstRowKeyHash)) {
                        d1_2.o(firstRowKeyHash, composer3, firstRowKeyHash, setKeyHash);
                    }
                    d1_2.p(0, firstRowContent, new B0_2(composer3), composer3, 2058660585);
                    String firstToggleLabel = U2.x_2.P(2131689503, composer3);
                    x0.v_2 bodyStyle = app.ui.theme.TextStyles.body;
                    long labelColor = app.ui.theme.Colors.labelText;
                    l1_2.b(firstToggleLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            x0.v_2.a(bodyStyle, labelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer3, 0, 0, 65534);
                    // 8 serves as the chip corner radius, the spacer below the language hint and
                    // the corner radius of the account row and the bottom button.
                    float chipRadius = 8;
                    B.d_2 firstToggleShape = B.e.a(chipRadius);
                    U.l_2 firstToggleClip = P3.b_2.G(modifier, firstToggleShape);
                    W0_2 firstToggleState = (I.a0_2) state;
                    a0.n_2 firstToggleBackground;
                    // A true state fills the chip with the primary brush; false builds a solid
                    // a0.K_2 from the surface colour on every pass.
                    if ((Boolean) firstToggleState.getValue()) {
                        firstToggleBackground = app.ui.theme.Brushes.primary;
                    } else {
                        firstToggleBackground = new a0.K_2(app.ui.theme.Colors.surface);
                    }
                    U.l_2 firstToggleFilled = androidx.compose.foundation.a_2.a(firstToggleClip, firstToggleBackground, null, 6);
                    long chipBorderColor = app.ui.theme.Colors.chipBorder;
                    t.q_2 firstToggleBorder = U2.x_2.b(borderWidth, chipBorderColor);
                    a0.n_2 firstToggleBorderBrush = firstToggleBorder.b;
                    // The first toggle's click is a new ContextLambda built on every pass from the
                    // Context in items, code 8 and the state, unlike the second toggle's
                    // remembered handler.
                    U.l_2 firstToggleClickable = androidx.compose.foundation.a_2.f(i0.c_2.n(firstToggleFilled, firstToggleBorder.a, firstToggleBorderBrush, firstToggleShape), false,
                            new ContextLambda((Context) items, 8, firstToggleState), 7);
                    // 14 and 6 are the chip padding; 14 is also the spacer between the two rows,
                    // and 6 the gap between the language chips.
                    float chipPaddingHorizontal = 14;
                    float chipPaddingVertical = 6;
                    U.l_2 firstToggleModifier = androidx.compose.foundation.layout.a_2.f(firstToggleClickable, chipPaddingHorizontal, chipPaddingVertical);
                    composer3.V(733328855);
                    n0.F_2 firstTogglePolicy = w.o_2.c(topStart, false, composer3);
                    composer3.V(-1323940314);
                    int firstToggleKeyHash = composer3.P;
                    I.l0_2 firstToggleLocals = composer3.n();
                    Q.a_2 firstToggleContent = n0.T_2.i(firstToggleModifier);
                    composer3.Y();
                    if (composer3.O) {
                        composer3.m(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    I.q_2.P(composer3, setMeasurePolicy, firstTogglePolicy);
                    I.q_2.P(composer3, setLocals, firstToggleLocals);
                    if (composer3.O || !h3.i.a(composer3.L(), firstToggleKeyHash)) {
                        d1_2.o(firstToggleKeyHash, composer3, firstToggleKeyHash, setKeyHash);
                    }
                    d1_2.p(0, firstToggleContent, new B0_2(composer3), composer3, 2058660585);
                    // Both toggles use the same pair of text resources, each picked by p1.a_2.f
                    // with its own group key depending on the state.
                    String firstToggleText = ((Boolean) firstToggleState.getValue()).booleanValue()
                            ? p1.a_2.f(composer3, -914145614, 2131689505, composer3, false)
                            : p1.a_2.f(composer3, -914145575, 2131689504, composer3, false);
                    x0.v_2 labelStyle = app.ui.theme.TextStyles.label;
                    // The chip label is bold and switches between the selected and unselected text
                    // colours on the same getValue result as the background.
                    l1_2.b(firstToggleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            x0.v_2.a(labelStyle, ((Boolean) firstToggleState.getValue()).booleanValue() ? app.ui.theme.Colors.selectedText : app.ui.theme.Colors.unselectedText, 0L, bold,
                            null, 0L, 0, 0L, null, null, 16777210), composer3, 0, 0, 65534);
                    // Closes the chip box and then the first row.
                    d1_2.s(composer3, false, true, false, false);
                    d1_2.s(composer3, false, true, false, false);
                    q2.a_2.i(composer3, androidx.compose.foundation.layout.c_2.f(modifier, chipPaddingHorizontal));
                    U.l_2 secondRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    composer3.V(693286680);
                    n0.F_2 secondRowPolicy = w.M_2.a(spaceBetween, centerVertically, composer3);
                    composer3.V(-1323940314);
                    int secondRowKeyHash = composer3.P;
                    I.l0_2 secondRowLocals = composer3.n();
                    Q.a_2 secondRowContent = n0.T_2.i(secondRowModifier);
                    composer3.Y();
                    if (composer3.O) {
                        composer3.m(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    I.q_2.P(composer3, setMeasurePolicy, secondRowPolicy);
                    I.q_2.P(composer3, setLocals, secondRowLocals);
                    if (composer3.O || !h3.i.a(composer3.L(), secondRowKeyHash)) {
                        d1_2.o(secondRowKeyHash, composer3, secondRowKeyHash, setKeyHash);
                    }
                    d1_2.p(0, secondRowContent, new B0_2(composer3), composer3, 2058660585);
                    l1_2.b(U2.x_2.P(2131689506, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, x0.v_2.a(bodyStyle, labelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer3, 0,
                            0, 65534);
                    B.d_2 secondToggleShape = B.e.a(chipRadius);
                    U.l_2 secondToggleClip = P3.b_2.G(modifier, secondToggleShape);
                    // The second toggle uses the same shape, colours and border as the first; only
                    // its click handler and label resource differ.
                    I.a0_2 secondToggleState = (I.a0_2) secondaryItems;
                    a0.n_2 secondToggleBackground;
                    if ((Boolean) secondToggleState.getValue()) {
                        secondToggleBackground = app.ui.theme.Brushes.primary;
                    } else {
                        secondToggleBackground = new a0.K_2(app.ui.theme.Colors.surface);
                    }
                    U.l_2 secondToggleFilled = androidx.compose.foundation.a_2.a(secondToggleClip, secondToggleBackground, null, 6);
                    t.q_2 secondToggleBorder = U2.x_2.b(borderWidth, chipBorderColor);
                    a0.n_2 secondToggleBorderBrush = secondToggleBorder.b;
                    U.l_2 secondToggleBordered = i0.c_2.n(secondToggleFilled, secondToggleBorder.a, secondToggleBorderBrush, secondToggleShape);
                    // The StateLambda with code 7 is built only when the slot read back is the
                    // empty sentinel; nothing here rebuilds it on later passes, so it keeps the
                    // state object it was first built with.
                    composer3.V(1181856045);
                    Object rememberedToggleClick = composer3.L();
                    if (rememberedToggleClick == empty) {
                        rememberedToggleClick = new StateLambda(7, secondToggleState);
                        composer3.h0(rememberedToggleClick);
                    }
                    g3.a_2 secondToggleClick = (g3.a_2) rememberedToggleClick;
                    composer3.r(false);
                    U.l_2 secondToggleModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.f(secondToggleBordered,
                            false, secondToggleClick, 7), chipPaddingHorizontal, chipPaddingVertical);
                    composer3.V(733328855);
                    n0.F_2 secondTogglePolicy = w.o_2.c(topStart, false, composer3);
                    composer3.V(-1323940314);
                    int secondToggleKeyHash = composer3.P;
                    I.l0_2 secondToggleLocals = composer3.n();
                    Q.a_2 secondToggleContent = n0.T_2.i(secondToggleModifier);
                    composer3.Y();
                    if (composer3.O) {
                        composer3.m(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    I.q_2.P(composer3, setMeasurePolicy, secondTogglePolicy);
                    I.q_2.P(composer3, setLocals, secondToggleLocals);
                    if (composer3.O || !h3.i.a(composer3.L(), secondToggleKeyHash)) {
                        d1_2.o(secondToggleKeyHash, composer3, secondToggleKeyHash, setKeyHash);
                    }
                    d1_2.p(0, secondToggleContent, new B0_2(composer3), composer3, 2058660585);
                    // The group key and the text resource are chosen together from the state, so
                    // they must stay paired if either changes.
                    int secondToggleGroupKey;
                    int secondToggleTextId;
                    if ((Boolean) secondToggleState.getValue()) {
                        secondToggleGroupKey = -914144035;
                        secondToggleTextId = 2131689505;
                    } else {
                        secondToggleGroupKey = -914143996;
                        secondToggleTextId = 2131689504;
                    }
                    l1_2.b(p1.a_2.f(composer3, secondToggleGroupKey, secondToggleTextId, composer3, false), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null,
                            x0.v_2.a(labelStyle, ((Boolean) secondToggleState.getValue()).booleanValue() ? app.ui.theme.Colors.selectedText : app.ui.theme.Colors.unselectedText, 0L, bold,
                            null, 0L, 0, 0L, null, null, 16777210), composer3, 0, 0, 65534);
                    d1_2.s(composer3, false, true, false, false);
                    d1_2.s(composer3, false, true, false, false);
                    q2.a_2.i(composer3, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap));
                    // A full-width muted hint (modifier flag 48) sits between the toggle rows and
                    // the language chips.
                    String languageHint = U2.x_2.P(2131689638, composer3);
                    x0.v_2 hintStyle = x0.v_2.a(labelStyle, app.ui.theme.Colors.mutedText, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    l1_2.b(languageHint, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, hintStyle, composer3, 48, 0, 65532);
                    q2.a_2.i(composer3, androidx.compose.foundation.layout.c_2.f(modifier, chipRadius));
                    // When V0.a_2.c() is true, the locales come from
                    // android.app.LocaleManager.getApplicationLocales, or V0.d_2.b if h.a_2.a()
                    // returns null; otherwise the static h.a_2.a is used, again falling back to
                    // V0.d_2.b when it is null.
                    V0.d_2 appLocales;
                    if (V0.a_2.c()) {
                        Object localeManager = h.a_2.a();
                        appLocales = localeManager != null ? new V0.d_2(new V0.e(((android.app.LocaleManager) localeManager).getApplicationLocales())) : V0.d_2.b;
                    } else {
                        appLocales = h.a_2.a;
                        if (appLocales == null) {
                            appLocales = V0.d_2.b;
                        }
                    }
                    h3.i.d("getApplicationLocales(...)", appLocales);
                    V0.e localeWrapper = appLocales.a;
                    // Falls back to Portuguese when no application locale is set
                    String language;
                    // Only the first locale in the list counts; an empty list, a null first entry
                    // or a null language all end in "pt". For example, an empty list with no other
                    // value set gives "pt".
                    if (!localeWrapper.a.isEmpty()) {
                        Locale locale = localeWrapper.a.get(0);
                        if (locale != null) {
                            language = locale.getLanguage();
                        } else {
                            language = null;
                        }
                        if (language == null) {
                            language = "pt";
                        }
                    } else {
                        language = "pt";
                    }
                    U.l_2 languageRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    w.g_2 languageSpacing = w.k_2.h(chipPaddingVertical);
                    composer3.V(693286680);
                    n0.F_2 languageRowPolicy = w.M_2.a(languageSpacing, U.a_2.r, composer3);
                    composer3.V(-1323940314);
                    int languageRowKeyHash = composer3.P;
                    I.l0_2 languageRowLocals = composer3.n();
                    Q.a_2 languageRowContent = n0.T_2.i(languageRowModifier);
                    composer3.Y();
                    if (composer3.O) {
                        composer3.m(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    I.q_2.P(composer3, setMeasurePolicy, languageRowPolicy);
                    I.q_2.P(composer3, setLocals, languageRowLocals);
                    if (composer3.O || !h3.i.a(composer3.L(), languageRowKeyHash)) {
                        d1_2.o(languageRowKeyHash, composer3, languageRowKeyHash, setKeyHash);
                    }
                    d1_2.p(0, languageRowContent, new B0_2(composer3), composer3, 2058660585);
                    // Each of the three chips gets its flag from p3.m_2.r0 comparing the current
                    // language with its own code, and its own LanguageSetter action; with the "pt"
                    // fallback, the PT chip's flag comes from comparing "pt" with "pt".
                    boolean isEnglish = p3.m_2.r0(language, "en", false);
                    q2.a_2.j(3078, composer3, w.N_2.a(), LanguageSetter.setLanguageEnglish, "EN", isEnglish);
                    boolean isPortuguese = p3.m_2.r0(language, "pt", false);
                    q2.a_2.j(3078, composer3, w.N_2.a(), LanguageSetter.setLanguagePortuguese, "PT", isPortuguese);
                    boolean isFrench = p3.m_2.r0(language, "fr", false);
                    q2.a_2.j(3078, composer3, w.N_2.a(), LanguageSetter.setLanguageFrench, "FR", isFrench);
                    // Closes the language row.
                    d1_2.s(composer3, false, true, false, false);
                    // This V and the r(false) after the null check run whether or not an account
                    // is present, so the group exists in both cases.
                    composer3.V(411696833);
                    U.d_2 center = U.a_2.o;
                    UserAccount userAccount = (UserAccount) data;
                    g3.a_2 onClick = this.onClick;
                    // The account row appears only for a non-null UserAccount: a spacer of 24,
                    // then a full-width surface box with a border at half alpha of the account
                    // text colour.
                    if (userAccount != null) {
                        q2.a_2.i(composer3, androidx.compose.foundation.layout.c_2.f(modifier, dialogPadding));
                        B.d_2 accountShape = B.e.a(chipRadius);
                        U.l_2 accountBackground = androidx.compose.foundation.a_2.b(P3.b_2.G(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), accountShape), app.ui.theme.Colors.surface, rectangleShape);
                        long accountColor = app.ui.theme.Colors.accountActionText;
                        t.q_2 accountBorder = U2.x_2.b(borderWidth, a0.r_2.b(0.5F, accountColor));
                        a0.n_2 accountBorderBrush = accountBorder.b;
                        U.l_2 accountBordered = i0.c_2.n(accountBackground, accountBorder.a, accountBorderBrush, accountShape);
                        composer3.V(411697399);
                        StorageResetAction storageResetAction = (StorageResetAction) this.extra;
                        // The single | makes both f calls run on every pass; the ContextLambda
                        // with code 9 is rebuilt when either reports true or the slot holds the
                        // empty sentinel.
                        boolean accountClickChanged = composer3.f(storageResetAction) | composer3.f(onClick);
                        Object rememberedAccountClick = composer3.L();
                        if (accountClickChanged || rememberedAccountClick == empty) {
                            rememberedAccountClick = new ContextLambda(storageResetAction, 9, onClick);
                            composer3.h0(rememberedAccountClick);
                        }
                        g3.a_2 accountClick = (g3.a_2) rememberedAccountClick;
                        composer3.r(false);
                        // The row padding passes 0.0F, 10 and 1 to a_2.g, after the click is
                        // attached.
                        U.l_2 accountModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(accountBordered,
                                false, accountClick, 7), 0.0F, 10, 1);
                        composer3.V(733328855);
                        n0.F_2 accountPolicy = w.o_2.c(center, false, composer3);
                        composer3.V(-1323940314);
                        int accountKeyHash = composer3.P;
                        I.l0_2 accountLocals = composer3.n();
                        Q.a_2 accountContent = n0.T_2.i(accountModifier);
                        composer3.Y();
                        if (composer3.O) {
                            composer3.m(nodeFactory);
                        } else {
                            composer3.k0();
                        }
                        I.q_2.P(composer3, setMeasurePolicy, accountPolicy);
                        I.q_2.P(composer3, setLocals, accountLocals);
                        if (composer3.O || !h3.i.a(composer3.L(), accountKeyHash)) {
                            d1_2.o(accountKeyHash, composer3, accountKeyHash, setKeyHash);
                        }
                        d1_2.p(0, accountContent, new B0_2(composer3), composer3, 2058660585);
                        // The account label is drawn at size 13, bold, in the account action
                        // colour.
                        l1_2.b(U2.x_2.P(2131689708, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null,
                                x0.v_2.a(labelStyle, accountColor, s2.d_2.G(13), bold, null, 0L, 0, 0L, null, null, 16777208), composer3, 0, 0,
                                65534);
                        // Closes the account row box.
                        d1_2.s(composer3, false, true, false, false);
                    }
                    composer3.r(false);
                    q2.a_2.i(composer3, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap));
                    B.d_2 primaryButtonShape = B.e.a(chipRadius);
                    U.l_2 primaryButtonBackground = androidx.compose.foundation.a_2.a(P3.b_2.G(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), primaryButtonShape), app.ui.theme.Brushes.primary, null, 6);
                    // The ActionLambda with code 4 is rebuilt only when f(onClick) reports true or
                    // the slot is empty, so the same wrapper is kept while onClick stays the same.
                    composer3.V(411698492);
                    boolean primaryClickChanged = composer3.f(onClick);
                    Object rememberedPrimaryClick = composer3.L();
                    if (primaryClickChanged || rememberedPrimaryClick == empty) {
                        rememberedPrimaryClick = new ActionLambda(onClick, 4);
                        composer3.h0(rememberedPrimaryClick);
                    }
                    g3.a_2 primaryClick = (g3.a_2) rememberedPrimaryClick;
                    composer3.r(false);
                    // The bottom button is full width with the primary brush, clipped to the 8
                    // radius, and padded with 0.0F, 12 and 1 after the click.
                    U.l_2 primaryButtonModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(primaryButtonBackground,
                            false, primaryClick, 7), 0.0F, 12, 1);
                    composer3.V(733328855);
                    n0.F_2 primaryButtonPolicy = w.o_2.c(center, false, composer3);
                    composer3.V(-1323940314);
                    int primaryButtonKeyHash = composer3.P;
                    I.l0_2 primaryButtonLocals = composer3.n();
                    Q.a_2 primaryButtonContent = n0.T_2.i(primaryButtonModifier);
                    composer3.Y();
                    if (composer3.O) {
                        composer3.m(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    I.q_2.P(composer3, setMeasurePolicy, primaryButtonPolicy);
                    I.q_2.P(composer3, setLocals, primaryButtonLocals);
                    if (composer3.O || !h3.i.a(composer3.L(), primaryButtonKeyHash)) {
                        d1_2.o(primaryButtonKeyHash, composer3, primaryButtonKeyHash, setKeyHash);
                    }
                    d1_2.p(0, primaryButtonContent, new B0_2(composer3), composer3, 2058660585);
                    // The button text is size 14, bold, in the selected text colour on the theme
                    // button style.
                    l1_2.b(U2.x_2.P(2131689536, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null,
                            x0.v_2.a(app.ui.theme.TextStyles.button, app.ui.theme.Colors.selectedText, s2.d_2.G(14), bold, null, 0L, 0, 0L, null, null, 16777208),
                            composer3, 0, 0, 65534);
                    // Three closes: the bottom button, the content column and the outer box.
                    d1_2.s(composer3, false, true, false, false);
                    d1_2.s(composer3, false, true, false, false);
                    d1_2.s(composer3, false, true, false, false);
                } else {
                    // Skip path: Q() runs instead of drawing the settings layout.
                    composer3.Q();
                }
                // Same return value as kind 0.
                return T2.k_2.a;
        }
    }
}
