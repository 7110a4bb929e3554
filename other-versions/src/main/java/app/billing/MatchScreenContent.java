/*
 * Draws one of five dialog cards, chosen by the branch field: a prompt built from MatchFoundData
 * with a seconds countdown and decline/accept buttons (0), a result summary from a MatchResult
 * (1), rule, difficulty and count pickers with start and cancel (2), a similar picker that starts
 * through a GameLauncher (3), and a text input panel with an optional list (any other value). The
 * three constructors fill the same five untyped fields, and each branch casts them to different
 * types, so the constructor used and its argument order decide what each field holds. d is the
 * single entry point; it switches on branch and either draws inline or delegates to
 * drawResultSummary or drawRuleOptions. Selections are read from state holders through getValue on
 * every pass. Click handlers are kept in composer slots between passes and rebuilt only under the
 * conditions each block checks.
 */
package app.billing;

import G.V0_2;
import G.l1_2;

import I.B0_2;
import I.W0_2;

import actions.SubmitAction;
import app.ui.compose.CallbackAction;
import app.ui.compose.GameLauncher;
import app.ui.compose.ListContent;
import app.ui.compose.SelectValueAction;
import app.ui.compose.StateCallbackAction;
import app.ui.compose.TextChangeHandler;
import com.google.android.gms.internal.ads.d1_2;
import com.valdaren.app.net.MatchFoundData;
import com.valdaren.core.model.RuleVariant;
import game.Difficulty;
import online.InputAction;
import online.MatchActions;
import online.ViewModelAction;
import result.MatchResult;
import setup.InputContent;
import setup.SelectOption;
import setup.StartGameAction;
import setup.StartMatchAction;
import theme.AppColors;
import theme.Brushes;
import theme.Corners;
import theme.Dimens;
import theme.Spacing;
import theme.TextStyles;
import theme.ThemeDefaults;
import viewmodel.OnlineViewModel;

import java.util.List;

/**
 * Composable content for the match dialogs; {@code branch} selects which one is drawn.
 */
public final class MatchScreenContent extends h3.j_2 implements g3.e {
    /**
     * Chooses what d draws. Values 0 and 3 are drawn inline, 1 goes to drawResultSummary and 2 to
     * drawRuleOptions. Any other value, such as the 4 set by the OnlineViewModel constructor,
     * falls to the default case. The field is final, so an instance keeps drawing the same dialog.
     */
    public final int branch;
    /**
     * Holds a different object per branch: MatchFoundData in branch 0, the card shape in branch 1,
     * a g3.f_2 start callback in branch 2, the GameLauncher in branch 3, and an I.a0_2 holder
     * passed to InputAction in the default case.
     */
    public final Object data;
    /**
     * Read as a Boolean waiting holder in branch 0, the secondary button callback in branch 1, the
     * RuleVariant holder in branch 2, the Difficulty holder in branch 3, and the dialog state
     * handed to every action in the default case.
     */
    public final Object variantState;
    /**
     * Read as an I.e0_2 countdown in branch 0, the primary button callback in branch 1, the cancel
     * click in branch 2, the RuleVariant holder in branch 3, and the OnlineViewModel in the
     * default case.
     */
    public final Object ruleState;
    /**
     * Read as the decline MatchActions in branch 0, the close callback in branch 1, the Difficulty
     * holder in branch 2, the count holder in branch 3, and the String holder behind the text
     * field in the default case.
     */
    public final Object difficultyState;
    /**
     * Read as the accept MatchActions in branch 0, the MatchResult in branch 1, the count holder
     * in branch 2, the first holder given to StartGameAction in branch 3, and the List holder in
     * the default case.
     */
    public final Object countState;

    /**
     * Builds branch 3. The ruleState parameter is stored in the variantState field and the
     * variantState parameter in the ruleState field. Branch 3 reads the variantState field as the
     * Difficulty and the ruleState field as the RuleVariant. So the second argument drives the
     * difficulty row, the third the rule row, the fourth the count row, and the fifth only reaches
     * StartGameAction. Argument position, not parameter name, decides each row.
     */
    public MatchScreenContent(GameLauncher data, I.a0_2 ruleState, I.a0_2 variantState, I.a0_2 difficultyState, I.a0_2 countState) {
        super(2);
        this.branch = 3;
        this.data = data;
        this.variantState = ruleState;
        this.ruleState = variantState;
        this.difficultyState = difficultyState;
        this.countState = countState;
    }

    /**
     * Stores each argument in the field of the same name and takes the branch explicitly. Branches
     * 0, 1 and 2 have no dedicated constructor, so they are built here. The caller must pass
     * objects the chosen branch can cast to, or d throws ClassCastException the first time that
     * branch draws instead of skipping.
     */
    public MatchScreenContent(Object data, Object ruleState, Object variantState, Object difficultyState, Object countState, int branch) {
        super(2);
        this.branch = branch;
        this.data = data;
        this.ruleState = ruleState;
        this.variantState = variantState;
        this.difficultyState = difficultyState;
        this.countState = countState;
    }

    /**
     * Builds the default case with branch 4. The OnlineViewModel argument goes to the ruleState
     * field and the ruleState argument to the data field. This matches the default case, which
     * casts ruleState to OnlineViewModel and data to I.a0_2 for InputAction. variantState becomes
     * the dialog state, difficultyState the input text and countState the list.
     */
    public MatchScreenContent(I.a0_2 variantState, I.a0_2 ruleState, OnlineViewModel data, I.a0_2 difficultyState, I.a0_2 countState) {
        super(2);
        this.branch = 4;
        this.variantState = variantState;
        this.data = ruleState;
        this.ruleState = data;
        this.difficultyState = difficultyState;
        this.countState = countState;
    }

