/*
 * Implements many small two-argument callbacks in a single Kotlin `Function2` class, and `invoke`
 * runs one body chosen by `variant`. Most bodies take a Compose composer and an int mask and build
 * a layout tree: a labelled box, a padded row, two card dialogs with a title, a body and two
 * buttons, a message card with one button, a popup host, conditional content, or a lazy-list item.
 * The other bodies are a float handler that launches a block and returns `TRUE`, a pointer handler
 * that records an offset, a float accumulator, and two measure callbacks. Variant 13 builds a
 * variant-12 instance through the two-argument constructor, so those two variants must agree on
 * which capture is which. Both captures are plain `Object` fields that each branch casts to its
 * own types, so a constructor caller must pass captures matching the variant they choose.
 */
package app.match.ui;

import app.match.action.ActionLambda;
import app.match.click.ClickLambda;
import app.online.OnlineGameViewModel;
import app.match.theme.AppBrushes;
import app.match.theme.AppColors;
import app.match.theme.AppCorners;
import app.match.theme.AppSizes;
import app.match.theme.AppSpacing;
import app.match.theme.AppTypography;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Several two-argument composable and layout lambdas merged into one class;
 * {@link #variant} selects which body runs.
 */
public final class ContentLambda extends Lambda implements Function2 {
    /**
     * Selects the `switch` branch in `invoke`. Values 0 to 15 have their own case; any other
     * value, such as 16 or a negative number, runs the default branch, which expects
     * `firstCapture` to be a `y.D_2` and `secondCapture` a `Q.a_2`.
     */
    public final int variant;
    /**
     * The type depends on the variant: `Q.a_2` in 0, 1, 12 and 13; an item in 2 and a list in 3;
     * an `ActionLambda` in 4; a `Function0` in 5; an `OnlineGameViewModel` in 6; `I.a0_2` in 7;
     * `Function2` in 8 and 15; `t.z0_2` in 9; `Ref.LongRef` in 10; `u.k0_2` in 11; `y.m_2` in 14.
     * A wrong type fails with `ClassCastException` only when `invoke` runs.
     */
    public final Object secondCapture;
    /**
     * The type depends on the variant: `U.l_2` in 0, `w.I_2` in 1, `Function3` in 2 and 3,
     * `ActionLambda` in 4, `Function0` in 5, `I.a0_2` in 6, `N0.s_2` in 7, `n0.t_2` in 8, `v3.d_2`
     * in 9, `l0.c_2` in 10, `Ref.FloatRef` in 11, `w.r_2` in 12, `n0.F_2` in 13, `y.n_2` in 14 and
     * 15, `y.D_2` by default.
     */
    public final Object firstCapture;

    /**
     * Fixes the variant at 12, the only variant this constructor can produce. The parameters are
     * stored crosswise: `content` goes to `secondCapture` and `scope` to `firstCapture`, which is
     * the order case 12 reads them back in. Case 13 uses this constructor to wrap its content with
     * a freshly built scope.
     */
    public ContentLambda(Q.a_2 content, w.r_2 scope) {
        // Arity 2 matches `Function2`, so Kotlin code that calls this object as a two-argument
        // function reaches `invoke` below.
        super(2);
        this.variant = 12;
        this.secondCapture = content;
        this.firstCapture = scope;
    }

    /**
     * General constructor for every variant. Neither the range of `variant` nor the types of the
     * captures are checked here.
     */
    public ContentLambda(Object firstCapture, int variant, Object secondCapture) {
        super(2);
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Returns `Unit` for the composable and handler branches, `Boolean.TRUE` for variant 9, and
     * the result of a measure call for variants 13 and 15. The meaning of `p1` and `p2` changes
     * with the branch: a composer and an int mask, two floats, a pointer change and an offset, or
     * a measure scope and constraints.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // This sentinel is compared by reference with what `composer.L()` returns in variants 0
        // and 4. When they are equal, or when the tracked input has changed, a new object is built
        // and passed to `composer.h0`; otherwise the earlier object is reused.
        I.V_2 empty = I.k_2.a;
        U.i modifier = U.i.a;
        // A fresh local on every call that starts true; only variant 14 sets it to false.
        boolean present = true;
        Unit unit = Unit.INSTANCE;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (this.variant) {
            case 0: {
                I.o_2 composer = (I.o_2) p1;
                // The skip test masks `p2` with 3 in variants 0 to 3 and with 11 in the later
                // variants. For example, a mask of 10 gives 10 & 3 = 2, so a skip is possible
                // here, but 10 & 11 = 10, so the later variants would render. A skip also requires
                // `composer.D()` to return true.
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The fetched label serves both as the input checked for change and as the
                    // text handed to the `G.b_2` semantics object below.
                    String label = G.z_2.k(2131689678, composer);
                    U.l_2 sized = androidx.compose.foundation.layout.c_2.l((U.l_2) first);
                    composer.V(-874813489);
                    // A new `G.b_2` is built only when `label` differs from the last call or
                    // nothing is stored yet. With an unchanged label, the same `Function1`
                    // instance is reused on every recomposition.
                    boolean changed = composer.f(label);
                    Object value = composer.L();
                    if (changed || value == empty) {
                        value = new G.b_2(label, 0);
                        composer.h0(value);
                    }
                    Function1 semantics = (Function1) value;
                    composer.r(false);
                    // The size modifier derived from `firstCapture` comes first in the chain, and
                    // the semantics modifier built from the cached function is appended after it.
                    U.l_2 boxModifier = sized.c(v0.k_2.a(modifier, false, semantics));
                    composer.V(733328855);
                    n0.F_2 measurePolicy = w.o_2.c(U.a_2.l, true, composer);
                    composer.V(-1323940314);
                    // Read before `composer.Y()` so that the comparison with `composer.L()` below
                    // uses the value from the start of this node.
                    int hash = composer.P;
                    I.l0_2 locals = composer.n();
                    p0.j_2.i_2.getClass();
                    p0.n_2 constructor = p0.i.b;
                    Q.a_2 skippable = n0.T_2.i(boxModifier);
                    composer.Y();
                    // Exactly one of the two calls runs, depending on `composer.O`. The same
                    // two-way step recurs in every nested layout of this class, and each reuses
                    // the `constructor` read just above.
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, p0.i.e, measurePolicy);
                    I.q_2.P(composer, p0.i.d, locals);
                    p0.h_2 setHash = p0.i.f;
                    // The hash write is skipped only when `composer.O` is false and the stored
                    // value already equals `hash`. On the first pass, or when the hash differs,
                    // `setHash` is applied.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), hash)) {
                        com.google.android.gms.internal.ads.d1_2.o(hash, composer, hash, setHash);
                    }
                    // The last argument is the same constant at every such call in this class.
                    // `secondCapture` is then rendered as the only child, with mask 0.
                    com.google.android.gms.internal.ads.d1_2.p(0, skippable, new I.B0_2(composer), composer, 2058660585);
                    ((Q.a_2) second).invoke(composer, 0);
                    // These four calls use the same false, true, false, false pattern that the
                    // later branches pass in one call to `d1_2.s`, and they end the box begun
                    // above.
                    composer.r(false);
                    composer.r(true);
                    composer.r(false);
                    composer.r(false);
                }
                return unit;
            }
            case 1: {
                I.o_2 composer = (I.o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The base modifier gets the two `G.f_2` values first, and `firstCapture` (a
                    // `w.I_2`) supplies the second argument to the outer `a_2.d` call.
                    U.l_2 rowModifier = androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.c_2.a(modifier, G.f_2.b, G.f_2.c), (w.I_2) first);
                    w.e horizontalArrangement = w.k_2.c;
                    U.c_2 verticalAlignment = U.a_2.s;
                    composer.V(693286680);
                    n0.F_2 measurePolicy = w.M_2.a(horizontalArrangement, verticalAlignment, composer);
                    composer.V(-1323940314);
                    int hash = composer.P;
                    I.l0_2 locals = composer.n();
                    p0.j_2.i_2.getClass();
                    p0.n_2 constructor = p0.i.b;
                    Q.a_2 skippable = n0.T_2.i(rowModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, p0.i.e, measurePolicy);
                    I.q_2.P(composer, p0.i.d, locals);
                    p0.h_2 setHash = p0.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), hash)) {
                        com.google.android.gms.internal.ads.d1_2.o(hash, composer, hash, setHash);
                    }
                    // After this, `secondCapture` receives the shared `w.N_2.a` row scope as its
                    // receiver and mask 6, and then one `d1_2.s` call ends the row.
                    com.google.android.gms.internal.ads.d1_2.p(0, skippable, new I.B0_2(composer), composer, 2058660585);
                    w.N_2 rowScope = w.N_2.a;
                    ((Q.a_2) second).invoke(rowScope, composer, 6);
                    com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                }
                return unit;
            }
            case 2: {
                I.o_2 composer = (I.o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    G.p0_2 item = (G.p0_2) second;
                    // Throws `NullPointerException` if the captured item is null, before
                    // `Function3` is invoked. Variant 3 has no such check on its list.
                    Intrinsics.checkNotNull(item);
                    ((Function3) first).invoke(item, composer, 0);
                }
                return unit;
            }
            case 3: {
                I.o_2 composer = (I.o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The list goes to the `Function3` as it stands, with mask 0.
                    ArrayList list = (ArrayList) second;
                    ((Function3) first).invoke(list, composer, 0);
                }
                return unit;
            }
            case 4: {
                I.o_2 composer = (I.o_2) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // One shape is shared by the background and the border, so the outline follows
                    // the same corners as the fill.
                    B.d_2 cardShape = B.e.a(AppCorners.cardRadius);
                    U.l_2 background = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), AppColors.cardBackground, cardShape);
                    // A one-unit width that is reused later for the secondary button's border.
                    float borderWidth = 1;
                    a0.x_2 borderBrush = AppBrushes.cardBorder;
                    U.l_2 cardModifier = androidx.compose.foundation.layout.a_2.e(
                            i0.c_2.n(background, borderWidth, borderBrush, cardShape), AppSpacing.cardPadding);
                    composer.V(733328855);
                    // Outer card box, followed by a centred column, a column of two buttons, and
                    // one box per button. Five nested layouts are begun in this branch, and five
                    // `d1_2.s` calls end them.
                    n0.F_2 boxPolicy = w.o_2.c(U.a_2.l, false, composer);
                    composer.V(-1323940314);
                    int boxHash = composer.P;
                    I.l0_2 boxLocals = composer.n();
                    p0.j_2.i_2.getClass();
                    p0.n_2 constructor = p0.i.b;
                    Q.a_2 boxContent = n0.T_2.i(cardModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    p0.h_2 setPolicy = p0.i.e;
                    I.q_2.P(composer, setPolicy, boxPolicy);
                    p0.h_2 setLocals = p0.i.d;
                    I.q_2.P(composer, setLocals, boxLocals);
                    p0.h_2 setHash = p0.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), boxHash)) {
                        com.google.android.gms.internal.ads.d1_2.o(boxHash, composer, boxHash, setHash);
                    }
                    com.google.android.gms.internal.ads.d1_2.p(0, boxContent, new I.B0_2(composer), composer, 2058660585);
                    U.b_2 centerHorizontally = U.a_2.v;
                    // The same `AppSpacing.large` gap separates every child of the content column.
                    w.g_2 columnSpacing = w.k_2.h(AppSpacing.large);
                    composer.V(-483455358);
                    n0.F_2 columnPolicy = w.s_2.a(columnSpacing, centerHorizontally, composer);
                    composer.V(-1323940314);
                    int columnHash = composer.P;
                    I.l0_2 columnLocals = composer.n();
                    Q.a_2 columnContent = n0.T_2.i(modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, setPolicy, columnPolicy);
                    I.q_2.P(composer, setLocals, columnLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                        com.google.android.gms.internal.ads.d1_2.o(columnHash, composer, columnHash, setHash);
                    }
                    com.google.android.gms.internal.ads.d1_2.p(0, columnContent, new I.B0_2(composer), composer, 2058660585);
                    String title = U2.x_2.P(2131689717, composer);
                    x0.v_2 titleStyle = AppTypography.title;
                    long titleColor = AppColors.titleText;
                    // Title and description both get `new I0.i(3)` and the matching last mask
                    // 65018, while the button labels pass null there and use 65530.
                    G.l1_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 384, 1572864, 65018);
                    String description = U2.x_2.P(2131689716, composer);
                    x0.v_2 bodyStyle = AppTypography.body;
                    G.l1_2.b(description, null, AppColors.bodyText, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false,
                            0, 0, null, bodyStyle, composer, 384, 1572864, 65018);
                    float gap = AppSpacing.medium;
                    // `gap` is used here for the spacer height and again below for the spacing
                    // between the two buttons.
                    q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                    U.l_2 buttonsModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    w.g_2 buttonsSpacing = w.k_2.h(gap);
                    composer.V(-483455358);
                    n0.F_2 buttonsPolicy = w.s_2.a(buttonsSpacing, U.a_2.u, composer);
                    composer.V(-1323940314);
                    int buttonsHash = composer.P;
                    I.l0_2 buttonsLocals = composer.n();
                    Q.a_2 buttonsContent = n0.T_2.i(buttonsModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, setPolicy, buttonsPolicy);
                    I.q_2.P(composer, setLocals, buttonsLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), buttonsHash)) {
                        com.google.android.gms.internal.ads.d1_2.o(buttonsHash, composer, buttonsHash, setHash);
                    }
                    com.google.android.gms.internal.ads.d1_2.p(0, buttonsContent, new I.B0_2(composer), composer, 2058660585);
                    float buttonRadius = AppCorners.buttonRadius;
                    B.d_2 primaryShape = B.e.a(buttonRadius);
                    U.l_2 primaryWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    float buttonHeight = AppSizes.buttonHeight;
                    U.l_2 primaryBackground = androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.f(primaryWidth, buttonHeight), AppBrushes.primaryButton,
                            primaryShape, 4);
                    composer.V(629123575);
                    // `firstCapture` is the primary button's action. It is wrapped in a
                    // `ClickLambda` with tag 18, and the wrapper is rebuilt only when the action
                    // object changes or nothing is stored yet.
                    ActionLambda primaryAction = (ActionLambda) first;
                    boolean primaryChanged = composer.f(primaryAction);
                    Object primaryValue = composer.L();
                    if (primaryChanged || primaryValue == empty) {
                        primaryValue = new ClickLambda(18, primaryAction);
                        composer.h0(primaryValue);
                    }
                    Function0 primaryClick = (Function0) primaryValue;
                    composer.r(false);
                    // The cached click function is passed with false and 7 to the modifier that
                    // already carries the full-width, fixed-height gradient background.
                    U.l_2 primaryModifier = androidx.compose.foundation.a_2.f(primaryBackground, false, primaryClick, 7);
                    U.d_2 center = U.a_2.o;
                    composer.V(733328855);
                    n0.F_2 primaryPolicy = w.o_2.c(center, false, composer);
                    composer.V(-1323940314);
                    int primaryHash = composer.P;
                    I.l0_2 primaryLocals = composer.n();
                    Q.a_2 primaryContent = n0.T_2.i(primaryModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, setPolicy, primaryPolicy);
                    I.q_2.P(composer, setLocals, primaryLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), primaryHash)) {
                        com.google.android.gms.internal.ads.d1_2.o(primaryHash, composer, primaryHash, setHash);
                    }
                    com.google.android.gms.internal.ads.d1_2.p(0, primaryContent, new I.B0_2(composer), composer, 2058660585);
                    String primaryLabel = U2.x_2.P(2131689548, composer);
                    x0.v_2 buttonStyle = AppTypography.button;
                    G.l1_2.b(primaryLabel, null, AppColors.primaryButtonText, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, buttonStyle, composer, 384, 1572864, 65530);
                    // Ends the primary button box before the secondary one is begun, so the two
                    // buttons are siblings in the button column.
                    com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                    B.d_2 secondaryShape = B.e.a(buttonRadius);
                    // Same width, height and radius as the primary button, but with a solid
                    // secondary fill and the card border width and brush.
                    U.l_2 secondaryBordered = i0.c_2.n(androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                                    buttonHeight), AppColors.secondaryButton, secondaryShape), borderWidth, borderBrush,
                            secondaryShape);
                    composer.V(629124403);
                    // The secondary action comes from `secondCapture` and is wrapped with tag 19.
                    // It follows the same reuse rule as the primary wrapper, keyed on its own
                    // action.
                    ActionLambda secondaryAction = (ActionLambda) second;
                    boolean secondaryChanged = composer.f(secondaryAction);
                    Object secondaryValue = composer.L();
                    if (secondaryChanged || secondaryValue == empty) {
                        secondaryValue = new ClickLambda(19, secondaryAction);
                        composer.h0(secondaryValue);
                    }
                    Function0 secondaryClick = (Function0) secondaryValue;
                    composer.r(false);
                    U.l_2 secondaryModifier = androidx.compose.foundation.a_2.f(secondaryBordered, false, secondaryClick, 7);
                    composer.V(733328855);
                    n0.F_2 secondaryPolicy = w.o_2.c(center, false, composer);
                    composer.V(-1323940314);
                    int secondaryHash = composer.P;
                    I.l0_2 secondaryLocals = composer.n();
                    Q.a_2 secondaryContent = n0.T_2.i(secondaryModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, setPolicy, secondaryPolicy);
                    I.q_2.P(composer, setLocals, secondaryLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), secondaryHash)) {
                        com.google.android.gms.internal.ads.d1_2.o(secondaryHash, composer, secondaryHash, setHash);
                    }
                    com.google.android.gms.internal.ads.d1_2.p(0, secondaryContent, new I.B0_2(composer), composer, 2058660585);
                    // The secondary label uses the title text colour, while the primary label uses
                    // `AppColors.primaryButtonText`.
                    G.l1_2.b(U2.x_2.P(2131689541, composer), null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, buttonStyle, composer, 384, 1572864, 65530);
                    // Four calls end, in reverse order, the secondary button box, the button
                    // column, the content column and the card box. Adding or removing a nested
                    // layout above changes how many are needed.
                    com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                    com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                    com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                    com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                }
                return unit;
            }
            case 5: {
                I.o_2 composer = (I.o_2) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    B.d_2 cardShape = B.e.a(AppCorners.cardRadius);
                    // The layout matches variant 4's card, except that `c_2.n` is applied with 500
                    // before the full-width `c_2.d` call.
                    U.l_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.n(modifier, 500), 1.0F), AppColors.cardBackground, cardShape);
                    float borderWidth = 1;
                    a0.x_2 borderBrush = AppBrushes.cardBorder;
                    U.l_2 cardModifier = androidx.compose.foundation.layout.a_2.e(
                            i0.c_2.n(background, borderWidth, borderBrush, cardShape), AppSpacing.cardPadding);
                    composer.V(733328855);
                    n0.F_2 boxPolicy = w.o_2.c(U.a_2.l, false, composer);
                    composer.V(-1323940314);
                    int boxHash = composer.P;
                    I.l0_2 boxLocals = composer.n();
                    p0.j_2.i_2.getClass();
                    p0.n_2 constructor = p0.i.b;
                    Q.a_2 boxContent = n0.T_2.i(cardModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    p0.h_2 setPolicy = p0.i.e;
                    I.q_2.P(composer, setPolicy, boxPolicy);
                    p0.h_2 setLocals = p0.i.d;
                    I.q_2.P(composer, setLocals, boxLocals);
                    p0.h_2 setHash = p0.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), boxHash)) {
                        com.google.android.gms.internal.ads.d1_2.o(boxHash, composer, boxHash, setHash);
                    }
                    com.google.android.gms.internal.ads.d1_2.p(0, boxContent, new I.B0_2(composer), composer, 2058660585);
                    U.b_2 centerHorizontally = U.a_2.v;
                    float spacing = AppSpacing.large;
                    w.g_2 columnSpacing = w.k_2.h(spacing);
                    composer.V(-483455358);
                    n0.F_2 columnPolicy = w.s_2.a(columnSpacing, centerHorizontally, composer);
                    composer.V(-1323940314);
                    int columnHash = composer.P;
                    I.l0_2 columnLocals = composer.n();
                    Q.a_2 columnContent = n0.T_2.i(modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, setPolicy, columnPolicy);
                    I.q_2.P(composer, setLocals, columnLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                        com.google.android.gms.internal.ads.d1_2.o(columnHash, composer, columnHash, setHash);
                    }
                    com.google.android.gms.internal.ads.d1_2.p(0, columnContent, new I.B0_2(composer), composer, 2058660585);
                    String title = U2.x_2.P(2131689621, composer);
                    x0.v_2 titleStyle = AppTypography.title;
                    long titleColor = AppColors.titleText;
                    G.l1_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 384, 1572864, 65530);
                    String description = U2.x_2.P(2131689620, composer);
                    x0.v_2 bodyStyle = AppTypography.body;
                    G.l1_2.b(description, null, AppColors.bodyText, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false,
                            0, 0, null, bodyStyle, composer, 384, 1572864, 65018);
                    // This spacer uses `AppSpacing.small`, whereas variant 4 uses
                    // `AppSpacing.medium` at the same point.
                    q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, AppSpacing.small));
                    U.l_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    // The buttons sit side by side in a row, with the same `spacing` as the
                    // column, instead of being stacked as in variant 4.
                    w.g_2 rowSpacing = w.k_2.h(spacing);
                    composer.V(693286680);
                    n0.F_2 rowPolicy = w.M_2.a(rowSpacing, U.a_2.r, composer);
                    composer.V(-1323940314);
                    int rowHash = composer.P;
                    I.l0_2 rowLocals = composer.n();
                    Q.a_2 rowContent = n0.T_2.i(rowModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, setPolicy, rowPolicy);
                    I.q_2.P(composer, setLocals, rowLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                        com.google.android.gms.internal.ads.d1_2.o(rowHash, composer, rowHash, setHash);
                    }
                    com.google.android.gms.internal.ads.d1_2.p(0, rowContent, new I.B0_2(composer), composer, 2058660585);
                    B.d_2 buttonShape = B.e.a(AppCorners.buttonRadius);
                    // `w.N_2.a()` is called separately for each button, so each starts from its
                    // own modifier.
                    U.l_2 firstWeight = w.N_2.a();
                    float buttonHeight = AppSizes.buttonHeight;
                    U.l_2 firstButton = androidx.compose.foundation.a_2.f(i0.c_2.n(androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.f(firstWeight, buttonHeight), AppColors.secondaryButton,
                            buttonShape), borderWidth, borderBrush, buttonShape), false, (Function0) first, 7);
                    U.d_2 center = U.a_2.o;
                    composer.V(733328855);
                    n0.F_2 firstPolicy = w.o_2.c(center, false, composer);
                    composer.V(-1323940314);
                    int firstHash = composer.P;
                    I.l0_2 firstLocals = composer.n();
                    Q.a_2 firstContent = n0.T_2.i(firstButton);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, setPolicy, firstPolicy);
                    I.q_2.P(composer, setLocals, firstLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), firstHash)) {
                        com.google.android.gms.internal.ads.d1_2.o(firstHash, composer, firstHash, setHash);
                    }
                    com.google.android.gms.internal.ads.d1_2.p(0, firstContent, new I.B0_2(composer), composer, 2058660585);
                    String firstLabel = U2.x_2.P(2131689538, composer);
                    x0.v_2 buttonStyle = AppTypography.button;
                    G.l1_2.b(firstLabel, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            buttonStyle, composer, 384, 1572864, 65530);
                    // These four calls carry the false, true, false, false pattern that `d1_2.s`
                    // receives elsewhere, and they end the first button box before the second
                    // begins.
                    composer.r(false);
                    composer.r(true);
                    composer.r(false);
                    composer.r(false);
                    // The second button has an accent fill and no border; its click is
                    // `secondCapture` as given.
                    U.l_2 secondButton = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.f(w.N_2.a(), buttonHeight), AppColors.accent, buttonShape),
                            false, (Function0) second, 7);
                    composer.V(733328855);
                    n0.F_2 secondPolicy = w.o_2.c(center, false, composer);
                    composer.V(-1323940314);
                    int secondHash = composer.P;
                    I.l0_2 secondLocals = composer.n();
                    Q.a_2 secondContent = n0.T_2.i(secondButton);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, setPolicy, secondPolicy);
                    I.q_2.P(composer, setLocals, secondLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), secondHash)) {
                        com.google.android.gms.internal.ads.d1_2.o(secondHash, composer, secondHash, setHash);
                    }
                    com.google.android.gms.internal.ads.d1_2.p(0, secondContent, new I.B0_2(composer), composer, 2058660585);
                    G.l1_2.b(U2.x_2.P(2131689540, composer), null, AppColors.lightText, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, buttonStyle, composer, 384, 1572864, 65530);
                    // Four calls end the second button box, the row, the column and the card box.
                    com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                    com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                    com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                    com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                }
                return unit;
            }
            case 6: {
                I.o_2 composer = (I.o_2) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    B.d_2 cardShape = B.e.a(AppCorners.cardRadius);
                    // Width comes from `c_2.n` with 500 and then `c_2.d` with 0.95 rather than
                    // 1.0, and `P3.b_2.G` applies the card shape before the background.
                    U.l_2 background = androidx.compose.foundation.a_2.b(P3.b_2.G(androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.n(modifier, 500), 0.95F), cardShape),
                            AppColors.cardBackground, a0.D_2.a_3);
                    long accent = AppColors.accent;
                    // One stroke object supplies both the width (`stroke.a`) and the brush
                    // (`stroke.b`) for the accent border.
                    t.q_2 stroke = U2.x_2.b(1, accent);
                    a0.n_2 strokeBrush = stroke.b;
                    U.l_2 bordered = i0.c_2.n(background, stroke.a, strokeBrush, cardShape);
                    // 24 is used as the card padding here and again as the first padding value of
                    // the button below, paired with `gap` (12).
                    float padding = 24;
                    U.l_2 cardModifier = androidx.compose.foundation.layout.a_2.e(bordered, padding);
                    composer.V(733328855);
                    U.d_2 topStart = U.a_2.l;
                    n0.F_2 boxPolicy = w.o_2.c(topStart, false, composer);
                    composer.V(-1323940314);
                    int boxHash = composer.P;
                    I.l0_2 boxLocals = composer.n();
                    p0.j_2.i_2.getClass();
                    p0.n_2 constructor = p0.i.b;
                    Q.a_2 boxContent = n0.T_2.i(cardModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    p0.h_2 setPolicy = p0.i.e;
                    I.q_2.P(composer, setPolicy, boxPolicy);
                    p0.h_2 setLocals = p0.i.d;
                    I.q_2.P(composer, setLocals, boxLocals);
                    p0.h_2 setHash = p0.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), boxHash)) {
                        com.google.android.gms.internal.ads.d1_2.o(boxHash, composer, boxHash, setHash);
                    }
                    com.google.android.gms.internal.ads.d1_2.p(0, boxContent, new I.B0_2(composer), composer, 2058660585);
                    U.b_2 centerHorizontally = U.a_2.v;
                    U.l_2 columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    composer.V(-483455358);
                    n0.F_2 columnPolicy = w.s_2.a(w.k_2.b, centerHorizontally, composer);
                    composer.V(-1323940314);
                    int columnHash = composer.P;
                    I.l0_2 columnLocals = composer.n();
                    Q.a_2 columnContent = n0.T_2.i(columnModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, setPolicy, columnPolicy);
                    I.q_2.P(composer, setLocals, columnLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                        com.google.android.gms.internal.ads.d1_2.o(columnHash, composer, columnHash, setHash);
                    }
                    com.google.android.gms.internal.ads.d1_2.p(0, columnContent, new I.B0_2(composer), composer, 2058660585);
                    G.l1_2.b(U2.x_2.P(2131689613, composer), null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, AppTypography.title, composer, 384, 1572864, 65530);
                    float gap = 12;
                    q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                    // Reads the current value of the `I.a0_2` holder as a `String`. A null value
                    // becomes the empty string, so the text call always receives a non-null
                    // message.
                    String value = (String) ((I.a0_2) first).getValue();
                    String message = value == null ? "" : value;
                    x0.v_2 bodyStyle = AppTypography.body;
                    G.l1_2.b(message, null, AppColors.lightText, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false, 0,
                            0, null, bodyStyle, composer, 384, 1572864, 65018);
                    q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, 20));
                    // A new `ActionLambda` with tag 11 over the captured `OnlineGameViewModel` is
                    // created on every run of this branch, and it is not cached the way variant 4
                    // caches its wrappers.
                    U.l_2 buttonModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.f(
                            androidx.compose.foundation.a_2.a(P3.b_2.G(modifier, B.e.a(AppCorners.buttonRadius)),
                                    AppBrushes.primaryButton, null, 6),
                            false, new ActionLambda((OnlineGameViewModel) second, 11), 7), padding, gap);
                    composer.V(733328855);
                    n0.F_2 buttonPolicy = w.o_2.c(topStart, false, composer);
                    composer.V(-1323940314);
                    int buttonHash = composer.P;
                    I.l0_2 buttonLocals = composer.n();
                    Q.a_2 buttonContent = n0.T_2.i(buttonModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, setPolicy, buttonPolicy);
                    I.q_2.P(composer, setLocals, buttonLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), buttonHash)) {
                        com.google.android.gms.internal.ads.d1_2.o(buttonHash, composer, buttonHash, setHash);
                    }
                    com.google.android.gms.internal.ads.d1_2.p(0, buttonContent, new I.B0_2(composer), composer, 2058660585);
                    String label = U2.x_2.P(2131689536, composer);
                    x0.v_2 buttonStyle = AppTypography.button;
                    G.l1_2.b(label, null, AppColors.primaryButtonText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, buttonStyle, composer, 384, 1572864, 65530);
                    // Three calls end the button box, the column and the card box.
                    com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                    com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                    com.google.android.gms.internal.ads.d1_2.s(composer, false, true, false, false);
                }
                return unit;
            }
            case 7: {
                I.o_2 composer = (I.o_2) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    U.l_2 semanticsModifier = v0.k_2.a(modifier, false, N0.c_2.p);
                    N0.s_2 popupLayout = (N0.s_2) first;
                    N0.h_2 onPositioned = new N0.h_2(popupLayout, 1);
                    U.l_2 layoutModifier = H3.m_2.s(semanticsModifier.c(new n0.K_2(onPositioned)),
                            popupLayout.getCanCalculatePosition() ? 1.0F : 0.0F);
                    // `secondCapture` (an `I.a0_2`) is captured inside an `M2.z_2` with tag 3, and
                    // then wrapped by `Q.f_2.b` under a fixed key.
                    Q.a_2 content = Q.f_2.b(composer, 606497925, new M2.z_2(3, (I.a0_2) second));
                    composer.V(1406149896);
                    N0.e measurePolicy = N0.e.c;
                    composer.V(-1323940314);
                    int hash = composer.P;
                    I.l0_2 locals = composer.n();
                    p0.j_2.i_2.getClass();
                    p0.n_2 constructor = p0.i.b;
                    Q.a_2 skippable = n0.T_2.i(layoutModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    I.q_2.P(composer, p0.i.e, measurePolicy);
                    I.q_2.P(composer, p0.i.d, locals);
                    p0.h_2 setHash = p0.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), hash)) {
                        com.google.android.gms.internal.ads.d1_2.o(hash, composer, hash, setHash);
                    }
                    com.google.android.gms.internal.ads.d1_2.p(0, skippable, new I.B0_2(composer), composer, 2058660585);
                    // The wrapped content is rendered as the only child, with mask 6, inside the
                    // node measured by `N0.e.c`.
                    content.invoke(composer, 6);
                    composer.r(false);
                    composer.r(true);
                    composer.r(false);
                    composer.r(false);
                }
                return unit;
            }
            case 8: {
                I.o_2 composer = (I.o_2) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Reads the `f` holder of `firstCapture`. Unboxing on the next line throws
                    // `NullPointerException` if the value is null.
                    Boolean visible = (Boolean) ((n0.t_2) first).f.getValue();
                    boolean shown = visible;
                    // The Boolean goes to `composer.X` before the branch, and `composer.w()` runs
                    // after it whichever path is taken.
                    composer.X(visible);
                    boolean changed = composer.g(shown);
                    // When shown is true, `secondCapture` is rendered with mask 0; otherwise
                    // `composer.o` receives the change flag from `composer.g` instead.
                    if (shown) {
                        ((Function2) second).invoke(composer, 0);
                    } else {
                        composer.o(changed);
                    }
                    composer.w();
                }
                return unit;
            }
            case 9: {
                // Here `p1` and `p2` are plain numbers rather than a composer and a mask.
                float value = ((Number) p1).floatValue();
                float velocity = ((Number) p2).floatValue();
                // The `t.w0_2` constructor receives velocity before value, the reverse of the
                // parameter order of this method.
                t.w0_2 block = new t.w0_2((t.z0_2) second, velocity, value, null);
                q3.x_2.p((v3.d_2) first, null, null, block, 3);
                // Returns `TRUE` once the block has been passed to `q3.x_2.p`, without waiting for
                // anything that block does.
                return Boolean.TRUE;
            }
            case 10: {
                k0.s_2 change = (k0.s_2) p1;
                // The offset is unpacked before the change is processed, and it is stored in the
                // `LongRef` only after `l0.d_2.a` and `change.a()` have run on the change.
                long offset = ((Z.c_2) p2).a;
                l0.d_2.a((l0.c_2) first, change);
                change.a();
                ((Ref.LongRef) second).element = offset;
                return unit;
            }
            case 11: {
                float value = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                Ref.FloatRef previous = (Ref.FloatRef) first;
                float last = previous.element;
                // Feeds the difference since the last stored value through `u.k0_2.a` and adds the
                // stored value back. Example: if the last value is 3 and the new one is 5, then 2
                // is passed in, and if `a` returns 2 the stored value becomes 5.
                previous.element = ((u.k0_2) second).a(value - last) + last;
                return unit;
            }
            case 12: {
                I.o_2 composer = (I.o_2) p1;
                // Unlike variants 0 to 3, the skip test here masks with 11.
                if ((((Number) p2).intValue() & 11) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    ((Q.a_2) second).invoke((w.r_2) first, composer, 0);
                }
                return unit;
            }
            case 13: {
                // Measure callback: `p1` is the measure scope and `p2` the boxed constraints.
                n0.X_2 scope = (n0.X_2) p1;
                long constraints = ((J0.a_2) p2).a;
                w.r_2 boxScope = new w.r_2(scope, constraints);
                // Wraps `secondCapture` in a variant-12 `ContentLambda`, so the content later runs
                // with this `w.r_2`, which is built from the current scope and constraints.
                ContentLambda content = new ContentLambda((Q.a_2) second, boxScope);
                List measurables = scope.d0(unit, new Q.a_2(-1945019079, content, true));
                // The measurables returned by `scope.d0` for the wrapped content go with the same
                // constraints to `firstCapture`'s measure policy, whose result is returned.
                return ((n0.F_2) first).b(scope, measurables, constraints);
            }
            case 14: {
                I.o_2 composer = (I.o_2) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y.n_2 factory = (y.n_2) first;
                    // The provider is fetched from the factory on every run, so the item count and
                    // keys can differ between calls.
                    x.j_2 provider = (x.j_2) factory.b.invoke();
                    y.m_2 itemContent = (y.m_2) second;
                    int index = itemContent.c;
                    int count = provider.c();
                    Object key = itemContent.a;
                    // The cached index is stale when it is out of range or points at another key.
                    if (index >= count || !provider.d(index).equals(key)) {
                        index = provider.d.a(key);
                        if (index != -1) {
                            itemContent.c = index;
                        }
                    }
                    if (index == -1) {
                        present = false;
                    }
                    // The `present` flag goes to `composer.X` and `composer.g` on both paths, and
                    // `composer.w()` follows either branch.
                    composer.X(present);
                    boolean changed = composer.g(present);
                    if (present) {
                        // The item is rendered with the provider, the factory's `a` field, the
                        // resolved index and the key.
                        a.a_2.o(provider, factory.a, index, key, composer, 0);
                    } else {
                        composer.o(changed);
                    }
                    composer.w();
                    // Runs after the conditional group whether or not the item was found, keyed by
                    // the item's key with a `t.w_2` of tag 8 over `itemContent`.
                    I.q_2.c(key, new t.w_2(8, itemContent), composer);
                }
                return unit;
            }
            case 15: {
                n0.X_2 scope = (n0.X_2) p1;
                long constraints = ((J0.a_2) p2).a;
                // A new layout scope is built from the factory and the measure scope on each
                // measure pass.
                y.p_2 layoutScope = new y.p_2((y.n_2) first, scope);
                // The raw constraints are boxed again, because `secondCapture` takes a `J0.a_2`
                // object rather than a primitive long.
                J0.a_2 boxedConstraints = new J0.a_2(constraints);
                return (n0.G_2) ((Function2) second).invoke(layoutScope, boxedConstraints);
            }
            default: {
                I.o_2 composer = (I.o_2) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.V(15454635);
                    // `s2.d_2.a0` is called with an empty input array and the `R.g_2.d` and
                    // `R.h_2.m` values.
                    R.g_2 holder = (R.g_2) s2.d_2.a0(new Object[0], R.g_2.d, R.h_2.m, composer, 4);
                    // Reassigned from `composer.k(R.l_2.a)` on every run, so the holder follows
                    // the current value of that entry.
                    holder.c = (R.j_2) composer.k(R.l_2.a);
                    composer.r(false);
                    y.D_2 state = (y.D_2) first;
                    // The holder is placed in `state.b` before `secondCapture` runs with `state`
                    // and mask 8, so the content sees this run's holder.
                    state.b.setValue(holder);
                    ((Q.a_2) second).invoke(state, composer, 8);
                }
                return unit;
            }
        }
    }
}