    /**
     * Branch 1: draws a header row with a title and a round close button, then a panel with the
     * amount, an optional bonus line, a detail row and an optional extra line, then primary and
     * secondary buttons. The card shape comes from data, the numbers from the MatchResult in
     * countState, and the close, primary and secondary callbacks from difficultyState, ruleState
     * and variantState.
     */
    private final Object drawResultSummary(Object composerObj, Object changed) {
        I.o_2 composer = (I.o_2) composerObj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.D()) {
            composer.Q();
        } else {
            // Every modifier chain in this method starts from this one value, so sizes and
            // decorations set for one element are not carried into the next.
            U.i modifier = U.i.a;
            // The card base takes 500 and 0.92F. Branch 3 and the default case use 500 with 0.95F,
            // and drawRuleOptions uses 500 with 1.0F. Changing these numbers here leaves the other
            // cards unchanged.
            U.l_2 cardBase = s2.d_2.K(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifier,
                    500), 0.92F));
            // The shape supplied through data is used twice, in the P3.b_2.G step and in the
            // border call, so both follow the same outline. A data object that is not a B.d_2
            // fails this cast.
            B.d_2 cardShape = (B.d_2) this.data;
            U.l_2 cardClipped = P3.b_2.G(cardBase, cardShape);
            long cardBackground = AppColors.cardBackground;
            i2.i rectangle = a0.D_2.a_3;
            // The fill uses the a0.D_2.a_3 value rather than cardShape. The caller's shape reaches
            // the card only through the P3.b_2.G step before the fill and the border after it.
            U.l_2 cardFilled = androidx.compose.foundation.a_2.b(cardClipped, cardBackground, rectangle);
            float borderWidth = 1;
            // U2.x_2.b returns a t.q_2 whose a and b parts are passed separately to i0.c_2.n along
            // with the shape. The icon box, panel and secondary button repeat the same split with
            // their own colors.
            t.q_2 cardBorder = U2.x_2.b(borderWidth, AppColors.cardBorder);
            a0.n_2 cardBorderBrush = cardBorder.b;
            U.l_2 cardBordered = i0.c_2.n(cardFilled, cardBorder.a, cardBorderBrush, cardShape);
            float largeGap = 24;
            // largeGap, 24, is used both as the card's inner spacing here and as the gap before
            // the buttons further down.
            U.l_2 cardModifier = androidx.compose.foundation.layout.a_2.e(cardBordered, largeGap);
            // Each container opens with the same sequence: V with a key, the layout policy,
            // V(-1323940314), capture of composer.P and composer.n(), Y, then either m(factory) or
            // k0, then writes of policy and locals through I.q_2.P. Every container in this file
            // repeats this order.
            composer.V(733328855);
            n0.F_2 boxPolicy = w.o_2.c(U.a_2.l, false, composer);
            composer.V(-1323940314);
            // The hash is read before Y and the node calls, and the later check compares against
            // this captured value.
            int hash = composer.P;
            I.l0_2 locals = composer.n();
            p0.j_2.i_2.getClass();
            p0.n_2 factory = p0.i.b;
            Q.a_2 content = n0.T_2.i(cardModifier);
            composer.Y();
            // composer.O picks m with the p0.i.b factory or k0 instead. The same flag forces the
            // hash write below.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            p0.h_2 setPolicy = p0.i.e;
            I.q_2.P(composer, setPolicy, boxPolicy);
            p0.h_2 setLocals = p0.i.d;
            I.q_2.P(composer, setLocals, locals);
            p0.h_2 setHash = p0.i.f;
            // The hash goes through d1_2.o when composer.O is set or when h3.i.a reports that
            // composer.L() differs from it. Otherwise the write is skipped.
            if (composer.O || !h3.i.a(composer.L(), hash)) {
                d1_2.o(hash, composer, hash, setHash);
            }
            // d1_2.p receives the content derived from the card modifier and a new B0_2 wrapping
            // the composer. What follows, up to the three closing calls at the end of the method,
            // is this card's content.
            d1_2.p(0, content, new B0_2(composer), composer, 2058660585);
            U.l_2 columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            U.b_2 centerHorizontally = U.a_2.v;
            composer.V(-483455358);
            w.d_2 topArrangement = w.k_2.b;
            // The column inside the card uses w.k_2.b with horizontal centering. It adds no
            // spacing of its own, so every vertical gap in this card comes from the explicit
            // q2.a_2.i calls below.
            n0.F_2 columnPolicy = w.s_2.a(topArrangement, centerHorizontally, composer);
            composer.V(-1323940314);
            int hash2 = composer.P;
            I.l0_2 locals2 = composer.n();
            Q.a_2 content2 = n0.T_2.i(columnModifier);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setPolicy, columnPolicy);
            I.q_2.P(composer, setLocals, locals2);
            if (composer.O || !h3.i.a(composer.L(), hash2)) {
                d1_2.o(hash2, composer, hash2, setHash);
            }
            d1_2.p(0, content2, new B0_2(composer), composer, 2058660585);
            U.l_2 headerModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            w.e spaceBetween = w.k_2.e;
            U.c_2 centerVertically = U.a_2.s;
            composer.V(693286680);
            // The header row uses spaceBetween, which puts the title at one end and the close
            // button at the other.
            n0.F_2 headerPolicy = w.M_2.a(spaceBetween, centerVertically, composer);
            composer.V(-1323940314);
            int hash3 = composer.P;
            I.l0_2 locals3 = composer.n();
            Q.a_2 content3 = n0.T_2.i(headerModifier);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setPolicy, headerPolicy);
            I.q_2.P(composer, setLocals, locals3);
            if (composer.O || !h3.i.a(composer.L(), hash3)) {
                d1_2.o(hash3, composer, hash3, setHash);
            }
            d1_2.p(0, content3, new B0_2(composer), composer, 2058660585);
            String title = U2.x_2.P(2131689869, composer);
            G.v_2 themeValues = ThemeDefaults.current;
            C0.l_2 fontFamily = C0.r_2.c;
            C0.k_2 titleWeight = C0.k_2.q;
            // The title is set at 22 with C0.k_2.q. The amount and the primary button label reuse
            // titleWeight so the three match.
            long titleSize = s2.d_2.G(22);
            l1_2.b(title, null, AppColors.textPrimary, titleSize, null, titleWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0,
                    130962);
            U.l_2 iconBoxBase = androidx.compose.foundation.layout.c_2.j(modifier, 36);
            B.d_2 circle = B.e.a;
            // The 36-unit box uses the circle B.e.a in both the P3.b_2.G step and its border, so
            // the close button's outline and its border agree.
            U.l_2 iconBoxClipped = P3.b_2.G(iconBoxBase, circle);
            long panelBackground = AppColors.panelBackground;
            U.l_2 iconBoxFilled = androidx.compose.foundation.a_2.b(iconBoxClipped, panelBackground, rectangle);
            long panelBorder = AppColors.panelBorder;
            t.q_2 iconBoxBorder = U2.x_2.b(borderWidth, panelBorder);
            a0.n_2 iconBoxBorderBrush = iconBoxBorder.b;
            U.l_2 iconBoxBordered = i0.c_2.n(iconBoxFilled, iconBoxBorder.a, iconBoxBorderBrush, circle);
            composer.V(-364987669);
            // The close callback is read from difficultyState. A new ClickHandler is built when
            // composer.f(onClose) is true, or when composer.L() returns empty on the first pass,
            // and stored with h0. Otherwise the cached handler is reused.
            g3.a_2 onClose = (g3.a_2) this.difficultyState;
            boolean closeChanged = composer.f(onClose);
            Object closeHandler = composer.L();
            I.V_2 empty = I.k_2.a;
            if (closeChanged || closeHandler == empty) {
                // ClickHandler receives the callback and 5. The primary and secondary buttons
                // build theirs with 6 and 7 and their own callbacks.
                closeHandler = new ClickHandler(onClose, 5);
                composer.h0(closeHandler);
            }
            g3.a_2 closeClick = (g3.a_2) closeHandler;
            // Pairs with V(-364987669) above. Each cached handler in this file is bracketed by
            // such a V and r(false) pair.
            composer.r(false);
            // The cached handler, not onClose itself, is attached to the bordered icon box. A
            // stable handler object is passed while the callback stays the same.
            U.l_2 iconBoxModifier = androidx.compose.foundation.a_2.f(iconBoxBordered, false, closeClick, 7);
            U.d_2 center = U.a_2.o;
            composer.V(733328855);
            n0.F_2 iconBoxPolicy = w.o_2.c(center, false, composer);
            composer.V(-1323940314);
            int hash4 = composer.P;
            I.l0_2 locals4 = composer.n();
            Q.a_2 content4 = n0.T_2.i(iconBoxModifier);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setPolicy, iconBoxPolicy);
            I.q_2.P(composer, setLocals, locals4);
            if (composer.O || !h3.i.a(composer.L(), hash4)) {
                d1_2.o(hash4, composer, hash4, setHash);
            }
            d1_2.p(0, content4, new B0_2(composer), composer, 2058660585);
            d0.b_2 icon = a.a_2.P(2131165301, composer);
            String iconDescription = U2.x_2.P(2131689571, composer);
            long textSecondary = AppColors.textSecondary;
            float mediumGap = 16;
            // The icon is sized with mediumGap, 16, and tinted textSecondary. The 3464 flags
            // accompany these arguments and are left as they are.
            G.I_2.a(icon, iconDescription, androidx.compose.foundation.layout.c_2.j(modifier, mediumGap), textSecondary, composer, 3464);
            d1_2.s(composer, false, true, false, false);
            // These two calls end the icon box and then the header row, the two containers opened
            // most recently.
            d1_2.s(composer, false, true, false, false);
            // A 20-unit element sits between the header row and the panel.
            q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, 20));
            U.l_2 panelBase = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float smallGap = 12;
            // The panel shape is built twice from smallGap, 12: once for P3.b_2.G here and again
            // as panelShape for the border. Both must stay equal to keep the outline matching.
            U.l_2 panelFilled = androidx.compose.foundation.a_2.b(P3.b_2.G(panelBase, B.e.a(smallGap)), panelBackground, rectangle);
            t.q_2 panelStroke = U2.x_2.b(borderWidth, panelBorder);
            B.d_2 panelShape = B.e.a(smallGap);
            a0.n_2 panelStrokeBrush = panelStroke.b;
            // The panel gets inner spacing of mediumGap, 16, on top of the card's 24.
            U.l_2 panelModifier = androidx.compose.foundation.layout.a_2.e(i0.c_2.n(panelFilled, panelStroke.a, panelStrokeBrush, panelShape), mediumGap);
            composer.V(-483455358);
            n0.F_2 panelPolicy = w.s_2.a(topArrangement, centerHorizontally, composer);
            composer.V(-1323940314);
            int hash5 = composer.P;
            I.l0_2 locals5 = composer.n();
            Q.a_2 content5 = n0.T_2.i(panelModifier);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setPolicy, panelPolicy);
            I.q_2.P(composer, setLocals, locals5);
            if (composer.O || !h3.i.a(composer.L(), hash5)) {
                d1_2.o(hash5, composer, hash5, setHash);
            }
            d1_2.p(0, content5, new B0_2(composer), composer, 2058660585);
            String amountLabel = U2.x_2.P(2131689868, composer);
            x0.v_2 labelStyle = TextStyles.label;
            l1_2.b(amountLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    x0.v_2.a(labelStyle, textSecondary, s2.d_2.G(12), C0.k_2.o, null, 0L, 0, 0L, null, null, 16777208), composer, 0, 0, 65534);
            q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
            // countState must hold a MatchResult here. amount, bonus, detail and extra are each
            // turned into text with U2.x_2.s before display.
            MatchResult result = (MatchResult) this.countState;
            String amountText = U2.x_2.s(result.amount);
            long amountSize = s2.d_2.G(32);
            long accent = AppColors.accent;
            // The amount is the largest text on the card, 32 in the accent color, with the title's
            // weight and font family.
            l1_2.b(amountText, null, accent, amountSize, null, titleWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962);
            // The bonus block is bracketed by V(-364985876) and r(false). Both calls run whether
            // or not the line is shown.
            composer.V(-364985876);
            long bonus = result.bonus;
            // Only a bonus above zero is shown. A bonus of 0 or below skips both the 8-unit gap
            // and the line. A bonus of 25 shows "+ ", then U2.x_2.s(25), a space and a label, in
            // the positive color at 12.
            if (bonus > 0L) {
                q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
                l1_2.b("+ " + U2.x_2.s(bonus) + " " + U2.x_2.P(2131689867, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        x0.v_2.a(labelStyle, AppColors.positive, s2.d_2.G(12), null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0,
                        65534);
            }
            composer.r(false);
            // smallGap, 12, separates the amount block from the detail row.
            q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, smallGap));
            U.l_2 detailRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.V(693286680);
            // The detail row also uses spaceBetween, so the label sits at one end and
            // result.detail at the other. It is aligned with U.a_2.r instead of the header's
            // U.a_2.s.
            n0.F_2 detailRowPolicy = w.M_2.a(spaceBetween, U.a_2.r, composer);
            composer.V(-1323940314);
            int hash6 = composer.P;
            I.l0_2 locals6 = composer.n();
            Q.a_2 content6 = n0.T_2.i(detailRowModifier);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setPolicy, detailRowPolicy);
            I.q_2.P(composer, setLocals, locals6);
            if (composer.O || !h3.i.a(composer.L(), hash6)) {
                d1_2.o(hash6, composer, hash6, setHash);
            }
            d1_2.p(0, content6, new B0_2(composer), composer, 2058660585);
            l1_2.b(U2.x_2.P(2131689870, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    x0.v_2.a(labelStyle, textSecondary, s2.d_2.G(12), null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65534);
            // The detail value is drawn in the highlight color with titleWeight, unlike its plain
            // label.
            l1_2.b(U2.x_2.s(result.detail), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    x0.v_2.a(labelStyle, AppColors.highlight, s2.d_2.G(12), titleWeight, null, 0L, 0, 0L, null, null, 16777208), composer, 0, 0, 65534);
            // Ends the detail row.
            d1_2.s(composer, false, true, false, false);
            composer.V(-1461724462);
            long extra = result.extra;
            // extra is shown only when above zero, formatted through U2.x_2.Q with a one-element
            // argument array, at size 11 after a 6-unit gap. With extra 0 the panel ends at the
            // detail row.
            if (extra > 0L) {
                q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6));
                l1_2.b(U2.x_2.Q(2131689561, new Object[]{U2.x_2.s(extra)}, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        x0.v_2.a(labelStyle, AppColors.positive, s2.d_2.G(11), null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0,
                        65534);
            }
            // This closing call takes different flags from the others and, counting containers,
            // ends the panel column. The r(false) after it pairs with V(-1461724462) from the
            // extra block.
            d1_2.s(composer, false, false, true, false);
            composer.r(false);
            // largeGap, 24, separates the panel from the two buttons.
            q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, largeGap));
            U.l_2 primaryButtonBase = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float buttonHeight = Dimens.buttonHeight;
            // Both buttons take Dimens.buttonHeight, so changing it resizes them together.
            U.l_2 primaryButtonSized = androidx.compose.foundation.layout.c_2.f(primaryButtonBase, buttonHeight);
            float smallCorner = Corners.small;
            // The primary button is filled with Brushes.primary through a_2.a, after P3.b_2.G with
            // a Corners.small shape. The secondary button is filled with panelBackground instead.
            U.l_2 primaryButtonFilled = androidx.compose.foundation.a_2.a(P3.b_2.G(primaryButtonSized, B.e.a(smallCorner)), Brushes.primary, null, 6);
            composer.V(-1461723517);
            // Inside this method ruleState means the field, because no local shadows it. It is
            // cached like the close handler, but with code 6.
            g3.a_2 onPrimary = (g3.a_2) ruleState;
            boolean primaryChanged = composer.f(onPrimary);
            Object primaryHandler = composer.L();
            if (primaryChanged || primaryHandler == empty) {
                primaryHandler = new ClickHandler(onPrimary, 6);
                composer.h0(primaryHandler);
            }
            g3.a_2 primaryClick = (g3.a_2) primaryHandler;
            composer.r(false);
            U.l_2 primaryButtonModifier = androidx.compose.foundation.a_2.f(primaryButtonFilled, false, primaryClick, 7);
            composer.V(733328855);
            n0.F_2 primaryButtonPolicy = w.o_2.c(center, false, composer);
            composer.V(-1323940314);
            int hash7 = composer.P;
            I.l0_2 locals7 = composer.n();
            Q.a_2 content7 = n0.T_2.i(primaryButtonModifier);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setPolicy, primaryButtonPolicy);
            I.q_2.P(composer, setLocals, locals7);
            if (composer.O || !h3.i.a(composer.L(), hash7)) {
                d1_2.o(hash7, composer, hash7, setHash);
            }
            d1_2.p(0, content7, new B0_2(composer), composer, 2058660585);
            String primaryText = U2.x_2.P(2131689533, composer);
            x0.v_2 buttonStyle = TextStyles.button;
            // The primary label uses onPrimary at 15 with titleWeight, built from
            // TextStyles.button.
            l1_2.b(primaryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    x0.v_2.a(buttonStyle, AppColors.onPrimary, s2.d_2.G(15), titleWeight, null, 0L, 0, 0L, null, null, 16777208), composer, 0, 0, 65534);
            // Ends the primary button box.
            d1_2.s(composer, false, true, false, false);
            q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, smallGap));
            U.l_2 secondaryButtonFilled = androidx.compose.foundation.a_2.b(P3.b_2.G(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier,
                    1.0F), buttonHeight), B.e.a(smallCorner)), panelBackground, rectangle);
            // The secondary button is the only element bordered with AppColors.secondaryBorder. It
            // uses the same Corners.small shape for its outline and its border.
            t.q_2 secondaryBorder = U2.x_2.b(borderWidth, AppColors.secondaryBorder);
            B.d_2 secondaryShape = B.e.a(smallCorner);
            a0.n_2 secondaryBorderBrush = secondaryBorder.b;
            U.l_2 secondaryButtonBordered = i0.c_2.n(secondaryButtonFilled, secondaryBorder.a, secondaryBorderBrush, secondaryShape);
            composer.V(-1461722516);
            // The secondary callback comes from the variantState field and is cached with code 7
            // under key -1461722516.
            g3.a_2 onSecondary = (g3.a_2) this.variantState;
            boolean secondaryChanged = composer.f(onSecondary);
            Object secondaryHandler = composer.L();
            if (secondaryChanged || secondaryHandler == empty) {
                secondaryHandler = new ClickHandler(onSecondary, 7);
                composer.h0(secondaryHandler);
            }
            g3.a_2 secondaryClick = (g3.a_2) secondaryHandler;
            composer.r(false);
            U.l_2 secondaryButtonModifier = androidx.compose.foundation.a_2.f(secondaryButtonBordered, false, secondaryClick, 7);
            composer.V(733328855);
            n0.F_2 secondaryButtonPolicy = w.o_2.c(center, false, composer);
            composer.V(-1323940314);
            int hash8 = composer.P;
            I.l0_2 locals8 = composer.n();
            Q.a_2 content8 = n0.T_2.i(secondaryButtonModifier);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setPolicy, secondaryButtonPolicy);
            I.q_2.P(composer, setLocals, locals8);
            if (composer.O || !h3.i.a(composer.L(), hash8)) {
                d1_2.o(hash8, composer, hash8, setHash);
            }
            d1_2.p(0, content8, new B0_2(composer), composer, 2058660585);
            String secondaryText = U2.x_2.P(2131689535, composer);
            // The secondary label uses the accent color with C0.k_2.p, while the primary label
            // uses titleWeight.
            C0.k_2 buttonWeight = C0.k_2.p;
            l1_2.b(secondaryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    x0.v_2.a(buttonStyle, accent, s2.d_2.G(15), buttonWeight, null, 0L, 0, 0L, null, null, 16777208), composer, 0, 0, 65534);
            // These three calls end the secondary button box, the card's column and the card box.
            // The eight containers opened in this method are matched by eight such calls.
            d1_2.s(composer, false, true, false, false);
            d1_2.s(composer, false, true, false, false);
            d1_2.s(composer, false, true, false, false);
        }
        // Both the bypass path and the drawing path return T2.k_2.a.
        return T2.k_2.a;
    }

    /**
     * Branch 2: draws a card with a title, three rule options, three difficulty options and three
     * count options of 50, 100 and 150, then a start button and a cancel element. Selections live
     * in variantState, difficultyState and countState. data supplies the start callback and
     * ruleState the cancel click.
     */
    private final Object drawRuleOptions(Object composerObj, Object changed) {
        I.o_2 composer = (I.o_2) composerObj;
        // Same bypass test as the other branches. changed = 2 gives 2 & 0xb = 2 and defers to
        // composer.D(). changed = 10 gives 10, so the card is drawn.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.D()) {
            composer.Q();
        } else {
            // The Corners.large shape is passed straight to the fill and to the border, with no
            // separate P3.b_2.G step as in drawResultSummary.
            B.d_2 cardShape = B.e.a(Corners.large);
            U.i modifier = U.i.a;
            U.l_2 cardModifier = androidx.compose.foundation.layout.a_2.e(i0.c_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifier,
                    500), 1.0F), AppColors.cardBackground, cardShape), 1, Brushes.border, cardShape), Spacing.cardPadding);
            composer.V(733328855);
            U.d_2 topStart = U.a_2.l;
            n0.F_2 boxPolicy = w.o_2.c(topStart, false, composer);
            composer.V(-1323940314);
            int hash = composer.P;
            I.l0_2 locals = composer.n();
            p0.j_2.i_2.getClass();
            p0.n_2 factory = p0.i.b;
            Q.a_2 content = n0.T_2.i(cardModifier);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            p0.h_2 setPolicy = p0.i.e;
            I.q_2.P(composer, setPolicy, boxPolicy);
            p0.h_2 setLocals = p0.i.d;
            I.q_2.P(composer, setLocals, locals);
            p0.h_2 setHash = p0.i.f;
            if (composer.O || !h3.i.a(composer.L(), hash)) {
                d1_2.o(hash, composer, hash, setHash);
            }
            d1_2.p(0, content, new B0_2(composer), composer, 2058660585);
            U.b_2 centerHorizontally = U.a_2.v;
            w.h_2 arrangements = w.k_2.a;
            // The column applies Spacing.itemGap between every child. Apart from the smallGap top
            // padding on the two later labels and the confirm button, no explicit gaps are
            // inserted.
            w.g_2 columnSpacing = w.k_2.h(Spacing.itemGap);
            composer.V(-483455358);
            n0.F_2 columnPolicy = w.s_2.a(columnSpacing, centerHorizontally, composer);
            composer.V(-1323940314);
            int hash2 = composer.P;
            I.l0_2 locals2 = composer.n();
            Q.a_2 content2 = n0.T_2.i(modifier);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setPolicy, columnPolicy);
            I.q_2.P(composer, setLocals, locals2);
            if (composer.O || !h3.i.a(composer.L(), hash2)) {
                d1_2.o(hash2, composer, hash2, setHash);
            }
            d1_2.p(0, content2, new B0_2(composer), composer, 2058660585);
            String title = U2.x_2.P(2131689525, composer);
            x0.v_2 titleStyle = TextStyles.title;
            // The title uses the accent color with TextStyles.title. Its text comes from the same
            // id as the title in branch 3.
            l1_2.b(title, null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384,
                    1572864, 65530);
            String ruleLabel = U2.x_2.P(2131689794, composer);
            x0.v_2 labelStyle = TextStyles.label;
            long textSecondary = AppColors.textSecondary;
            l1_2.b(ruleLabel, null, textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 1572864,
                    65530);
            U.l_2 ruleRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float smallGap = Spacing.small;
            // All three option rows space their chips by Spacing.small and align with U.a_2.r.
            w.g_2 ruleRowSpacing = w.k_2.h(smallGap);
            composer.V(693286680);
            U.c_2 top = U.a_2.r;
            n0.F_2 ruleRowPolicy = w.M_2.a(ruleRowSpacing, top, composer);
            composer.V(-1323940314);
            int hash3 = composer.P;
            I.l0_2 locals3 = composer.n();
            Q.a_2 content3 = n0.T_2.i(ruleRowModifier);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setPolicy, ruleRowPolicy);
            I.q_2.P(composer, setLocals, locals3);
            if (composer.O || !h3.i.a(composer.L(), hash3)) {
                d1_2.o(hash3, composer, hash3, setHash);
            }
            d1_2.p(0, content3, new B0_2(composer), composer, 2058660585);
            String drawText = U2.x_2.P(2131689797, composer);
            // variantState must be an I.a0_2 holding a RuleVariant. Each option compares it with
            // == against one constant, so one option is marked when the value is DRAW, BLOCK or
            // ALL_FIVES, and none for any other value.
            I.a0_2 variant = (I.a0_2) this.variantState;
            boolean drawSelected = (RuleVariant) variant.getValue() == RuleVariant.DRAW;
            composer.V(-1085963747);
            // The handler is built only when composer.L() returns empty, from 12 and the holder,
            // with no composer.f check, so later passes keep the first one. The other eight
            // options here follow the same rule with 13 to 20.
            Object drawAction = composer.L();
            I.V_2 empty = I.k_2.a;
            if (drawAction == empty) {
                drawAction = new SelectValueAction(12, variant);
                composer.h0(drawAction);
            }
            g3.a_2 drawClick = (g3.a_2) drawAction;
            composer.r(false);
            // Each option goes through P3.b_2.t with 384, the composer, a fresh w.N_2.a()
            // modifier, its cached click, its text and its selected flag.
            P3.b_2.t(384, composer, w.N_2.a(), drawClick, drawText, drawSelected);
            String blockText = U2.x_2.P(2131689796, composer);
            boolean blockSelected = (RuleVariant) variant.getValue() == RuleVariant.BLOCK;
            composer.V(-1085963409);
            Object blockAction = composer.L();
            if (blockAction == empty) {
                blockAction = new SelectValueAction(13, variant);
                composer.h0(blockAction);
            }
            g3.a_2 blockClick = (g3.a_2) blockAction;
            composer.r(false);
            P3.b_2.t(384, composer, w.N_2.a(), blockClick, blockText, blockSelected);
            String allFivesText = U2.x_2.P(2131689795, composer);
            boolean allFivesSelected = (RuleVariant) variant.getValue() == RuleVariant.ALL_FIVES;
            composer.V(-1085963062);
            Object allFivesAction = composer.L();
            if (allFivesAction == empty) {
                allFivesAction = new SelectValueAction(14, variant);
                composer.h0(allFivesAction);
            }
            g3.a_2 allFivesClick = (g3.a_2) allFivesAction;
            composer.r(false);
            P3.b_2.t(384, composer, w.N_2.a(), allFivesClick, allFivesText, allFivesSelected);
            // Ends the rule row.
            d1_2.s(composer, false, true, false, false);
            // The difficulty label gets top padding of smallGap through a_2.h with 13, in addition
            // to the column spacing.
            l1_2.b(U2.x_2.P(2131689526, composer), androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), textSecondary,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 432, 1572864, 65528);
            U.l_2 difficultyRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            w.g_2 difficultyRowSpacing = w.k_2.h(smallGap);
            composer.V(693286680);
            n0.F_2 difficultyRowPolicy = w.M_2.a(difficultyRowSpacing, top, composer);
            composer.V(-1323940314);
            int hash4 = composer.P;
            I.l0_2 locals4 = composer.n();
            Q.a_2 content4 = n0.T_2.i(difficultyRowModifier);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setPolicy, difficultyRowPolicy);
            I.q_2.P(composer, setLocals, locals4);
            if (composer.O || !h3.i.a(composer.L(), hash4)) {
                d1_2.o(hash4, composer, hash4, setHash);
            }
            d1_2.p(0, content4, new B0_2(composer), composer, 2058660585);
            String easyText = U2.x_2.P(2131689527, composer);
            // difficultyState must hold a Difficulty. EASY, MEDIUM and HARD are compared by
            // identity in the same way as the rules.
            I.a0_2 difficulty = (I.a0_2) this.difficultyState;
            boolean easySelected = (Difficulty) difficulty.getValue() == Difficulty.EASY;
            composer.V(-1085962207);
            Object easyAction = composer.L();
            if (easyAction == empty) {
                easyAction = new SelectValueAction(15, difficulty);
                composer.h0(easyAction);
            }
            g3.a_2 easyClick = (g3.a_2) easyAction;
            composer.r(false);
            P3.b_2.t(384, composer, w.N_2.a(), easyClick, easyText, easySelected);
            String mediumText = U2.x_2.P(2131689530, composer);
            boolean mediumSelected = (Difficulty) difficulty.getValue() == Difficulty.MEDIUM;
            composer.V(-1085961855);
            Object mediumAction = composer.L();
            if (mediumAction == empty) {
                mediumAction = new SelectValueAction(16, difficulty);
                composer.h0(mediumAction);
            }
            g3.a_2 mediumClick = (g3.a_2) mediumAction;
            composer.r(false);
            P3.b_2.t(384, composer, w.N_2.a(), mediumClick, mediumText, mediumSelected);
            String hardText = U2.x_2.P(2131689528, composer);
            boolean hardSelected = (Difficulty) difficulty.getValue() == Difficulty.HARD;
            composer.V(-1085961505);
            Object hardAction = composer.L();
            if (hardAction == empty) {
                hardAction = new SelectValueAction(17, difficulty);
                composer.h0(hardAction);
            }
            g3.a_2 hardClick = (g3.a_2) hardAction;
            composer.r(false);
            P3.b_2.t(384, composer, w.N_2.a(), hardClick, hardText, hardSelected);
            // Ends the difficulty row.
            d1_2.s(composer, false, true, false, false);
            // The count label also gets the smallGap top padding.
            l1_2.b(U2.x_2.P(2131689818, composer), androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), textSecondary,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 432, 1572864, 65528);
            U.l_2 countRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            w.g_2 countRowSpacing = w.k_2.h(smallGap);
            composer.V(693286680);
            n0.F_2 countRowPolicy = w.M_2.a(countRowSpacing, top, composer);
            composer.V(-1323940314);
            int hash5 = composer.P;
            I.l0_2 locals5 = composer.n();
            Q.a_2 content5 = n0.T_2.i(countRowModifier);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setPolicy, countRowPolicy);
            I.q_2.P(composer, setLocals, locals5);
            if (composer.O || !h3.i.a(composer.L(), hash5)) {
                d1_2.o(hash5, composer, hash5, setHash);
            }
            d1_2.p(0, content5, new B0_2(composer), composer, 2058660585);
            // All three count labels are formatted from id 2131689819 with 50, 100 or 150 as the
            // single argument. Only that argument differs between them.
            String count50Text = U2.x_2.Q(2131689819, new Object[]{50}, composer);
            I.a0_2 count = (I.a0_2) this.countState;
            // The count holder must hold a Number, and intValue() is compared. A stored 100 or
            // 100L marks the middle option, while 75 marks none of the three.
            boolean count50Selected = ((Number) count.getValue()).intValue() == 50;
            composer.V(-1085960666);
            Object count50Action = composer.L();
            if (count50Action == empty) {
                count50Action = new SelectValueAction(18, count);
                composer.h0(count50Action);
            }
            g3.a_2 count50Click = (g3.a_2) count50Action;
            composer.r(false);
            P3.b_2.t(384, composer, w.N_2.a(), count50Click, count50Text, count50Selected);
            String count100Text = U2.x_2.Q(2131689819, new Object[]{100}, composer);
            boolean count100Selected = ((Number) count.getValue()).intValue() == 100;
            composer.V(-1085960352);
            Object count100Action = composer.L();
            if (count100Action == empty) {
                count100Action = new SelectValueAction(19, count);
                composer.h0(count100Action);
            }
            g3.a_2 count100Click = (g3.a_2) count100Action;
            composer.r(false);
            P3.b_2.t(384, composer, w.N_2.a(), count100Click, count100Text, count100Selected);
            String count150Text = U2.x_2.Q(2131689819, new Object[]{150}, composer);
            boolean count150Selected = ((Number) count.getValue()).intValue() == 150;
            composer.V(-1085960037);
            Object count150Action = composer.L();
            if (count150Action == empty) {
                count150Action = new SelectValueAction(20, count);
                composer.h0(count150Action);
            }
            g3.a_2 count150Click = (g3.a_2) count150Action;
            composer.r(false);
            P3.b_2.t(384, composer, w.N_2.a(), count150Click, count150Text, count150Selected);
            // Ends the count row.
            d1_2.s(composer, false, true, false, false);
            B.d_2 buttonShape = B.e.a(Corners.small);
            U.l_2 confirmFilled = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier,
                    1.0F), Dimens.buttonHeight), 0.0F, smallGap, 0.0F, 0.0F, 13), Brushes.primary, buttonShape, 4);
            composer.V(1887181487);
            // data is the start callback here. StartMatchAction is rebuilt when
            // composer.f(onStart) is true or on the first pass. It receives the three selection
            // holders themselves rather than their current values.
            g3.f_2 onStart = (g3.f_2) this.data;
            boolean startChanged = composer.f(onStart);
            Object startAction = composer.L();
            if (startChanged || startAction == empty) {
                startAction = new StartMatchAction(onStart, variant, difficulty, count);
                composer.h0(startAction);
            }
            g3.a_2 startClick = (g3.a_2) startAction;
            composer.r(false);
            U.l_2 confirmModifier = androidx.compose.foundation.a_2.f(confirmFilled, false, startClick, 7);
            U.d_2 center = U.a_2.o;
            composer.V(733328855);
            n0.F_2 confirmPolicy = w.o_2.c(center, false, composer);
            composer.V(-1323940314);
            int hash6 = composer.P;
            I.l0_2 locals6 = composer.n();
            Q.a_2 content6 = n0.T_2.i(confirmModifier);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setPolicy, confirmPolicy);
            I.q_2.P(composer, setLocals, locals6);
            if (composer.O || !h3.i.a(composer.L(), hash6)) {
                d1_2.o(hash6, composer, hash6, setHash);
            }
            d1_2.p(0, content6, new B0_2(composer), composer, 2058660585);
            String confirmText = U2.x_2.P(2131689551, composer);
            x0.v_2 buttonStyle = TextStyles.button;
            l1_2.b(confirmText, null, a0.D_2.d(4278913803L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle,
                    composer, 384, 1572864, 65530);
            // Ends the confirm button box.
            d1_2.s(composer, false, true, false, false);
            U.l_2 cancelModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(modifier, false,
                    (g3.a_2) ruleState, 7), smallGap);
            composer.V(733328855);
            n0.F_2 cancelPolicy = w.o_2.c(topStart, false, composer);
            composer.V(-1323940314);
            int hash7 = composer.P;
            I.l0_2 locals7 = composer.n();
            Q.a_2 content7 = n0.T_2.i(cancelModifier);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.k0();
            }
            I.q_2.P(composer, setPolicy, cancelPolicy);
            I.q_2.P(composer, setLocals, locals7);
            if (composer.O || !h3.i.a(composer.L(), hash7)) {
                d1_2.o(hash7, composer, hash7, setHash);
            }
            d1_2.p(0, content7, new B0_2(composer), composer, 2058660585);
            // The cancel label is drawn in the positive color with TextStyles.button.
            l1_2.b(U2.x_2.P(2131689536, composer), null, AppColors.positive, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, buttonStyle, composer, 384, 1572864, 65530);
            // These three calls end the cancel box, the column and the card. They match the seven
            // containers opened in this method with seven closing calls.
            d1_2.s(composer, false, true, false, false);
            d1_2.s(composer, false, true, false, false);
            d1_2.s(composer, false, true, false, false);
        }
        return T2.k_2.a;
    }

    /**
     * Entry point for every draw. It receives the composer and the changed flags, copies the five
     * fields into locals for the inline branches, and switches on branch. Cases 1 and 2 delegate
     * to the private methods, which read the fields directly. Cases 0 and 3 and the default case
     * draw inline and return T2.k_2.a.
     */
    @Override
    public final Object d(Object composerObj, Object changed) {
        Object countState = this.countState;
        Object difficultyState = this.difficultyState;
        Object ruleState = this.ruleState;
        Object data = this.data;
        Object variantState = this.variantState;
        // Inline branches compare cached handlers against this empty value to detect the first
        // pass.
        I.V_2 empty = I.k_2.a;
        U.i modifier = U.i.a;
        switch (this.branch) {
            // Branch 0: a card with a title, a message built from MatchFoundData, and a seconds
            // countdown. Below them come either decline and accept buttons or, once the
            // variantState Boolean is true, a progress indicator in their place.
            case 0:
                {
                    I.o_2 composer = (I.o_2) composerObj;
                    // Same bypass test: a masked value of 2 with composer.D() true skips the whole
                    // card.
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        B.d_2 cardShape = B.e.a(Corners.large);
                        U.l_2 cardFilled = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                                AppColors.cardBackground, cardShape);
                        float borderWidth = 1;
                        // This card has no 500-unit cap and no P3.b_2.G step, unlike branches 1, 3
                        // and the default. Its fill and border both use the Corners.large shape,
                        // with padding Spacing.cardPadding.
                        U.l_2 cardModifier = androidx.compose.foundation.layout.a_2.e(i0.c_2.n(cardFilled, borderWidth, Brushes.border, cardShape), Spacing.cardPadding);
                        composer.V(733328855);
                        n0.F_2 boxPolicy = w.o_2.c(U.a_2.l, false, composer);
                        composer.V(-1323940314);
                        int hash = composer.P;
                        I.l0_2 locals = composer.n();
                        p0.j_2.i_2.getClass();
                        p0.n_2 factory = p0.i.b;
                        Q.a_2 content = n0.T_2.i(cardModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.k0();
                        }
                        p0.h_2 setPolicy = p0.i.e;
                        I.q_2.P(composer, setPolicy, boxPolicy);
                        p0.h_2 setLocals = p0.i.d;
                        I.q_2.P(composer, setLocals, locals);
                        p0.h_2 setHash = p0.i.f;
                        if (composer.O || !h3.i.a(composer.L(), hash)) {
                            d1_2.o(hash, composer, hash, setHash);
                        }
                        d1_2.p(0, content, new B0_2(composer), composer, 2058660585);
                        U.b_2 centerHorizontally = U.a_2.v;
                        w.h_2 arrangements = w.k_2.a;
                        // Spacing.itemGap separates the title, message and countdown. Only the gap
                        // before the buttons is added explicitly.
                        w.g_2 columnSpacing = w.k_2.h(Spacing.itemGap);
                        composer.V(-483455358);
                        n0.F_2 columnPolicy = w.s_2.a(columnSpacing, centerHorizontally, composer);
                        composer.V(-1323940314);
                        int hash2 = composer.P;
                        I.l0_2 locals2 = composer.n();
                        Q.a_2 content2 = n0.T_2.i(modifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.k0();
                        }
                        I.q_2.P(composer, setPolicy, columnPolicy);
                        I.q_2.P(composer, setLocals, locals2);
                        if (composer.O || !h3.i.a(composer.L(), hash2)) {
                            d1_2.o(hash2, composer, hash2, setHash);
                        }
                        d1_2.p(0, content2, new B0_2(composer), composer, 2058660585);
                        String title = U2.x_2.P(2131689699, composer);
                        x0.v_2 titleStyle = TextStyles.title;
                        // Title, message and countdown all pass new I0.i(3) in the same argument
                        // position.
                        l1_2.b(title, null, AppColors.accent, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 384, 1572864, 65018);
                        // The message takes two arguments in this order: the opponent name, then
                        // the prize through String.valueOf. A prize of 250 is passed as the text
                        // "250".
                        Object[] messageArgs = new Object[2];
                        MatchFoundData matchData = (MatchFoundData) data;
                        messageArgs[0] = matchData.getOpponentName();
                        messageArgs[1] = String.valueOf(matchData.getPrize());
                        String message = U2.x_2.Q(2131689698, messageArgs, composer);
                        x0.v_2 bodyStyle = TextStyles.body;
                        long textSecondary = AppColors.textSecondary;
                        l1_2.b(message, null, textSecondary, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 384, 1572864, 65018);
                        // ruleState is read as an I.e0_2 whose h() gives the number shown. A value
                        // of 12 renders as "12s".
                        I.e0_2 remainingSeconds = (I.e0_2) ruleState;
                        String countdownText = remainingSeconds.h() + "s";
                        long countdownSize = s2.d_2.G(28);
                        C0.k_2 titleWeight = C0.k_2.q;
                        // The countdown uses the warning color when h() is 3 or less and highlight
                        // otherwise. 4 shows highlight, while 3, 2, 1 and 0 show warning. h() is
                        // called once for the text and again for the color, at size 28 with
                        // C0.k_2.q.
                        x0.v_2 countdownStyle = x0.v_2.a(titleStyle, remainingSeconds.h() <= 3 ? AppColors.warning : AppColors.highlight, countdownSize, titleWeight, null, 0L, 0, 0L, null,
                                null, 16777208);
                        l1_2.b(countdownText, null, 0L, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false, 0, 0, null, countdownStyle,
                                composer, 0, 0, 65022);
                        float mediumGap = Spacing.medium;
                        q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, mediumGap));
                        // variantState must hold a Boolean. False draws the buttons and true draws
                        // the 32-unit progress indicator in the highlight color instead.
                        W0_2 waiting = (I.a0_2) variantState;
                        if (!(Boolean) waiting.getValue()) {
                            // Each path opens its own group, 1137401288 here and 1137403368 in the
                            // else, and closes it with r(false). Both states therefore leave the
                            // same depth behind.
                            composer.V(1137401288);
                            U.l_2 buttonRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                            w.g_2 buttonRowSpacing = w.k_2.h(mediumGap);
                            composer.V(693286680);
                            // The button row spaces its two buttons by Spacing.medium and aligns
                            // them with U.a_2.r.
                            n0.F_2 buttonRowPolicy = w.M_2.a(buttonRowSpacing, U.a_2.r, composer);
                            composer.V(-1323940314);
                            int hash3 = composer.P;
                            I.l0_2 locals3 = composer.n();
                            Q.a_2 content3 = n0.T_2.i(buttonRowModifier);
                            composer.Y();
                            if (composer.O) {
                                composer.m(factory);
                            } else {
                                composer.k0();
                            }
                            I.q_2.P(composer, setPolicy, buttonRowPolicy);
                            I.q_2.P(composer, setLocals, locals3);
                            if (composer.O || !h3.i.a(composer.L(), hash3)) {
                                d1_2.o(hash3, composer, hash3, setHash);
                            }
                            d1_2.p(0, content3, new B0_2(composer), composer, 2058660585);
                            float smallCorner = Corners.small;
                            B.d_2 declineShape = B.e.a(smallCorner);
                            // Both buttons take a modifier from w.N_2.a() and the same
                            // Dimens.buttonHeight, so they are sized the same way within the row.
                            U.l_2 declineWeighted = w.N_2.a();
                            float buttonHeight = Dimens.buttonHeight;
                            U.l_2 declineFilled = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(declineWeighted,
                                    buttonHeight), AppColors.panelBackground, declineShape);
                            t.q_2 declineBorder = U2.x_2.b(borderWidth, AppColors.panelBorder);
                            a0.n_2 declineBorderBrush = declineBorder.b;
                            U.l_2 declineBordered = i0.c_2.n(declineFilled, declineBorder.a, declineBorderBrush, declineShape);
                            composer.V(52450060);
                            // The decline MatchActions comes from difficultyState. It is wrapped
                            // in CallbackAction with 16 and rebuilt when composer.f(onUse) is true
                            // or on the first pass.
                            MatchActions onUse = (MatchActions) difficultyState;
                            boolean declineChanged = composer.f(onUse);
                            Object declineAction = composer.L();
                            if (declineChanged || declineAction == empty) {
                                declineAction = new CallbackAction(16, onUse);
                                composer.h0(declineAction);
                            }
                            g3.a_2 declineClick = (g3.a_2) declineAction;
                            composer.r(false);
                            U.l_2 declineModifier = androidx.compose.foundation.a_2.f(declineBordered, false, declineClick, 7);
                            U.d_2 center = U.a_2.o;
                            composer.V(733328855);
                            n0.F_2 declinePolicy = w.o_2.c(center, false, composer);
                            composer.V(-1323940314);
                            int hash4 = composer.P;
                            I.l0_2 locals4 = composer.n();
                            Q.a_2 content4 = n0.T_2.i(declineModifier);
                            composer.Y();
                            if (composer.O) {
                                composer.m(factory);
                            } else {
                                composer.k0();
                            }
                            I.q_2.P(composer, setPolicy, declinePolicy);
                            I.q_2.P(composer, setLocals, locals4);
                            if (composer.O || !h3.i.a(composer.L(), hash4)) {
                                d1_2.o(hash4, composer, hash4, setHash);
                            }
                            d1_2.p(0, content4, new B0_2(composer), composer, 2058660585);
                            // The decline label is textSecondary on the panel-colored, bordered
                            // box. Accept is filled with Brushes.primary and labelled in
                            // onPrimary.
                            String declineText = U2.x_2.P(2131689539, composer);
                            x0.v_2 buttonStyle = TextStyles.button;
                            l1_2.b(declineText, null, textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer,
                                    384, 1572864, 65530);
                            // Ends the decline box.
                            d1_2.s(composer, false, true, false, false);
                            B.d_2 acceptShape = B.e.a(smallCorner);
                            U.l_2 acceptFilled = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(w.N_2.a(),
                                    buttonHeight), Brushes.primary, acceptShape, 4);
                            composer.V(52450881);
                            // The accept MatchActions comes from countState. StateCallbackAction
                            // also receives the waiting holder, the same object that chooses
                            // between buttons and progress above.
                            MatchActions onAccept = (MatchActions) countState;
                            boolean acceptChanged = composer.f(onAccept);
                            Object acceptAction = composer.L();
                            if (acceptChanged || acceptAction == empty) {
                                acceptAction = new StateCallbackAction(onAccept, 6, waiting);
                                composer.h0(acceptAction);
                            }
                            g3.a_2 acceptClick = (g3.a_2) acceptAction;
                            composer.r(false);
                            U.l_2 acceptModifier = androidx.compose.foundation.a_2.f(acceptFilled, false, acceptClick, 7);
                            composer.V(733328855);
                            n0.F_2 acceptPolicy = w.o_2.c(center, false, composer);
                            composer.V(-1323940314);
                            int hash5 = composer.P;
                            I.l0_2 locals5 = composer.n();
                            Q.a_2 content5 = n0.T_2.i(acceptModifier);
                            composer.Y();
                            if (composer.O) {
                                composer.m(factory);
                            } else {
                                composer.k0();
                            }
                            I.q_2.P(composer, setPolicy, acceptPolicy);
                            I.q_2.P(composer, setLocals, locals5);
                            if (composer.O || !h3.i.a(composer.L(), hash5)) {
                                d1_2.o(hash5, composer, hash5, setHash);
                            }
                            d1_2.p(0, content5, new B0_2(composer), composer, 2058660585);
                            l1_2.b(U2.x_2.P(2131689531, composer), null, AppColors.onPrimary, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, buttonStyle, composer, 384, 1572864, 65530);
                            // Ends the accept box, then the button row. The r(false) that follows
                            // closes group 1137401288.
                            d1_2.s(composer, false, true, false, false);
                            d1_2.s(composer, false, true, false, false);
                            composer.r(false);
                        } else {
                            composer.V(1137403368);
                            long progressColor = AppColors.highlight;
                            // Shown in place of both buttons. The 32-unit size and highlight color
                            // are its only settings here, with flags 54 and 28.
                            G.g0_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 32), progressColor, 0.0F, 0L, 0, composer, 54, 28);
                            composer.r(false);
                        }
                        // These two calls end the column and the card, closing the two containers
                        // opened before the waiting check.
                        d1_2.s(composer, false, true, false, false);
                        d1_2.s(composer, false, true, false, false);
                    }
                    return T2.k_2.a;
                }
            case 1:
                return drawResultSummary(composerObj, changed);
            case 2:
                return drawRuleOptions(composerObj, changed);
            // Branch 3: a card capped at 500 with 0.95F, holding difficulty, rule and count option
            // rows separated by 16-unit gaps. A confirm button at the bottom starts a game through
            // the GameLauncher in data.
            case 3:
                {
                    I.o_2 composer = (I.o_2) composerObj;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        B.d_2 cardShape = B.e.a(Corners.large);
                        U.l_2 cardFilled = androidx.compose.foundation.a_2.b(P3.b_2.G(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifier,
                                500), 0.95F), cardShape), AppColors.cardBackground, a0.D_2.a_3);
                        t.q_2 cardBorder = U2.x_2.b(1, AppColors.cardBorder);
                        a0.n_2 cardBorderBrush = cardBorder.b;
                        // The card gets inner spacing of 20, while drawResultSummary uses 24 and
                        // drawRuleOptions uses Spacing.cardPadding.
                        U.l_2 cardModifier = androidx.compose.foundation.layout.a_2.e(i0.c_2.n(cardFilled, cardBorder.a, cardBorderBrush, cardShape), 20);
                        composer.V(733328855);
                        n0.F_2 boxPolicy = w.o_2.c(U.a_2.l, false, composer);
                        composer.V(-1323940314);
                        int hash = composer.P;
                        I.l0_2 locals = composer.n();
                        p0.j_2.i_2.getClass();
                        p0.n_2 factory = p0.i.b;
                        Q.a_2 content = n0.T_2.i(cardModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.k0();
                        }
                        p0.h_2 setPolicy = p0.i.e;
                        I.q_2.P(composer, setPolicy, boxPolicy);
                        p0.h_2 setLocals = p0.i.d;
                        I.q_2.P(composer, setLocals, locals);
                        p0.h_2 setHash = p0.i.f;
                        if (composer.O || !h3.i.a(composer.L(), hash)) {
                            d1_2.o(hash, composer, hash, setHash);
                        }
                        d1_2.p(0, content, new B0_2(composer), composer, 2058660585);
                        U.b_2 centerHorizontally = U.a_2.v;
                        composer.V(-483455358);
                        // This column adds no spacing, so each gap here comes from an explicit
                        // q2.a_2.i call with sectionGap 16 or itemGap 8.
                        n0.F_2 columnPolicy = w.s_2.a(w.k_2.b, centerHorizontally, composer);
                        composer.V(-1323940314);
                        int hash2 = composer.P;
                        I.l0_2 locals2 = composer.n();
                        Q.a_2 content2 = n0.T_2.i(modifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.k0();
                        }
                        I.q_2.P(composer, setPolicy, columnPolicy);
                        I.q_2.P(composer, setLocals, locals2);
                        if (composer.O || !h3.i.a(composer.L(), hash2)) {
                            d1_2.o(hash2, composer, hash2, setHash);
                        }
                        d1_2.p(0, content2, new B0_2(composer), composer, 2058660585);
                        String title = U2.x_2.P(2131689525, composer);
                        // The title copies TextStyles.title with the accent color. It shares its
                        // text id with drawRuleOptions' title.
                        x0.v_2 titleStyle = x0.v_2.a(TextStyles.title, AppColors.accent, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        l1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 0, 0, 65022);
                        float sectionGap = 16;
                        q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap));
                        String difficultyLabel = U2.x_2.P(2131689526, composer);
                        x0.v_2 labelStyle = TextStyles.label;
                        long textSecondary = AppColors.textSecondary;
                        x0.v_2 difficultyLabelStyle = x0.v_2.a(labelStyle, textSecondary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        // Each section label spans the full width, so it sits at the row's start
                        // despite the centered column.
                        l1_2.b(difficultyLabel, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, difficultyLabelStyle, composer, 48, 0, 65532);
                        float itemGap = 8;
                        q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, itemGap));
                        U.l_2 difficultyRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        w.g_2 difficultyRowSpacing = w.k_2.h(itemGap);
                        composer.V(693286680);
                        U.c_2 top = U.a_2.r;
                        n0.F_2 difficultyRowPolicy = w.M_2.a(difficultyRowSpacing, top, composer);
                        composer.V(-1323940314);
                        int hash3 = composer.P;
                        I.l0_2 locals3 = composer.n();
                        Q.a_2 content3 = n0.T_2.i(difficultyRowModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.k0();
                        }
                        I.q_2.P(composer, setPolicy, difficultyRowPolicy);
                        I.q_2.P(composer, setLocals, locals3);
                        if (composer.O || !h3.i.a(composer.L(), hash3)) {
                            d1_2.o(hash3, composer, hash3, setHash);
                        }
                        d1_2.p(0, content3, new B0_2(composer), composer, 2058660585);
                        String easyText = U2.x_2.P(2131689527, composer);
                        // Here the variantState field holds the Difficulty, the ruleState field
                        // the RuleVariant and difficultyState the count. These follow from the
                        // launcher constructor's assignments.
                        I.a0_2 difficulty = (I.a0_2) variantState;
                        boolean easySelected = (Difficulty) difficulty.getValue() == Difficulty.EASY;
                        U.l_2 easyModifier = w.N_2.a();
                        composer.V(1830311530);
                        Object easyAction = composer.L();
                        // Easy and medium use SelectValueAction with 28 and 29. Hard and every
                        // later option in this branch use SelectOption with 0 to 6. Each is built
                        // only when composer.L() returns empty.
                        if (easyAction == empty) {
                            easyAction = new SelectValueAction(28, difficulty);
                            composer.h0(easyAction);
                        }
                        g3.a_2 easyClick = (g3.a_2) easyAction;
                        composer.r(false);
                        // Branch 3 draws options through a.a_2.n with 3072, while drawRuleOptions
                        // uses P3.b_2.t with 384. Each call gets its own w.N_2.a() modifier.
                        a.a_2.n(3072, composer, easyModifier, easyClick, easyText, easySelected);
                        String mediumText = U2.x_2.P(2131689530, composer);
                        boolean mediumSelected = (Difficulty) difficulty.getValue() == Difficulty.MEDIUM;
                        U.l_2 mediumModifier = w.N_2.a();
                        composer.V(1830311862);
                        Object mediumAction = composer.L();
                        if (mediumAction == empty) {
                            mediumAction = new SelectValueAction(29, difficulty);
                            composer.h0(mediumAction);
                        }
                        g3.a_2 mediumClick = (g3.a_2) mediumAction;
                        composer.r(false);
                        a.a_2.n(3072, composer, mediumModifier, mediumClick, mediumText, mediumSelected);
                        String hardText = U2.x_2.P(2131689528, composer);
                        boolean hardSelected = (Difficulty) difficulty.getValue() == Difficulty.HARD;
                        U.l_2 hardModifier = w.N_2.a();
                        composer.V(1830312192);
                        Object hardAction = composer.L();
                        if (hardAction == empty) {
                            hardAction = new SelectOption(0, difficulty);
                            composer.h0(hardAction);
                        }
                        g3.a_2 hardClick = (g3.a_2) hardAction;
                        composer.r(false);
                        a.a_2.n(3072, composer, hardModifier, hardClick, hardText, hardSelected);
                        // Ends the difficulty row.
                        d1_2.s(composer, false, true, false, false);
                        q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap));
                        String ruleLabel = U2.x_2.P(2131689794, composer);
                        x0.v_2 ruleLabelStyle = x0.v_2.a(labelStyle, textSecondary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        l1_2.b(ruleLabel, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ruleLabelStyle, composer, 48, 0, 65532);
                        q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, itemGap));
                        U.l_2 ruleRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        w.g_2 ruleRowSpacing = w.k_2.h(itemGap);
                        composer.V(693286680);
                        n0.F_2 ruleRowPolicy = w.M_2.a(ruleRowSpacing, top, composer);
                        composer.V(-1323940314);
                        int hash4 = composer.P;
                        I.l0_2 locals4 = composer.n();
                        Q.a_2 content4 = n0.T_2.i(ruleRowModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.k0();
                        }
                        I.q_2.P(composer, setPolicy, ruleRowPolicy);
                        I.q_2.P(composer, setLocals, locals4);
                        if (composer.O || !h3.i.a(composer.L(), hash4)) {
                            d1_2.o(hash4, composer, hash4, setHash);
                        }
                        d1_2.p(0, content4, new B0_2(composer), composer, 2058660585);
                        String drawText = U2.x_2.P(2131689797, composer);
                        I.a0_2 rule = (I.a0_2) ruleState;
                        // rule must hold a RuleVariant and is compared by identity. A value
                        // outside the three constants leaves the row unselected.
                        boolean drawSelected = (RuleVariant) rule.getValue() == RuleVariant.DRAW;
                        U.l_2 drawModifier = w.N_2.a();
                        composer.V(1830313113);
                        Object drawAction = composer.L();
                        if (drawAction == empty) {
                            drawAction = new SelectOption(1, rule);
                            composer.h0(drawAction);
                        }
                        g3.a_2 drawClick = (g3.a_2) drawAction;
                        composer.r(false);
                        a.a_2.n(3072, composer, drawModifier, drawClick, drawText, drawSelected);
                        String blockText = U2.x_2.P(2131689796, composer);
                        boolean blockSelected = (RuleVariant) rule.getValue() == RuleVariant.BLOCK;
                        U.l_2 blockModifier = w.N_2.a();
                        composer.V(1830313431);
                        Object blockAction = composer.L();
                        if (blockAction == empty) {
                            blockAction = new SelectOption(2, rule);
                            composer.h0(blockAction);
                        }
                        g3.a_2 blockClick = (g3.a_2) blockAction;
                        composer.r(false);
                        a.a_2.n(3072, composer, blockModifier, blockClick, blockText, blockSelected);
                        String allFivesText = U2.x_2.P(2131689795, composer);
                        boolean allFivesSelected = (RuleVariant) rule.getValue() == RuleVariant.ALL_FIVES;
                        U.l_2 allFivesModifier = w.N_2.a();
                        composer.V(1830313758);
                        Object allFivesAction = composer.L();
                        if (allFivesAction == empty) {
                            allFivesAction = new SelectOption(3, rule);
                            composer.h0(allFivesAction);
                        }
                        g3.a_2 allFivesClick = (g3.a_2) allFivesAction;
                        composer.r(false);
                        a.a_2.n(3072, composer, allFivesModifier, allFivesClick, allFivesText, allFivesSelected);
                        // Ends the rule row.
                        d1_2.s(composer, false, true, false, false);
                        q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap));
                        String countLabel = U2.x_2.P(2131689818, composer);
                        x0.v_2 countLabelStyle = x0.v_2.a(labelStyle, textSecondary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        l1_2.b(countLabel, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, countLabelStyle, composer, 48, 0, 65532);
                        q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, itemGap));
                        U.l_2 countRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        w.g_2 countRowSpacing = w.k_2.h(itemGap);
                        composer.V(693286680);
                        n0.F_2 countRowPolicy = w.M_2.a(countRowSpacing, top, composer);
                        composer.V(-1323940314);
                        int hash5 = composer.P;
                        I.l0_2 locals5 = composer.n();
                        Q.a_2 content5 = n0.T_2.i(countRowModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.k0();
                        }
                        I.q_2.P(composer, setPolicy, countRowPolicy);
                        I.q_2.P(composer, setLocals, locals5);
                        if (composer.O || !h3.i.a(composer.L(), hash5)) {
                            d1_2.o(hash5, composer, hash5, setHash);
                        }
                        d1_2.p(0, content5, new B0_2(composer), composer, 2058660585);
                        String count50Text = U2.x_2.Q(2131689819, new Object[]{50}, composer);
                        I.a0_2 count = (I.a0_2) difficultyState;
                        // As in branch 2, intValue() of the held Number decides the mark. Only 50,
                        // 100 and 150 select an option.
                        boolean count50Selected = ((Number) count.getValue()).intValue() == 50;
                        U.l_2 count50Modifier = w.N_2.a();
                        composer.V(1830314675);
                        Object count50Action = composer.L();
                        if (count50Action == empty) {
                            count50Action = new SelectOption(4, count);
                            composer.h0(count50Action);
                        }
                        g3.a_2 count50Click = (g3.a_2) count50Action;
                        composer.r(false);
                        a.a_2.n(3072, composer, count50Modifier, count50Click, count50Text, count50Selected);
                        String count100Text = U2.x_2.Q(2131689819, new Object[]{100}, composer);
                        boolean count100Selected = ((Number) count.getValue()).intValue() == 100;
                        U.l_2 count100Modifier = w.N_2.a();
                        composer.V(1830314979);
                        Object count100Action = composer.L();
                        if (count100Action == empty) {
                            count100Action = new SelectOption(5, count);
                            composer.h0(count100Action);
                        }
                        g3.a_2 count100Click = (g3.a_2) count100Action;
                        composer.r(false);
                        a.a_2.n(3072, composer, count100Modifier, count100Click, count100Text, count100Selected);
                        String count150Text = U2.x_2.Q(2131689819, new Object[]{150}, composer);
                        boolean count150Selected = ((Number) count.getValue()).intValue() == 150;
                        U.l_2 count150Modifier = w.N_2.a();
                        composer.V(1830315284);
                        Object count150Action = composer.L();
                        if (count150Action == empty) {
                            count150Action = new SelectOption(6, count);
                            composer.h0(count150Action);
                        }
                        g3.a_2 count150Click = (g3.a_2) count150Action;
                        composer.r(false);
                        a.a_2.n(3072, composer, count150Modifier, count150Click, count150Text, count150Selected);
                        // Ends the count row.
                        d1_2.s(composer, false, true, false, false);
                        // A 24-unit gap separates the count row from the confirm button.
                        q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, 24));
                        String confirmText = U2.x_2.P(2131689551, composer);
                        composer.V(-2064973317);
                        GameLauncher launcher = (GameLauncher) data;
                        // The start action is rebuilt only when composer.f(launcher) is true or on
                        // the first pass. Changes in the selection holders do not rebuild it.
                        boolean launcherChanged = composer.f(launcher);
                        Object startAction = composer.L();
                        if (launcherChanged || startAction == empty) {
                            // StartGameAction receives the countState holder first, then the rule,
                            // difficulty and count holders, and finally 0.
                            startAction = new StartGameAction(launcher, (I.a0_2) countState, rule, difficulty, count, 0);
                            composer.h0(startAction);
                        }
                        g3.a_2 onClick = (g3.a_2) startAction;
                        composer.r(false);
                        // a.a_2.j draws the confirm button from its text and the cached click,
                        // with 0 as its last argument.
                        a.a_2.j(confirmText, onClick, composer, 0);
                        // These two calls end the column and the card. Five containers are opened
                        // in this branch and five are closed.
                        d1_2.s(composer, false, true, false, false);
                        d1_2.s(composer, false, true, false, false);
                    }
                    return T2.k_2.a;
                }
            // Any other branch value, including the 4 set by the OnlineViewModel constructor. It
            // draws a card with a title, a primary and a secondary action, a text field with a
            // submit button, and a labelled list when the list holder is not empty.
            default:
                {
                    I.o_2 composer = (I.o_2) composerObj;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        B.d_2 cardShape = B.e.a(Corners.large);
                        U.l_2 cardFilled = androidx.compose.foundation.a_2.b(P3.b_2.G(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifier,
                                500), 0.95F), cardShape), AppColors.cardBackground, a0.D_2.a_3);
                        t.q_2 cardBorder = U2.x_2.b(1, AppColors.cardBorder);
                        a0.n_2 cardBorderBrush = cardBorder.b;
                        // The card frame matches branch 3: capped at 500, 0.95F, Corners.large,
                        // cardBorder and inner spacing 20.
                        U.l_2 cardModifier = androidx.compose.foundation.layout.a_2.e(i0.c_2.n(cardFilled, cardBorder.a, cardBorderBrush, cardShape), 20);
                        composer.V(733328855);
                        n0.F_2 boxPolicy = w.o_2.c(U.a_2.l, false, composer);
                        composer.V(-1323940314);
                        int hash = composer.P;
                        I.l0_2 locals = composer.n();
                        p0.j_2.i_2.getClass();
                        p0.n_2 factory = p0.i.b;
                        Q.a_2 content = n0.T_2.i(cardModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.k0();
                        }
                        p0.h_2 setPolicy = p0.i.e;
                        I.q_2.P(composer, setPolicy, boxPolicy);
                        p0.h_2 setLocals = p0.i.d;
                        I.q_2.P(composer, setLocals, locals);
                        p0.h_2 setHash = p0.i.f;
                        if (composer.O || !h3.i.a(composer.L(), hash)) {
                            d1_2.o(hash, composer, hash, setHash);
                        }
                        d1_2.p(0, content, new B0_2(composer), composer, 2058660585);
                        U.b_2 centerHorizontally = U.a_2.v;
                        composer.V(-483455358);
                        n0.F_2 columnPolicy = w.s_2.a(w.k_2.b, centerHorizontally, composer);
                        composer.V(-1323940314);
                        int hash2 = composer.P;
                        I.l0_2 locals2 = composer.n();
                        Q.a_2 content2 = n0.T_2.i(modifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.k0();
                        }
                        I.q_2.P(composer, setPolicy, columnPolicy);
                        I.q_2.P(composer, setLocals, locals2);
                        if (composer.O || !h3.i.a(composer.L(), hash2)) {
                            d1_2.o(hash2, composer, hash2, setHash);
                        }
                        d1_2.p(0, content2, new B0_2(composer), composer, 2058660585);
                        String title = U2.x_2.P(2131689735, composer);
                        x0.v_2 titleStyle = x0.v_2.a(TextStyles.title, AppColors.accent, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        l1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 0, 0, 65022);
                        q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, 18));
                        String primaryText = U2.x_2.P(2131689734, composer);
                        composer.V(-2064971886);
                        Object primaryAction = composer.L();
                        // dialogState is passed to InputAction, ViewModelAction, SubmitAction and
                        // ListContent, so all four receive the same holder.
                        I.a0_2 dialogState = (I.a0_2) variantState;
                        if (primaryAction == empty) {
                            // InputAction receives dialogState, the data field as an I.a0_2, and
                            // 4. It is built only when composer.L() returns empty.
                            primaryAction = new InputAction(dialogState, (I.a0_2) data, 4);
                            composer.h0(primaryAction);
                        }
                        g3.a_2 primaryClick = (g3.a_2) primaryAction;
                        composer.r(false);
                        // a.a_2.j draws the primary action with 48, while branch 3 passes 0 to the
                        // same call.
                        a.a_2.j(primaryText, primaryClick, composer, 48);
                        q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
                        String secondaryText = U2.x_2.P(2131689732, composer);
                        OnlineViewModel onlineViewModel = (OnlineViewModel) ruleState;
                        // The secondary action's ViewModelAction is created anew on each pass
                        // rather than cached in the composer. It uses the same view model and
                        // dialog state as the submit action and the list.
                        a.a_2.k(secondaryText, new ViewModelAction(onlineViewModel, dialogState, 1), composer, 0);
                        float sectionGap = 16;
                        q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap));
                        U.l_2 inputRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        float itemGap = 8;
                        w.g_2 inputRowSpacing = w.k_2.h(itemGap);
                        U.c_2 centerVertically = U.a_2.s;
                        composer.V(693286680);
                        // The input row spaces the text field and submit button by 8 and centers
                        // them with U.a_2.s.
                        n0.F_2 inputRowPolicy = w.M_2.a(inputRowSpacing, centerVertically, composer);
                        composer.V(-1323940314);
                        int hash3 = composer.P;
                        I.l0_2 locals3 = composer.n();
                        Q.a_2 content3 = n0.T_2.i(inputRowModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.k0();
                        }
                        I.q_2.P(composer, setPolicy, inputRowPolicy);
                        I.q_2.P(composer, setLocals, locals3);
                        if (composer.O || !h3.i.a(composer.L(), hash3)) {
                            d1_2.o(hash3, composer, hash3, setHash);
                        }
                        d1_2.p(0, content3, new B0_2(composer), composer, 2058660585);
                        I.a0_2 inputState = (I.a0_2) difficultyState;
                        // The text field shows the String held in difficultyState. A holder that
                        // contains something other than a String fails this cast.
                        String value = (String) inputState.getValue();
                        G.Q_2 textFieldDefaults = G.Q_2.a;
                        long textPrimary = AppColors.textPrimary;
                        long highlight = AppColors.highlight;
                        long panelBorder = AppColors.panelBorder;
                        long panelBackground = AppColors.panelBackground;
                        // Color arguments go to G.Q_2.c in pairs: textPrimary twice,
                        // panelBackground twice and highlight twice, then panelBorder once.
                        V0_2 textFieldColors = G.Q_2.c(textPrimary, textPrimary, panelBackground, panelBackground, highlight, highlight, panelBorder, composer);
                        U.l_2 inputModifier = w.N_2.a();
                        composer.V(1830318079);
                        Object changeHandler = composer.L();
                        if (changeHandler == empty) {
                            // TextChangeHandler is built from 5 and the same holder the field
                            // reads. It is cached on the first pass, so edits flow back into the
                            // value shown.
                            changeHandler = new TextChangeHandler(5, inputState);
                            composer.h0(changeHandler);
                        }
                        g3.c_2 onValueChange = (g3.c_2) changeHandler;
                        composer.r(false);
                        // The field takes a w.N_2.a() modifier, so it shares the row with the
                        // submit button. Its placeholder comes from InputContent.placeholder.
                        G.X_2.a(value, onValueChange, inputModifier, false, false, null, null, InputContent.placeholder, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, textFieldColors, composer, 12582960, 12582912, 0, 4063096);
                        U.l_2 submitModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.a(P3.b_2.G(modifier,
                                B.e.a(Corners.small)), Brushes.primary, null, 6), false, new SubmitAction(onlineViewModel, inputState, dialogState, 7), 7), sectionGap, 14);
                        U.d_2 center = U.a_2.o;
                        composer.V(733328855);
                        n0.F_2 submitPolicy = w.o_2.c(center, false, composer);
                        composer.V(-1323940314);
                        int hash4 = composer.P;
                        I.l0_2 locals4 = composer.n();
                        Q.a_2 content4 = n0.T_2.i(submitModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.k0();
                        }
                        I.q_2.P(composer, setPolicy, submitPolicy);
                        I.q_2.P(composer, setLocals, locals4);
                        if (composer.O || !h3.i.a(composer.L(), hash4)) {
                            d1_2.o(hash4, composer, hash4, setHash);
                        }
                        d1_2.p(0, content4, new B0_2(composer), composer, 2058660585);
                        // The submit label uses TextStyles.button in onPrimary at 13, smaller than
                        // the 15 used for the buttons in drawResultSummary.
                        l1_2.b(U2.x_2.P(2131689733, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null,
                                x0.v_2.a(TextStyles.button, AppColors.onPrimary, s2.d_2.G(13), null, null, 0L, 0, 0L, null, null, 16777212),
                                composer, 0, 0, 65534);
                        // These calls end the submit box and then the input row.
                        d1_2.s(composer, false, true, false, false);
                        d1_2.s(composer, false, true, false, false);
                        // The list block is bracketed by V(2010727976) and the r(false) after the
                        // closing calls. Both run whether or not the list is shown.
                        composer.V(2010727976);
                        W0_2 listState = (I.a0_2) countState;
                        // countState must hold a List. An empty list skips the gap, label and list
                        // entirely, while one or more items show all three, with the list at
                        // height 60.
                        if (!((List) listState.getValue()).isEmpty()) {
                            q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap));
                            String listLabel = U2.x_2.P(2131689749, composer);
                            x0.v_2 listLabelStyle = x0.v_2.a(TextStyles.label, AppColors.textSecondary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                            l1_2.b(listLabel, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, listLabelStyle, composer, 48, 0, 65532);
                            q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, itemGap));
                            String itemText = U2.x_2.P(2131689764, composer);
                            // ListContent receives the list holder, the item text, the view model,
                            // the dialog state and 2. It is created anew on each pass.
                            a.a_2.e(androidx.compose.foundation.layout.c_2.f(modifier, 60), null, null, false, null, null,
                                    null, false, new ListContent(listState, itemText, onlineViewModel, dialogState, 2), composer, 6, 254);
                        }
                        // These two calls end the column and the card, using the same flags as the
                        // panel close in drawResultSummary. r(false) then closes the list group
                        // opened before the emptiness check.
                        d1_2.s(composer, false, false, true, false);
                        d1_2.s(composer, false, false, true, false);
                        composer.r(false);
                    }
                    // The default case returns the same T2.k_2.a as every other branch.
                    return T2.k_2.a;
                }
        }
    }
}
