/*
 * Draws one of two dialog bodies from state objects handed to its constructors. The mode-0
 * constructor builds a login/register form, and the mode-1 constructor builds a credit store that
 * shows a loading spinner, an error panel, a QR order view or a package list. Every field holds a
 * different object depending on which constructor ran, so each cast in the render code is valid
 * only for its own mode. d takes the composer and change bits and calls render, which switches on
 * mode and forwards mode 0 to renderAuthForm. Both bodies read the states for display and pass the
 * same state objects into handler objects (FieldUpdate, StateUpdater, SubmitAuthAction,
 * StoreAction, BuyPackageAction, CallbackAction) that are built during rendering.
 */
package app.billing;

import C.H0_2;

import G.V0_2;
import G.l1_2;

import I.B0_2;
import I.W0_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import app.api.CreditPackage;
import app.api.StoreOrder;
import app.api.StoreViewModel;
import app.auth.AuthViewModel;
import app.game.state.StateUpdater;
import app.store.StoreAction;
import app.theme.AppBrushes;
import app.theme.AppColors;
import app.theme.AppDimens;
import app.theme.AppSizes;
import app.theme.AppTextStyles;
import app.theme.AppTypography;

import com.google.android.gms.internal.ads.d1_2;

import java.text.Format;
import java.text.NumberFormat;
import java.util.List;

/**
 * Extends h3.j_2 with super(2) and implements g3.e. Its single d method is the entry both modes
 * share. The dual-named fields below hold one meaning per mode, and the constructor that ran
 * decides which.
 */
public final class PaymentContent extends h3.j_2 implements g3.e {
    /**
     * Set only by the constructors: 0 for the auth form, 1 for the store. Any value other than 0
     * takes the store path in both render and d.
     */
    public final int mode;
    /**
     * Holds a B.d_2 dialog shape in mode 1 and an I.a0_2 terms state in mode 0. Both render paths
     * cast it without a check, so the wrong mode here throws ClassCastException.
     */
    public final Object dialogShapeOrTermsState;
    /**
     * Close callback in both modes. It is the only input whose composer.f check can force the
     * close handler to be rebuilt.
     */
    public final g3.a_2 onClose;
    /**
     * Mode 0: the register-tab flag, read through i0.c_2.h. Mode 1: the current StoreOrder, which
     * is null until an order exists and then switches the store body to the QR view.
     */
    public final I.a0_2 tabOrOrderState;
    /**
     * Mode 0: the form's error message, which is also handed to every field and tab handler. Mode
     * 1: the payment-confirmed Boolean that drives the status line.
     */
    public final I.a0_2 errorOrConfirmedState;
    /**
     * Mode 0: the login text. Mode 1: the loading flag, which takes priority over every other
     * store content.
     */
    public final I.a0_2 loginOrLoadingState;
    /**
     * Mode 0: the password text shared by both tabs. Mode 1: the store error, read through
     * H3.m_2.o.
     */
    public final I.a0_2 passwordOrErrorState;
    /**
     * Mode 0: the callback handed to SubmitAuthAction. Mode 1: the callback behind the
     * complete-profile button.
     */
    public final g3.a_2 onSuccessOrCompleteProfile;
    /**
     * A NumberFormat in mode 1, used for every coin amount. The accepted-terms Boolean state in
     * mode 0.
     */
    public final Object numberFormatOrAcceptedState;
    /**
     * In mode 1, the q0.a0_2 handed to the copy action. In mode 0, the loading Boolean state that
     * disables and recolors the submit button.
     */
    public final Object clipboardOrLoadingState;
    /**
     * Mode 0: the name text. Mode 1: the copied flag that swaps the copy button's label.
     */
    public final I.a0_2 nameOrCopiedState;
    /**
     * Mode 0: the e-mail text. Mode 1: the polling flag that shows the small spinner until payment
     * is confirmed.
     */
    public final I.a0_2 emailOrPollingState;
    /**
     * Mode 0: the document text. Mode 1: the List of CreditPackage shown as cards.
     */
    public final I.a0_2 documentOrPackagesState;
    /**
     * Only passed on, to SubmitAuthAction in mode 0 and to BuyPackageAction in mode 1.
     */
    public final v3.d_2 scope;
    /**
     * An AuthViewModel in mode 0 and a StoreViewModel in mode 1. It is cast at each use, so the
     * type must match the mode.
     */
    public final Object viewModel;

    /**
     * Store constructor, which fixes mode 1. The argument order differs from the field order: the
     * order, confirmed, loading and error states land in the tab, error, login and password slots
     * respectively, which is what the store branch of render reads back.
     */
    public PaymentContent(B.d_2 dialogShape, g3.a_2 onClose, I.a0_2 orderState, I.a0_2 confirmedState,
            I.a0_2 loadingState, I.a0_2 errorState, g3.a_2 onCompleteProfile, NumberFormat numberFormat,
            q0.a0_2 clipboard, I.a0_2 copiedState, I.a0_2 pollingState, I.a0_2 packagesState, v3.d_2 scope,
            StoreViewModel viewModel) {
        super(2);
        mode = 1;
        dialogShapeOrTermsState = dialogShape;
        this.onClose = onClose;
        tabOrOrderState = orderState;
        errorOrConfirmedState = confirmedState;
        loginOrLoadingState = loadingState;
        passwordOrErrorState = errorState;
        onSuccessOrCompleteProfile = onCompleteProfile;
        numberFormatOrAcceptedState = numberFormat;
        clipboardOrLoadingState = clipboard;
        nameOrCopiedState = copiedState;
        emailOrPollingState = pollingState;
        documentOrPackagesState = packagesState;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    /**
     * Auth constructor, which fixes mode 0. The terms state goes into the shape slot, the accepted
     * state into the number-format slot and the loading state into the clipboard slot.
     * renderAuthForm therefore casts those three fields back to I.a0_2.
     */
    public PaymentContent(g3.a_2 onClose, I.a0_2 registerTabState, I.a0_2 errorState, I.a0_2 loginState,
            I.a0_2 passwordState, I.a0_2 nameState, I.a0_2 emailState, I.a0_2 documentState, I.a0_2 termsState,
            I.a0_2 acceptedState, I.a0_2 loadingState, v3.d_2 scope, AuthViewModel viewModel, g3.a_2 onSuccess) {
        super(2);
        mode = 0;
        this.onClose = onClose;
        tabOrOrderState = registerTabState;
        errorOrConfirmedState = errorState;
        loginOrLoadingState = loginState;
        passwordOrErrorState = passwordState;
        nameOrCopiedState = nameState;
        emailOrPollingState = emailState;
        documentOrPackagesState = documentState;
        dialogShapeOrTermsState = termsState;
        numberFormatOrAcceptedState = acceptedState;
        clipboardOrLoadingState = loadingState;
        this.scope = scope;
        this.viewModel = viewModel;
        onSuccessOrCompleteProfile = onSuccess;
    }

    /**
     * Builds the auth dialog. A bordered root box (width 500 via c_2.n, fraction 0.95 via c_2.d)
     * holds one centered column with the two-tab row, the fields of the selected tab, an optional
     * error line, the submit button and a close link. The tab flag from i0.c_2.h decides the
     * fields: login shows login and password, while register shows name, e-mail, document,
     * password, the terms line and the acceptance row.
     */
    private final void renderAuthForm(int changed, I.o_2 composer) {
        // When the masked change bits equal 2 and composer.D() returns true, only composer.Q()
        // runs and nothing else is emitted on this call.
        if ((changed & 0xb) == 2 && composer.D()) {
            composer.Q();
        } else {
            // The same dialog shape clips the background and draws the border, so the two outlines
            // match. Root padding here is 24, against 20 in the store dialog.
            B.d_2 dialogShape = B.e.a(AppDimens.dialogCorner);
            U.i modifier = U.i.a;
            U.l_2 dialogModifier = androidx.compose.foundation.a_2.c(P3.b_2.G(s2.d_2.K(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifier,
                    500), 0.95F)), dialogShape), AppColors.dialogBackground());
            // A 1-unit border is reused for the tab row's outline as well as the dialog's.
            float borderWidth = 1;
            U.l_2 rootModifier = androidx.compose.foundation.layout.a_2.e(i0.c_2.l(dialogModifier,
                    U2.x_2.b(borderWidth, AppColors.outline()), dialogShape), 24);
            // Each layout node in this method follows the same sequence: two V calls with fixed
            // keys, B for a key int, z for the locals, a factory from p0.i.a and n0.T_2.i on the
            // modifier. Then Y runs, followed by m(factory) when C() is true or k0() otherwise,
            // then p1.a_2.p. Copy the whole sequence when adding a node.
            composer.V(733328855);
            n0.F_2 rootPolicy = w.o_2.c(U.a_2.l, false, composer);
            composer.V(-1323940314);
            int rootKey = I.q_2.B(composer);
            I.l0_2 rootLocals = composer.z();
            p0.j_2.i_2.getClass();
            p0.n_2 rootFactory = p0.i.a();
            Q.a_2 rootContent = n0.T_2.i(rootModifier);
            composer.Y();
            if (composer.C()) {
                composer.m(rootFactory);
            } else {
                composer.k0();
            }
            p0.h_2 rootUpdate = p1.a_2.p(composer, rootPolicy, composer, rootLocals);
            // d1_2.o runs when C() is true or when h3.i.a finds the value from L() unequal to the
            // node's key. The same test guards every node below.
            if (composer.C() || !h3.i.a(composer.L(), rootKey)) {
                d1_2.o(rootKey, composer, rootKey, rootUpdate);
            }
            // d1_2.p takes the content and the same trailing constant at every node. The node's
            // children follow, and the run u, t, u, u after them ends the node.
            d1_2.p(0, rootContent, B0_2.a(composer), composer, 2058660585);
            U.b_2 horizontalAlignment = U.a_2.v;
            U.l_2 columnModifier = androidx.compose.foundation.layout.c_2.e(modifier);
            composer.V(-483455358);
            n0.F_2 columnPolicy = w.s_2.a(w.k_2.b, horizontalAlignment, composer);
            composer.V(-1323940314);
            int columnKey = I.q_2.B(composer);
            I.l0_2 columnLocals = composer.z();
            p0.n_2 columnFactory = p0.i.a();
            Q.a_2 columnContent = n0.T_2.i(columnModifier);
            composer.Y();
            if (composer.C()) {
                composer.m(columnFactory);
            } else {
                composer.k0();
            }
            p0.h_2 columnUpdate = p1.a_2.p(composer, columnPolicy, composer, columnLocals);
            if (composer.C() || !h3.i.a(composer.L(), columnKey)) {
                d1_2.o(columnKey, composer, columnKey, columnUpdate);
            }
            d1_2.p(0, columnContent, B0_2.a(composer), composer, 2058660585);
            // Tab selector: login / register
            U.l_2 tabsFill = androidx.compose.foundation.layout.c_2.e(modifier);
            // The value 12 serves three purposes: the tab-row corner, the gap between login and
            // password, and the gap before the close link.
            float mediumSize = 12;
            U.l_2 tabsBackground = i0.c_2.l(androidx.compose.foundation.a_2.c(P3.b_2.G(tabsFill, B.e.a(mediumSize)),
                    AppColors.cardBackground()), U2.x_2.b(borderWidth, AppColors.border()), B.e.a(mediumSize));
            // The value 4 serves as tab-row padding, terms-row start padding, terms-link padding
            // and the acceptance row's padding.
            float smallSize = 4;
            U.l_2 tabsModifier = androidx.compose.foundation.layout.a_2.e(tabsBackground, smallSize);
            composer.V(693286680);
            w.h_2 startArrangement = w.k_2.a;
            n0.F_2 tabsPolicy = w.M_2.a(startArrangement, U.a_2.r, composer);
            composer.V(-1323940314);
            int tabsKey = I.q_2.B(composer);
            I.l0_2 tabsLocals = composer.z();
            p0.n_2 tabsFactory = p0.i.a();
            Q.a_2 tabsContent = n0.T_2.i(tabsModifier);
            composer.Y();
            if (composer.C()) {
                composer.m(tabsFactory);
            } else {
                composer.k0();
            }
            p0.h_2 tabsUpdate = p1.a_2.p(composer, tabsPolicy, composer, tabsLocals);
            if (composer.C() || !h3.i.a(composer.L(), tabsKey)) {
                d1_2.o(tabsKey, composer, tabsKey, tabsUpdate);
            }
            // This row invokes its content directly and then calls V(2058660585) itself instead of
            // using d1_2.p. The loading box and the complete-profile button use the same form.
            tabsContent.invoke(B0_2.a(composer), composer, 0);
            composer.V(2058660585);
            // Each tab starts from its own w.N_2.a() modifier before being clipped to the 9-unit
            // tab corner.
            U.l_2 tabWeight = w.N_2.a();
            float tabCorner = 9;
            U.l_2 loginTabClip = P3.b_2.G(tabWeight, B.e.a(tabCorner));
            I.a0_2 registerTabState = this.tabOrOrderState;
            // The login tab gets AppBrushes.primary when the register flag is false and an a0.K_2
            // built from a0.r_2.f otherwise. The register tab makes the inverse test on the same
            // flag, so exactly one tab carries the primary brush on any call.
            U.l_2 loginTabBackground = androidx.compose.foundation.a_2.a(loginTabClip,
                    !i0.c_2.h(registerTabState) ? AppBrushes.primary() : new a0.K_2(a0.r_2.f), null, 6);
            composer.V(431341082);
            // The handler comes from L(). It is built only when that value equals the empty marker
            // I.k_2.a, and the new one is passed to h0. No input is compared, so the handler keeps
            // the registerTabState and errorState objects it was first built with.
            Object loginTabClick = composer.L();
            I.V_2 empty = I.k_2.a;
            I.a0_2 errorState = this.errorOrConfirmedState;
            if (loginTabClick == empty) {
                // Code 1 here and code 2 on the register tab make the two StateUpdater handlers
                // differ, while both bind the same tab flag and error state.
                loginTabClick = new StateUpdater(registerTabState, errorState, 1);
                composer.h0(loginTabClick);
            }
            g3.a_2 onLoginTab = (g3.a_2) loginTabClick;
            composer.u();
            U.l_2 loginTabClickable = androidx.compose.foundation.a_2.f(loginTabBackground, false, onLoginTab, 7);
            float fieldSpacing = 10;
            U.l_2 loginTabModifier = androidx.compose.foundation.layout.a_2.g(loginTabClickable, 0.0F, fieldSpacing, 1);
            U.d_2 center = U.a_2.o;
            composer.V(733328855);
            n0.F_2 loginTabPolicy = w.o_2.c(center, false, composer);
            composer.V(-1323940314);
            int loginTabKey = I.q_2.B(composer);
            I.l0_2 loginTabLocals = composer.z();
            p0.n_2 loginTabFactory = p0.i.a();
            Q.a_2 loginTabContent = n0.T_2.i(loginTabModifier);
            composer.Y();
            if (composer.C()) {
                composer.m(loginTabFactory);
            } else {
                composer.k0();
            }
            p0.h_2 loginTabUpdate = p1.a_2.p(composer, loginTabPolicy, composer, loginTabLocals);
            if (composer.C() || !h3.i.a(composer.L(), loginTabKey)) {
                d1_2.o(loginTabKey, composer, loginTabKey, loginTabUpdate);
            }
            d1_2.p(0, loginTabContent, B0_2.a(composer), composer, 2058660585);
            String loginTitle = U2.x_2.P(2131689514, composer);
            x0.v_2 loginTitleBase = AppTextStyles.body();
            // The title color follows the highlight: onAccent on the selected tab and
            // textSecondary on the other. The register title uses the opposite test.
            long loginTitleColor = !i0.c_2.h(registerTabState) ? AppColors.onAccent() : AppColors.textSecondary();
            C0.k_2 unusedWeight = C0.k_2.m;
            C0.k_2 loginTitleWeight = U2.x_2.u();
            l1_2.b(loginTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    x0.v_2.a(loginTitleBase, loginTitleColor, s2.d_2.G(14), loginTitleWeight, null, 0L, 0, 0L, null,
                            null, 16777208), composer, 0, 0, 65534);
            composer.u();
            composer.t();
            composer.u();
            composer.u();
            U.l_2 registerTabBackground = androidx.compose.foundation.a_2.a(P3.b_2.G(w.N_2.a(), B.e.a(tabCorner)),
                    i0.c_2.h(registerTabState) ? AppBrushes.primary() : new a0.K_2(a0.r_2.f), null, 6);
            composer.V(431342160);
            Object registerTabClick = composer.L();
            if (registerTabClick == empty) {
                registerTabClick = new StateUpdater(registerTabState, errorState, 2);
                composer.h0(registerTabClick);
            }
            g3.a_2 onRegisterTab = (g3.a_2) registerTabClick;
            composer.u();
            U.l_2 registerTabModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(registerTabBackground,
                    false, onRegisterTab, 7), 0.0F, fieldSpacing, 1);
            composer.V(733328855);
            n0.F_2 registerTabPolicy = w.o_2.c(center, false, composer);
            composer.V(-1323940314);
            int registerTabKey = I.q_2.B(composer);
            I.l0_2 registerTabLocals = composer.z();
            p0.n_2 registerTabFactory = p0.i.a();
            Q.a_2 registerTabContent = n0.T_2.i(registerTabModifier);
            composer.Y();
            if (composer.C()) {
                composer.m(registerTabFactory);
            } else {
                composer.k0();
            }
            p0.h_2 registerTabUpdate = p1.a_2.p(composer, registerTabPolicy, composer, registerTabLocals);
            if (composer.C() || !h3.i.a(composer.L(), registerTabKey)) {
                d1_2.o(registerTabKey, composer, registerTabKey, registerTabUpdate);
            }
            d1_2.p(0, registerTabContent, B0_2.a(composer), composer, 2058660585);
            // The register title mirrors the login title except for its resource and its inverted
            // color test.
            String registerTitle = U2.x_2.P(2131689517, composer);
            x0.v_2 registerTitleBase = AppTextStyles.body();
            long registerTitleColor = i0.c_2.h(registerTabState) ? AppColors.onAccent() : AppColors.textSecondary();
            C0.k_2 registerTitleWeight = U2.x_2.u();
            l1_2.b(registerTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    x0.v_2.a(registerTitleBase, registerTitleColor, s2.d_2.G(14), registerTitleWeight, null, 0L, 0, 0L,
                            null, null, 16777208), composer, 0, 0, 65534);
            composer.u();
            composer.t();
            composer.u();
            composer.u();
            composer.u();
            composer.t();
            composer.u();
            composer.u();
            float largeSize = 16;
            // A gap of 16 separates the tab row from the fields.
            q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, largeSize));
            // The flag is read once to choose the field branch. The submit label reads it again
            // later in the same call.
            boolean isRegister = i0.c_2.h(registerTabState);
            I.a0_2 loginState = this.loginOrLoadingState;
            I.a0_2 passwordState = this.passwordOrErrorState;
            I.a0_2 nameState = this.nameOrCopiedState;
            I.a0_2 emailState = this.emailOrPollingState;
            I.a0_2 documentState = this.documentOrPackagesState;
            // These two casts hold only in mode 0. In mode 1 the same fields carry a B.d_2 and a
            // NumberFormat.
            I.a0_2 termsState = (I.a0_2) this.dialogShapeOrTermsState;
            I.a0_2 acceptedState = (I.a0_2) this.numberFormatOrAcceptedState;
            if (!isRegister) {
                composer.V(738671176);
                // The login branch shows two fields only, each with its value read from its state
                // and its own cached FieldUpdate.
                String login = (String) loginState.getValue();
                G.Q_2 fieldDefaults = G.Q_2.a;
                long loginText = AppColors.textPrimary();
                long loginTextUnfocused = AppColors.textPrimary();
                long loginAccent = AppColors.accent();
                long loginBorder = AppColors.border();
                long loginFocusedAccent = AppColors.accent();
                // Every field builds the same color set from G.Q_2.c: textPrimary text,
                // cardBackground fill, accent focus and border for the unfocused outline.
                V0_2 loginColors = G.Q_2.c(loginText, loginTextUnfocused, AppColors.cardBackground(),
                        AppColors.cardBackground(), loginFocusedAccent, loginAccent, loginBorder, composer);
                U.l_2 loginModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                composer.V(738671277);
                Object loginChange = composer.L();
                if (loginChange == empty) {
                    // FieldUpdate codes 0 to 5 each bind one text state plus errorState: 0 login,
                    // 1 login password, 2 name, 3 e-mail, 4 document and 5 register password. Like
                    // the tab handlers, each is built once, on the empty marker.
                    loginChange = new FieldUpdate(loginState, errorState, 0);
                    composer.h0(loginChange);
                }
                g3.c_2 onLoginChange = (g3.c_2) loginChange;
                composer.u();
                // Label and placeholder slots come from AuthFieldSlots. The name, e-mail and
                // register-password fields pass null for the placeholder.
                G.X_2.a(login, onLoginChange, loginModifier, false, false, null, AuthFieldSlots.loginLabel,
                        AuthFieldSlots.loginPlaceholder, null, null, null, null, null, false, null, null, null, true, 0,
                        0, null, null, loginColors, composer, 14156208, 12582912, 0, 4063032);
                q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, mediumSize));
                // Both password fields read passwordState, so text typed on one tab is still there
                // after switching to the other tab.
                String password = (String) passwordState.getValue();
                // A fresh D0.t_2 is made on each call and passed in the slot the register password
                // uses for its own D0.t_2. The name, e-mail and document fields pass null there.
                D0.t_2 passwordMask = new D0.t_2();
                long passwordText = AppColors.textPrimary();
                long passwordTextUnfocused = AppColors.textPrimary();
                long passwordAccent = AppColors.accent();
                long passwordBorder = AppColors.border();
                long passwordFocusedAccent = AppColors.accent();
                V0_2 passwordColors = G.Q_2.c(passwordText, passwordTextUnfocused, AppColors.cardBackground(),
                        AppColors.cardBackground(), passwordFocusedAccent, passwordAccent, passwordBorder, composer);
                U.l_2 passwordModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                composer.V(738672549);
                Object passwordChange = composer.L();
                if (passwordChange == empty) {
                    passwordChange = new FieldUpdate(passwordState, errorState, 1);
                    composer.h0(passwordChange);
                }
                g3.c_2 onPasswordChange = (g3.c_2) passwordChange;
                composer.u();
                G.X_2.a(password, onPasswordChange, passwordModifier, false, false, null, AuthFieldSlots.passwordLabel,
                        AuthFieldSlots.passwordPlaceholder, null, null, null, null, null, false, passwordMask, null,
                        null, true, 0, 0, null, null, passwordColors, composer, 14156208, 12582912, 0, 4046648);
                composer.u();
            } else {
                // The register branch runs name, e-mail, document and password fields spaced by
                // 10, then the terms row and the acceptance row spaced by 8.
                composer.V(738673861);
                String name = (String) nameState.getValue();
                G.Q_2 fieldDefaults = G.Q_2.a;
                long nameText = AppColors.textPrimary();
                long nameTextUnfocused = AppColors.textPrimary();
                long nameAccent = AppColors.accent();
                long nameBorder = AppColors.border();
                long nameFocusedAccent = AppColors.accent();
                V0_2 nameColors = G.Q_2.c(nameText, nameTextUnfocused, AppColors.cardBackground(),
                        AppColors.cardBackground(), nameFocusedAccent, nameAccent, nameBorder, composer);
                U.l_2 nameModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                composer.V(738673962);
                Object nameChange = composer.L();
                if (nameChange == empty) {
                    nameChange = new FieldUpdate(nameState, errorState, 2);
                    composer.h0(nameChange);
                }
                g3.c_2 onNameChange = (g3.c_2) nameChange;
                composer.u();
                Q.a_2 nameLabel = AuthFieldSlots.nameLabel;
                G.X_2.a(name, onNameChange, nameModifier, false, false, null, nameLabel, null, null, null, null, null,
                        null, false, null, null, null, true, 0, 0, null, null, nameColors, composer, 1573296, 12582912,
                        0, 4063160);
                q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, fieldSpacing));
                String email = (String) emailState.getValue();
                // Only the e-mail field (6, 27) and the document field (3, 27) pass a C.j0_2
                // option object. Every other field passes null in that slot.
                C.j0_2 emailKeyboard = new C.j0_2(6, 27);
                long emailText = AppColors.textPrimary();
                long emailTextUnfocused = AppColors.textPrimary();
                long emailAccent = AppColors.accent();
                long emailBorder = AppColors.border();
                long emailFocusedAccent = AppColors.accent();
                V0_2 emailColors = G.Q_2.c(emailText, emailTextUnfocused, AppColors.cardBackground(),
                        AppColors.cardBackground(), emailFocusedAccent, emailAccent, emailBorder, composer);
                U.l_2 emailModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                composer.V(738675106);
                Object emailChange = composer.L();
                if (emailChange == empty) {
                    emailChange = new FieldUpdate(emailState, errorState, 3);
                    composer.h0(emailChange);
                }
                g3.c_2 onEmailChange = (g3.c_2) emailChange;
                composer.u();
                Q.a_2 emailLabel = AuthFieldSlots.emailLabel;
                G.X_2.a(email, onEmailChange, emailModifier, false, false, null, emailLabel, null, null, null, null,
                        null, null, false, null, emailKeyboard, null, true, 0, 0, null, null, emailColors, composer,
                        1573296, 12779520, 0, 4030392);
                q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, fieldSpacing));
                String document = (String) documentState.getValue();
                C.j0_2 documentKeyboard = new C.j0_2(3, 27);
                long documentText = AppColors.textPrimary();
                long documentTextUnfocused = AppColors.textPrimary();
                long documentAccent = AppColors.accent();
                long documentBorder = AppColors.border();
                long documentFocusedAccent = AppColors.accent();
                V0_2 documentColors = G.Q_2.c(documentText, documentTextUnfocused, AppColors.cardBackground(),
                        AppColors.cardBackground(), documentFocusedAccent, documentAccent, documentBorder, composer);
                U.l_2 documentModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                composer.V(738676405);
                Object documentChange = composer.L();
                if (documentChange == empty) {
                    documentChange = new FieldUpdate(documentState, errorState, 4);
                    composer.h0(documentChange);
                }
                g3.c_2 onDocumentChange = (g3.c_2) documentChange;
                composer.u();
                Q.a_2 documentLabel = AuthFieldSlots.documentLabel;
                Q.a_2 documentPlaceholder = AuthFieldSlots.documentPlaceholder;
                G.X_2.a(document, onDocumentChange, documentModifier, false, false, null, documentLabel,
                        documentPlaceholder, null, null, null, null, null, false, null, documentKeyboard, null, true, 0,
                        0, null, null, documentColors, composer, 14156208, 12779520, 0, 4030264);
                q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, fieldSpacing));
                String newPassword = (String) passwordState.getValue();
                D0.t_2 newPasswordMask = new D0.t_2();
                long newPasswordText = AppColors.textPrimary();
                long newPasswordTextUnfocused = AppColors.textPrimary();
                long newPasswordAccent = AppColors.accent();
                long newPasswordBorder = AppColors.border();
                long newPasswordFocusedAccent = AppColors.accent();
                V0_2 newPasswordColors = G.Q_2.c(newPasswordText, newPasswordTextUnfocused, AppColors.cardBackground(),
                        AppColors.cardBackground(), newPasswordFocusedAccent, newPasswordAccent, newPasswordBorder,
                        composer);
                U.l_2 newPasswordModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                composer.V(738677834);
                Object newPasswordChange = composer.L();
                if (newPasswordChange == empty) {
                    // Code 5 binds passwordState again, the same state the login password's code 1
                    // binds.
                    newPasswordChange = new FieldUpdate(passwordState, errorState, 5);
                    composer.h0(newPasswordChange);
                }
                g3.c_2 onNewPasswordChange = (g3.c_2) newPasswordChange;
                composer.u();
                G.X_2.a(newPassword, onNewPasswordChange, newPasswordModifier, false, false, null,
                        AuthFieldSlots.newPasswordLabel, null, null, null, null, null, null, false, newPasswordMask,
                        null, null, true, 0, 0, null, null, newPasswordColors, composer, 1573296, 12582912, 0, 4046776);
                float termsSpacing = 8;
                q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, termsSpacing));
                // The terms row gets 4 units of start padding and full width, and it centers its
                // children on U.a_2.s.
                U.l_2 termsRowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.e(modifier),
                        smallSize, 0.0F, 2);
                w.e termsArrangement = w.k_2.a();
                U.c_2 verticalAlignment = U.a_2.s;
                composer.V(693286680);
                n0.F_2 termsPolicy = w.M_2.a(termsArrangement, verticalAlignment, composer);
                composer.V(-1323940314);
                int termsKey = I.q_2.B(composer);
                I.l0_2 termsLocals = composer.z();
                p0.n_2 termsFactory = p0.i.a();
                Q.a_2 termsContent = n0.T_2.i(termsRowModifier);
                composer.Y();
                if (composer.C()) {
                    composer.m(termsFactory);
                } else {
                    composer.k0();
                }
                p0.h_2 termsUpdate = p1.a_2.p(composer, termsPolicy, composer, termsLocals);
                if (composer.C() || !h3.i.a(composer.L(), termsKey)) {
                    d1_2.o(termsKey, composer, termsKey, termsUpdate);
                }
                d1_2.p(0, termsContent, B0_2.a(composer), composer, 2058660585);
                // The terms sentence is formatted with the termsState value as its only argument,
                // so this text follows that state. A non-String value would fail the cast.
                l1_2.b(U2.x_2.Q(2131689775, new Object[]{(String) termsState.getValue()}, composer), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        x0.v_2.a(AppTextStyles.body(), AppColors.textSecondary(), s2.d_2.G(13), null, null, 0L, 0, 0L,
                                null, null, 16777212), composer, 0, 0, 65534);
                String termsLink = U2.x_2.P(2131689776, composer);
                x0.v_2 termsLinkBase = AppTextStyles.body();
                long termsLinkColor = AppColors.highlight();
                C0.k_2 termsLinkWeight = U2.x_2.u();
                x0.v_2 termsLinkStyle = x0.v_2.a(termsLinkBase, termsLinkColor, s2.d_2.G(13), termsLinkWeight, null,
                        0L, 0, 0L, null, null, 16777208);
                composer.V(431351835);
                Object termsClick = composer.L();
                if (termsClick == empty) {
                    // C.p_2 code 5 binds termsState and is cached on the empty marker in the same
                    // way as the tab handlers.
                    termsClick = new C.p_2(5, termsState);
                    composer.h0(termsClick);
                }
                g3.a_2 onTermsClick = (g3.a_2) termsClick;
                composer.u();
                // The link is clickable over its own 4-unit padded area only, not the whole row.
                U.l_2 termsLinkModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(modifier,
                        false, onTermsClick, 7), smallSize);
                l1_2.b(termsLink, termsLinkModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, termsLinkStyle, composer, 0, 0, 65532);
                composer.u();
                composer.t();
                composer.u();
                composer.u();
                q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, termsSpacing));
                // The whole acceptance row gets C.p_2 code 6, while the toggle inside gets H0_2
                // code 2. Both bind acceptedState, so tapping the row or the toggle acts on the
                // same state.
                U.l_2 acceptRowFill = androidx.compose.foundation.layout.c_2.e(modifier);
                composer.V(738680439);
                Object acceptRowClick = composer.L();
                if (acceptRowClick == empty) {
                    acceptRowClick = new C.p_2(6, acceptedState);
                    composer.h0(acceptRowClick);
                }
                g3.a_2 onAcceptRowClick = (g3.a_2) acceptRowClick;
                composer.u();
                U.l_2 acceptRowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(acceptRowFill,
                        false, onAcceptRowClick, 7), 0.0F, smallSize, 1);
                composer.V(693286680);
                n0.F_2 acceptPolicy = w.M_2.a(startArrangement, verticalAlignment, composer);
                composer.V(-1323940314);
                int acceptKey = I.q_2.B(composer);
                I.l0_2 acceptLocals = composer.z();
                p0.n_2 acceptFactory = p0.i.a();
                Q.a_2 acceptContent = n0.T_2.i(acceptRowModifier);
                composer.Y();
                if (composer.C()) {
                    composer.m(acceptFactory);
                } else {
                    composer.k0();
                }
                p0.h_2 acceptUpdate = p1.a_2.p(composer, acceptPolicy, composer, acceptLocals);
                if (composer.C() || !h3.i.a(composer.L(), acceptKey)) {
                    d1_2.o(acceptKey, composer, acceptKey, acceptUpdate);
                }
                d1_2.p(0, acceptContent, B0_2.a(composer), composer, 2058660585);
                // The value is unboxed here, so acceptedState must hold a non-null Boolean or this
                // line throws NullPointerException.
                boolean accepted = (Boolean) acceptedState.getValue();
                composer.V(431352689);
                Object acceptChange = composer.L();
                if (acceptChange == empty) {
                    acceptChange = new H0_2(2, acceptedState);
                    composer.h0(acceptChange);
                }
                g3.c_2 onAcceptChange = (g3.c_2) acceptChange;
                composer.u();
                // The toggle colors come from G.z_2.j with accent, border and onAccent. The value
                // and the handler are the only other arguments that vary.
                G.u_2.a(accepted, onAcceptChange, null, false,
                        G.z_2.j(AppColors.accent(), AppColors.border(), AppColors.onAccent(), composer), null, composer,
                        48);
                String acceptText = U2.x_2.P(2131689780, composer);
                x0.v_2 acceptStyle = x0.v_2.a(AppTextStyles.body(), AppColors.textPrimary(), s2.d_2.G(12), null, null,
                        0L, 0, 0L, null, null, 16777212);
                l1_2.b(acceptText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        acceptStyle, composer, 0, 0, 65534);
                composer.u();
                composer.t();
                composer.u();
                composer.u();
                composer.u();
            }
            composer.V(738681459);
            // The error line, and the gap of 10 above it, appear only when errorState is non-null.
            // The state is read once for the test and again for the text.
            if ((String) errorState.getValue() != null) {
                q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, fieldSpacing));
                String error = (String) errorState.getValue();
                h3.i.b(error);
                x0.v_2 errorBase = AppTextStyles.body();
                long errorColor = AppColors.error();
                C0.k_2 errorWeight = C0.k_2.o;
                x0.v_2 errorStyle = x0.v_2.a(errorBase, errorColor, s2.d_2.G(13), errorWeight, null, 0L, 0, 0L, null,
                        null, 16777208);
                // The error is drawn with weight C0.k_2.o and I0.i(3), the same pair the store
                // error panel uses.
                l1_2.b(error, null, 0L, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false, 0, 0, null,
                        errorStyle, composer, 0, 0, 65022);
            }
            composer.u();
            q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, largeSize));
            B.d_2 buttonShape = B.e.a(fieldSpacing);
            // Both messages are resolved here, because U2.x_2.P needs the composer.
            // SubmitAuthAction then receives them as plain strings.
            String submitMessage = U2.x_2.P(2131689512, composer);
            String fallbackMessage = U2.x_2.P(2131689510, composer);
            U.l_2 buttonClip = P3.b_2.G(androidx.compose.foundation.layout.c_2.e(modifier), buttonShape);
            I.a0_2 loadingState = (I.a0_2) this.clipboardOrLoadingState;
            // While loading is true the background becomes cardBackground instead of the primary
            // brush, and the boolean after it, !loading, is false. SubmitAuthAction is built anew
            // on every call with every form state, the cast AuthViewModel and the success
            // callback.
            U.l_2 buttonModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.a(buttonClip,
                    ((Boolean) loadingState.getValue()).booleanValue() ? new a0.K_2(AppColors.cardBackground())
                            : AppBrushes.primary(), null, 6),
                    !(Boolean) loadingState.getValue(),
                    new SubmitAuthAction(submitMessage, scope, registerTabState, loginState, passwordState, errorState,
                            nameState, emailState, documentState, acceptedState, loadingState,
                            (AuthViewModel) viewModel, termsState, onSuccessOrCompleteProfile, fallbackMessage), 6),
                    0.0F, 14, 1);
            composer.V(733328855);
            n0.F_2 buttonPolicy = w.o_2.c(center, false, composer);
            composer.V(-1323940314);
            int buttonKey = I.q_2.B(composer);
            I.l0_2 buttonLocals = composer.z();
            p0.n_2 buttonFactory = p0.i.a();
            Q.a_2 buttonContent = n0.T_2.i(buttonModifier);
            composer.Y();
            if (composer.C()) {
                composer.m(buttonFactory);
            } else {
                composer.k0();
            }
            p0.h_2 buttonUpdate = p1.a_2.p(composer, buttonPolicy, composer, buttonLocals);
            if (composer.C() || !h3.i.a(composer.L(), buttonKey)) {
                d1_2.o(buttonKey, composer, buttonKey, buttonUpdate);
            }
            d1_2.p(0, buttonContent, B0_2.a(composer), composer, 2058660585);
            // The label resource is chosen by the tab flag. Each branch calls V with its own key,
            // and a single u() follows both branches.
            int buttonTextRes;
            if (i0.c_2.h(registerTabState)) {
                composer.V(431356949);
                buttonTextRes = 2131689779;
            } else {
                composer.V(431356990);
                buttonTextRes = 2131689507;
            }
            String buttonText = U2.x_2.P(buttonTextRes, composer);
            composer.u();
            x0.v_2 buttonBase = AppTextStyles.button();
            // The label color switches to disabledText while loading, in step with the background
            // above.
            long buttonTextColor = ((Boolean) loadingState.getValue()).booleanValue() ? AppColors.disabledText()
                    : AppColors.onAccent();
            C0.k_2 buttonWeight = U2.x_2.u();
            l1_2.b(buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    x0.v_2.a(buttonBase, buttonTextColor, s2.d_2.G(15), buttonWeight, null, 0L, 0, 0L, null, null,
                            16777208), composer, 0, 0, 65534);
            composer.u();
            composer.t();
            composer.u();
            composer.u();
            q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, mediumSize));
            // The close link uses the same 13-size, C0.k_2.o weight style as the error line, in
            // textSecondary.
            String closeText = U2.x_2.P(2131689534, composer);
            x0.v_2 closeBase = AppTextStyles.body();
            long closeColor = AppColors.textSecondary();
            C0.k_2 closeWeight = C0.k_2.o;
            x0.v_2 closeStyle = x0.v_2.a(closeBase, closeColor, s2.d_2.G(13), closeWeight, null, 0L, 0, 0L, null,
                    null, 16777208);
            composer.V(738685940);
            g3.a_2 onClose = this.onClose;
            // Unlike the tab handlers, this handler is rebuilt whenever composer.f(onClose)
            // returns true, as well as on the empty marker. A new onClose therefore reaches
            // CallbackAction code 0.
            boolean closeChanged = composer.f(onClose);
            Object closeClick = composer.L();
            if (closeChanged || closeClick == empty) {
                closeClick = new CallbackAction(onClose, 0);
                composer.h0(closeClick);
            }
            g3.a_2 onCloseClick = (g3.a_2) closeClick;
            composer.u();
            l1_2.b(closeText,
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(modifier, false,
                            onCloseClick, 7), 8),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, closeStyle, composer, 0, 0,
                    65532);
            composer.u();
            composer.t();
            composer.u();
            composer.u();
            composer.u();
            composer.t();
            composer.u();
            composer.u();
        }
    }

    /**
     * Shared entry for both modes. Mode 0 forwards to renderAuthForm with the same arguments, and
     * any other mode builds the store dialog here. The store body shows exactly one content, in
     * this priority: a loading spinner, then the error panel, then the active order, then the
     * package list.
     */
    public final void render(int changed, I.o_2 composer) {
        // The empty marker is the value every cached store handler and the QR bitmap are compared
        // against.
        I.V_2 empty = I.k_2.a;
        switch (mode) {
            case 0:
                renderAuthForm(changed, composer);
                return;
            default:
                if ((changed & 0xb) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    U.i modifier = U.i.a;
                    U.l_2 sizeModifier = s2.d_2.K(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifier,
                            500), 0.95F));
                    // This cast holds only in mode 1, where the constructor stored the caller's
                    // shape. The auth form builds its own shape instead.
                    B.d_2 dialogShape = (B.d_2) this.dialogShapeOrTermsState;
                    U.l_2 dialogModifier = androidx.compose.foundation.a_2.c(P3.b_2.G(sizeModifier, dialogShape),
                            AppColors.dialogBackground());
                    float borderWidth = 1;
                    U.l_2 rootModifier = androidx.compose.foundation.layout.a_2.e(i0.c_2.l(dialogModifier,
                            U2.x_2.b(borderWidth, AppColors.outline()), dialogShape), 20);
                    composer.V(733328855);
                    n0.F_2 rootPolicy = w.o_2.c(U.a_2.l, false, composer);
                    composer.V(-1323940314);
                    int rootKey = I.q_2.B(composer);
                    I.l0_2 rootLocals = composer.z();
                    p0.j_2.i_2.getClass();
                    p0.n_2 rootFactory = p0.i.a();
                    Q.a_2 rootContent = n0.T_2.i(rootModifier);
                    composer.Y();
                    if (composer.C()) {
                        composer.m(rootFactory);
                    } else {
                        composer.k0();
                    }
                    p0.h_2 rootUpdate = p1.a_2.p(composer, rootPolicy, composer, rootLocals);
                    if (composer.C() || !h3.i.a(composer.L(), rootKey)) {
                        d1_2.o(rootKey, composer, rootKey, rootUpdate);
                    }
                    d1_2.p(0, rootContent, B0_2.a(composer), composer, 2058660585);
                    U.l_2 columnModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                    U.b_2 horizontalAlignment = U.a_2.v;
                    composer.V(-483455358);
                    w.d_2 columnArrangement = w.k_2.b;
                    n0.F_2 columnPolicy = w.s_2.a(columnArrangement, horizontalAlignment, composer);
                    composer.V(-1323940314);
                    int columnKey = I.q_2.B(composer);
                    I.l0_2 columnLocals = composer.z();
                    p0.n_2 columnFactory = p0.i.a();
                    Q.a_2 columnContent = n0.T_2.i(columnModifier);
                    composer.Y();
                    if (composer.C()) {
                        composer.m(columnFactory);
                    } else {
                        composer.k0();
                    }
                    p0.h_2 columnUpdate = p1.a_2.p(composer, columnPolicy, composer, columnLocals);
                    if (composer.C() || !h3.i.a(composer.L(), columnKey)) {
                        d1_2.o(columnKey, composer, columnKey, columnUpdate);
                    }
                    d1_2.p(0, columnContent, B0_2.a(composer), composer, 2058660585);
                    // The header row puts the title and the close button side by side, centered
                    // vertically on U.a_2.s.
                    U.l_2 headerModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                    w.e headerArrangement = w.k_2.a();
                    U.c_2 verticalAlignment = U.a_2.s;
                    composer.V(693286680);
                    n0.F_2 headerPolicy = w.M_2.a(headerArrangement, verticalAlignment, composer);
                    composer.V(-1323940314);
                    int headerKey = I.q_2.B(composer);
                    I.l0_2 headerLocals = composer.z();
                    p0.n_2 headerFactory = p0.i.a();
                    Q.a_2 headerContent = n0.T_2.i(headerModifier);
                    composer.Y();
                    if (composer.C()) {
                        composer.m(headerFactory);
                    } else {
                        composer.k0();
                    }
                    p0.h_2 headerUpdate = p1.a_2.p(composer, headerPolicy, composer, headerLocals);
                    if (composer.C() || !h3.i.a(composer.L(), headerKey)) {
                        d1_2.o(headerKey, composer, headerKey, headerUpdate);
                    }
                    d1_2.p(0, headerContent, B0_2.a(composer), composer, 2058660585);
                    W0_2 orderState = this.tabOrOrderState;
                    int titleRes;
                    // The title resource depends only on whether an order exists. Each branch
                    // opens its own V key before the single u().
                    if ((StoreOrder) orderState.getValue() == null) {
                        composer.V(-1033240838);
                        titleRes = 2131689533;
                    } else {
                        composer.V(-1033240794);
                        titleRes = 2131689813;
                    }
                    String title = U2.x_2.P(titleRes, composer);
                    composer.u();
                    G.v_2 typography = AppTypography.typography;
                    C0.l_2 titleFamily = C0.r_2.c;
                    C0.k_2 unusedWeight = C0.k_2.m;
                    C0.k_2 titleWeight = U2.x_2.u();
                    long titleSize = s2.d_2.G(20);
                    // The title is 20 size with weight U2.x_2.u() and family C0.r_2.c. The same
                    // family later styles the order summary and package amounts.
                    l1_2.b(title, null, AppColors.textPrimary(), titleSize, null, titleWeight, titleFamily, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962);
                    // The close button is a 36-unit square clipped and bordered with B.e.b(), on
                    // cardBackground.
                    U.l_2 closeModifier = i0.c_2.l(androidx.compose.foundation.a_2.c(P3.b_2.G(androidx.compose.foundation.layout.c_2.j(modifier,
                            36), B.e.b()), AppColors.cardBackground()), U2.x_2.b(borderWidth, AppColors.border()),
                            B.e.b());
                    composer.V(-1033240177);
                    g3.a_2 onClose = this.onClose;
                    boolean closeChanged = composer.f(onClose);
                    Object closeClick = composer.L();
                    W0_2 confirmedState = this.errorOrConfirmedState;
                    if (closeChanged || closeClick == empty) {
                        // StoreAction code 2 binds onClose plus the order and confirmed states. It
                        // is rebuilt when composer.f(onClose) is true or on the empty marker, but
                        // not when only those two states differ.
                        closeClick = new StoreAction(onClose, orderState, confirmedState, 2);
                        composer.h0(closeClick);
                    }
                    g3.a_2 onCloseClick = (g3.a_2) closeClick;
                    composer.u();
                    U.l_2 closeClickable = androidx.compose.foundation.a_2.f(closeModifier, false, onCloseClick, 7);
                    U.d_2 center = U.a_2.o;
                    composer.V(733328855);
                    n0.F_2 closePolicy = w.o_2.c(center, false, composer);
                    composer.V(-1323940314);
                    int closeKey = I.q_2.B(composer);
                    I.l0_2 closeLocals = composer.z();
                    p0.n_2 closeFactory = p0.i.a();
                    Q.a_2 closeContent = n0.T_2.i(closeClickable);
                    composer.Y();
                    if (composer.C()) {
                        composer.m(closeFactory);
                    } else {
                        composer.k0();
                    }
                    p0.h_2 closeUpdate = p1.a_2.p(composer, closePolicy, composer, closeLocals);
                    if (composer.C() || !h3.i.a(composer.L(), closeKey)) {
                        d1_2.o(closeKey, composer, closeKey, closeUpdate);
                    }
                    d1_2.p(0, closeContent, B0_2.a(composer), composer, 2058660585);
                    // A 16-unit icon tinted textSecondary sits inside the 36-unit box, with a
                    // resource-based description.
                    d0.b_2 closeIcon = a.a_2.P(2131165301, composer);
                    String closeDescription = U2.x_2.P(2131689571, composer);
                    long iconTint = AppColors.textSecondary();
                    float largeSize = 16;
                    G.I_2.a(closeIcon, closeDescription, androidx.compose.foundation.layout.c_2.j(modifier, largeSize),
                            iconTint, composer, 3464);
                    composer.u();
                    composer.t();
                    composer.u();
                    composer.u();
                    composer.u();
                    composer.t();
                    composer.u();
                    composer.u();
                    q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, largeSize));
                    W0_2 loadingState = this.loginOrLoadingState;
                    // Loading is tested first, so it wins over error, order and list. The state
                    // must hold a non-null Boolean or unboxing throws.
                    if ((Boolean) loadingState.getValue()) {
                        composer.V(1676941657);
                        // A box 180 high keeps the dialog's height while the 32-unit accent
                        // spinner is centered in it.
                        U.l_2 loadingModifier = androidx.compose.foundation.layout.c_2.f(modifier, 180);
                        composer.V(733328855);
                        n0.F_2 loadingPolicy = w.o_2.c(center, false, composer);
                        composer.V(-1323940314);
                        int loadingKey = I.q_2.B(composer);
                        I.l0_2 loadingLocals = composer.z();
                        p0.n_2 loadingFactory = p0.i.a();
                        Q.a_2 loadingContent = n0.T_2.i(loadingModifier);
                        composer.Y();
                        if (composer.C()) {
                            composer.m(loadingFactory);
                        } else {
                            composer.k0();
                        }
                        p0.h_2 loadingUpdate = p1.a_2.p(composer, loadingPolicy, composer, loadingLocals);
                        if (composer.C() || !h3.i.a(composer.L(), loadingKey)) {
                            d1_2.o(loadingKey, composer, loadingKey, loadingUpdate);
                        }
                        loadingContent.invoke(B0_2.a(composer), composer, 0);
                        composer.V(2058660585);
                        long spinnerColor = AppColors.accent();
                        G.g0_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 32), spinnerColor, 0.0F, 0L, 0,
                                composer, 54, 28);
                        composer.u();
                        composer.t();
                        composer.u();
                        composer.u();
                        composer.u();
                    } else {
                        I.a0_2 errorState = this.passwordOrErrorState;
                        // The error panel runs only when H3.m_2.o returns non-null. The value is
                        // read again for each check and for the text.
                        if (H3.m_2.o(errorState) != null) {
                            composer.V(1676941946);
                            String errorForProfile = H3.m_2.o(errorState);
                            h3.i.b(errorForProfile);
                            // Profile and e-mail related errors offer a "complete registration" button
                            int showCompleteProfile;
                            // The flag becomes 1 at the first p3.e.s0 check, called with true as
                            // its third argument, that passes. The checks run in order on
                            // "perfil", "PROFILE_INCOMPLETE", "EMAIL_NOT_VERIFIED" and "e-mail",
                            // and stop at the first hit. The flag stays 0 only when all four fail.
                            if (!p3.e.s0(errorForProfile, "perfil", true)) {
                                String errorForIncomplete = H3.m_2.o(errorState);
                                h3.i.b(errorForIncomplete);
                                if (!p3.e.s0(errorForIncomplete, "PROFILE_INCOMPLETE", true)) {
                                    String errorForVerification = H3.m_2.o(errorState);
                                    h3.i.b(errorForVerification);
                                    if (!p3.e.s0(errorForVerification, "EMAIL_NOT_VERIFIED", true)) {
                                        String errorForEmail = H3.m_2.o(errorState);
                                        h3.i.b(errorForEmail);
                                        if (!p3.e.s0(errorForEmail, "e-mail", true)) {
                                            showCompleteProfile = 0;
                                        } else {
                                            showCompleteProfile = 1;
                                        }
                                    } else {
                                        showCompleteProfile = 1;
                                    }
                                } else {
                                    showCompleteProfile = 1;
                                }
                            } else {
                                showCompleteProfile = 1;
                            }
                            // The error column has 16 padding and reuses the dialog's column
                            // arrangement and centered alignment.
                            U.l_2 errorColumnModifier = androidx.compose.foundation.layout.a_2.e(modifier, largeSize);
                            composer.V(-483455358);
                            n0.F_2 errorPolicy = w.s_2.a(columnArrangement, horizontalAlignment, composer);
                            composer.V(-1323940314);
                            int errorKey = I.q_2.B(composer);
                            I.l0_2 errorLocals = composer.z();
                            p0.n_2 errorFactory = p0.i.a();
                            Q.a_2 errorContent = n0.T_2.i(errorColumnModifier);
                            composer.Y();
                            if (composer.C()) {
                                composer.m(errorFactory);
                            } else {
                                composer.k0();
                            }
                            p0.h_2 errorUpdate = p1.a_2.p(composer, errorPolicy, composer, errorLocals);
                            if (composer.C() || !h3.i.a(composer.L(), errorKey)) {
                                d1_2.o(errorKey, composer, errorKey, errorUpdate);
                            }
                            d1_2.p(0, errorContent, B0_2.a(composer), composer, 2058660585);
                            String errorValue = H3.m_2.o(errorState);
                            composer.V(-1033238414);
                            // If this read returns null, a resource string is shown in its place.
                            String errorText = errorValue == null ? U2.x_2.P(2131689616, composer) : errorValue;
                            composer.u();
                            // The style keeps only the error color over body text; size stays
                            // unset, and the centered I0.i(3) is applied on the text itself.
                            x0.v_2 errorStyle = x0.v_2.a(AppTextStyles.body(), AppColors.error(), 0L, null, null, 0L,
                                    0, 0L, null, null, 16777214);
                            l1_2.b(errorText, null, 0L, 0L, null, null, null, 0L, null, new I0.i(3), 0L, 0, false, 0,
                                    0, null, errorStyle, composer, 0, 0, 65022);
                            composer.V(1676942805);
                            // The complete-profile button appears only when the flag is 1. It has
                            // a fixed label, 8-unit corners, the primary brush and padding of 16
                            // by 10.
                            if (showCompleteProfile != 0) {
                                q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, 14));
                                U.l_2 profileButtonBackground = androidx.compose.foundation.a_2.a(P3.b_2.G(modifier,
                                        B.e.a(8)), AppBrushes.primary(), null, 6);
                                composer.V(-1033237787);
                                g3.a_2 onCompleteProfile = this.onSuccessOrCompleteProfile;
                                boolean profileChanged = composer.f(onCompleteProfile);
                                Object profileClick = composer.L();
                                // CallbackAction code 2 wraps onSuccessOrCompleteProfile. It is
                                // rebuilt when composer.f on that callback is true or on the empty
                                // marker.
                                if (profileChanged || profileClick == empty) {
                                    profileClick = new CallbackAction(onCompleteProfile, 2);
                                    composer.h0(profileClick);
                                }
                                g3.a_2 onProfileClick = (g3.a_2) profileClick;
                                composer.u();
                                U.l_2 profileButtonModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.f(profileButtonBackground,
                                        false, onProfileClick, 7), largeSize, 10);
                                composer.V(733328855);
                                n0.F_2 profilePolicy = w.o_2.c(center, false, composer);
                                composer.V(-1323940314);
                                int profileKey = I.q_2.B(composer);
                                I.l0_2 profileLocals = composer.z();
                                p0.n_2 profileFactory = p0.i.a();
                                Q.a_2 profileContent = n0.T_2.i(profileButtonModifier);
                                composer.Y();
                                if (composer.C()) {
                                    composer.m(profileFactory);
                                } else {
                                    composer.k0();
                                }
                                p0.h_2 profileUpdate = p1.a_2.p(composer, profilePolicy, composer, profileLocals);
                                if (composer.C() || !h3.i.a(composer.L(), profileKey)) {
                                    d1_2.o(profileKey, composer, profileKey, profileUpdate);
                                }
                                profileContent.invoke(B0_2.a(composer), composer, 0);
                                composer.V(2058660585);
                                x0.v_2 profileTextBase = AppTextStyles.button();
                                long profileTextColor = AppColors.onAccent();
                                C0.k_2 profileTextWeight = U2.x_2.u();
                                l1_2.b("Completar Cadastro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null,
                                        x0.v_2.a(profileTextBase, profileTextColor, s2.d_2.G(13), profileTextWeight,
                                                null, 0L, 0, 0L, null, null, 16777208), composer,
                                        6, 0, 65534);
                                composer.u();
                                composer.t();
                                composer.u();
                                composer.u();
                            }
                            composer.u();
                            composer.u();
                            composer.t();
                            composer.u();
                            composer.u();
                            composer.u();
                        } else {
                            // When there is no loading and no error, a non-null order shows the QR
                            // view and a null order shows the package list.
                            StoreOrder order = (StoreOrder) orderState.getValue();
                            // The cast holds in mode 1 only. The same NumberFormat formats the
                            // summary, the amounts and the bonuses.
                            Format numberFormat = (NumberFormat) this.numberFormatOrAcceptedState;
                            if (order != null) {
                                composer.V(1676944049);
                                // After the null test the order is read again, and the rest of the
                                // view uses this second read.
                                StoreOrder currentOrder = (StoreOrder) orderState.getValue();
                                h3.i.b(currentOrder);
                                U.l_2 orderColumnModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                                composer.V(-483455358);
                                n0.F_2 orderPolicy = w.s_2.a(columnArrangement, horizontalAlignment, composer);
                                composer.V(-1323940314);
                                int orderKey = I.q_2.B(composer);
                                I.l0_2 orderLocals = composer.z();
                                p0.n_2 orderFactory = p0.i.a();
                                Q.a_2 orderContent = n0.T_2.i(orderColumnModifier);
                                composer.Y();
                                if (composer.C()) {
                                    composer.m(orderFactory);
                                } else {
                                    composer.k0();
                                }
                                p0.h_2 orderUpdate = p1.a_2.p(composer, orderPolicy, composer, orderLocals);
                                if (composer.C() || !h3.i.a(composer.L(), orderKey)) {
                                    d1_2.o(orderKey, composer, orderKey, orderUpdate);
                                }
                                d1_2.p(0, orderContent, B0_2.a(composer), composer, 2058660585);
                                int coins = currentOrder.coins;
                                // The coin total is coins plus bonusCoins. For example, coins 500
                                // and bonusCoins 100 give numberFormat.format(600), which p1.a_2.v
                                // combines with " J · " and the order's priceText.
                                String summary = p1.a_2.v(numberFormat.format(Integer.valueOf(currentOrder.bonusCoins + coins)),
                                        " J \u00b7 ", currentOrder.priceText);
                                C0.k_2 summaryWeight = U2.x_2.u();
                                long summarySize = s2.d_2.G(18);
                                l1_2.b(summary, null, AppColors.highlight(), summarySize, null, summaryWeight,
                                        titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928,
                                        0, 130962);
                                q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, largeSize));
                                // A J0.b_2 taken from composer.k(q0.d0_2.e) turns qrSize 190 into
                                // qrPixels through density.P. Decoding aims at that value.
                                J0.b_2 density = (J0.b_2) composer.k(q0.d0_2.e);
                                float qrSize = 190;
                                int qrPixels = density.P(qrSize);
                                composer.V(-1033235924);
                                String qrBase64 = currentOrder.qrCodeBase64;
                                // Both f and d run on every call because | does not short-circuit.
                                // The decode repeats when either returns true or when L() yields
                                // the empty marker; otherwise the value from L() is used as is.
                                boolean qrChanged = composer.f(qrBase64) | composer.d(qrPixels);
                                Object qrImage = composer.L();
                                if (qrChanged || qrImage == empty) {
                                    // Decode the Pix QR code, downsampling while it stays above the display size
                                    a0.e decoded;
                                    if (qrBase64 != null) {
                                        try {
                                            // Base64 flag 0 is the default alphabet with line
                                            // breaks allowed. Bad input throws
                                            // IllegalArgumentException, which the catch below
                                            // turns into null.
                                            byte[] bytes = Base64.decode(qrBase64, 0);
                                            BitmapFactory.Options bounds = new BitmapFactory.Options();
                                            int sampleSize = 1;
                                            // This first pass only fills outWidth and outHeight,
                                            // without pixels. On unreadable data both are -1, so
                                            // the loop is skipped and the real decode below
                                            // returns null.
                                            bounds.inJustDecodeBounds = true;
                                            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
                                            int outWidth = bounds.outWidth;
                                            int outHeight = bounds.outHeight;
                                            // The sample size doubles while both sides divided by
                                            // the next size stay at least qrPixels. For example,
                                            // 1000x1000 with qrPixels 400 tries 2 (500 stays) and
                                            // then 4 (250 < 400, stop), so the image decodes at 2
                                            // to 500x500. If either side is already at most
                                            // qrPixels, the size stays 1.
                                            if (outWidth > qrPixels && outHeight > qrPixels) {
                                                while (true) {
                                                    int nextSampleSize = sampleSize * 2;
                                                    if (outWidth / nextSampleSize < qrPixels
                                                            || outHeight / nextSampleSize < qrPixels) {
                                                        break;
                                                    }
                                                    sampleSize = nextSampleSize;
                                                }
                                            }
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            // A fresh Options object is used so that
                                            // inJustDecodeBounds from the first pass does not
                                            // carry over. Only the sample size and ARGB_8888 are
                                            // set here.
                                            options.inSampleSize = sampleSize;
                                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                                            // decodeByteArray returns null for data it can't
                                            // decode. A null here, like an exception or a missing
                                            // string, leads to the spinner instead of the image.
                                            if (bitmap != null) {
                                                decoded = new a0.e(bitmap);
                                            } else {
                                                decoded = null;
                                            }
                                        } catch (Exception decodeError) {
                                            decoded = null;
                                        }
                                    } else {
                                        decoded = null;
                                    }
                                    // The result is passed to h0 whether it is an image or null,
                                    // and the same value is used below.
                                    composer.h0(decoded);
                                    qrImage = decoded;
                                }
                                a0.e qrBitmap = (a0.e) qrImage;
                                composer.u();
                                // The box is 210 with 10 padding, which leaves 190: the same
                                // qrSize used for the image and for the decode target.
                                U.l_2 qrBoxSize = androidx.compose.foundation.layout.c_2.j(modifier, 210);
                                float qrCorner = 12;
                                U.l_2 qrBoxBackground = androidx.compose.foundation.a_2.c(P3.b_2.G(qrBoxSize,
                                        B.e.a(qrCorner)), AppColors.textPrimary());
                                float qrBorderWidth = 2;
                                U.l_2 qrBoxModifier = androidx.compose.foundation.layout.a_2.e(i0.c_2.l(qrBoxBackground,
                                        U2.x_2.b(qrBorderWidth, AppColors.qrBorder), B.e.a(qrCorner)), 10);
                                composer.V(733328855);
                                n0.F_2 qrBoxPolicy = w.o_2.c(center, false, composer);
                                composer.V(-1323940314);
                                int qrBoxKey = I.q_2.B(composer);
                                I.l0_2 qrBoxLocals = composer.z();
                                p0.j_2.i_2.getClass();
                                p0.n_2 qrBoxFactory = p0.i.a();
                                Q.a_2 qrBoxContent = n0.T_2.i(qrBoxModifier);
                                composer.Y();
                                if (composer.C()) {
                                    composer.m(qrBoxFactory);
                                } else {
                                    composer.k0();
                                }
                                p0.h_2 qrBoxUpdate = p1.a_2.p(composer, qrBoxPolicy, composer, qrBoxLocals);
                                if (composer.C() || !h3.i.a(composer.L(), qrBoxKey)) {
                                    d1_2.o(qrBoxKey, composer, qrBoxKey, qrBoxUpdate);
                                }
                                d1_2.p(0, qrBoxContent, B0_2.a(composer), composer, 2058660585);
                                // A decoded image is shown at 190. Otherwise a 24-unit spinner in
                                // the outline color fills the box.
                                if (qrBitmap != null) {
                                    composer.V(1623104841);
                                    U.l_2 qrImageModifier = androidx.compose.foundation.layout.c_2.j(modifier, qrSize);
                                    composer.V(-1396260732);
                                    U.d_2 imageAlignment = U.a_2.o;
                                    n0.I_2 contentScale = n0.i.a;
                                    composer.V(1157296644);
                                    boolean bitmapChanged = composer.f(qrBitmap);
                                    Object painter = composer.L();
                                    // The painter is rebuilt when composer.f(qrBitmap) is true or
                                    // on the empty marker. The source offset is J0.i.b and the
                                    // size is the bitmap's own width and height, so the whole
                                    // bitmap is used.
                                    if (bitmapChanged || painter == empty) {
                                        long srcOffset = J0.i.b;
                                        Bitmap source = qrBitmap.a;
                                        long srcSize = q2.a_2.c(source.getWidth(), source.getHeight());
                                        d0.a_2 bitmapPainter = new d0.a_2(qrBitmap, srcOffset, srcSize);
                                        painter = bitmapPainter;
                                        bitmapPainter.h = 0;
                                        composer.h0(painter);
                                    }
                                    composer.r(false);
                                    // The image is drawn centered with n0.i.a scaling, alpha 1.0
                                    // and the description "QR Code Pix".
                                    H3.m_2.b((d0.a_2) painter, "QR Code Pix", qrImageModifier, imageAlignment,
                                            contentScale, 1.0F, null, composer, 440, 0);
                                    composer.r(false);
                                    composer.u();
                                } else {
                                    composer.V(1623105219);
                                    long spinnerColor = AppColors.outline();
                                    G.g0_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 24), spinnerColor,
                                            0.0F, 0L, 0, composer, 54, 28);
                                    composer.u();
                                }
                                composer.u();
                                composer.t();
                                composer.u();
                                composer.u();
                                q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, largeSize));
                                W0_2 copiedState = this.nameOrCopiedState;
                                // The copy button is full width at AppSizes.buttonHeight.
                                // StoreAction code 3 binds the current order, the q0.a0_2 from the
                                // clipboard slot and copiedState; it is built anew on every call
                                // rather than cached.
                                U.l_2 copyButtonModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.a(P3.b_2.G(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(modifier),
                                        AppSizes.buttonHeight), B.e.a(AppDimens.buttonCorner)), AppBrushes.primary(),
                                        null, 6), false,
                                        new StoreAction(currentOrder, (q0.a0_2) this.clipboardOrLoadingState,
                                                copiedState, 3), 7);
                                composer.V(733328855);
                                n0.F_2 copyPolicy = w.o_2.c(center, false, composer);
                                composer.V(-1323940314);
                                int copyKey = I.q_2.B(composer);
                                I.l0_2 copyLocals = composer.z();
                                p0.n_2 copyFactory = p0.i.a();
                                Q.a_2 copyContent = n0.T_2.i(copyButtonModifier);
                                composer.Y();
                                if (composer.C()) {
                                    composer.m(copyFactory);
                                } else {
                                    composer.k0();
                                }
                                p0.h_2 copyUpdate = p1.a_2.p(composer, copyPolicy, composer, copyLocals);
                                if (composer.C() || !h3.i.a(composer.L(), copyKey)) {
                                    d1_2.o(copyKey, composer, copyKey, copyUpdate);
                                }
                                d1_2.p(0, copyContent, B0_2.a(composer), composer, 2058660585);
                                int copyTextRes;
                                // The label switches between two resources on copiedState, which
                                // must hold a non-null Boolean.
                                if ((Boolean) copiedState.getValue()) {
                                    composer.V(1623106324);
                                    copyTextRes = 2131689759;
                                } else {
                                    composer.V(1623106370);
                                    copyTextRes = 2131689760;
                                }
                                String copyText = U2.x_2.P(copyTextRes, composer);
                                composer.u();
                                x0.v_2 copyTextBase = AppTextStyles.button();
                                long copyTextColor = AppColors.onAccent();
                                C0.k_2 copyUnusedWeight = C0.k_2.m;
                                C0.k_2 copyTextWeight = U2.x_2.u();
                                l1_2.b(copyText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null,
                                        x0.v_2.a(copyTextBase, copyTextColor, s2.d_2.G(15), copyTextWeight, null, 0L, 0,
                                                0L, null, null, 16777208), composer,
                                        0, 0, 65534);
                                composer.u();
                                composer.t();
                                composer.u();
                                composer.u();
                                // This gap reuses the value 12 of qrCorner as its height.
                                q2.a_2.i(composer, androidx.compose.foundation.layout.c_2.f(modifier, qrCorner));
                                // The status row spaces its spinner and text by 8 and centers them
                                // vertically.
                                w.g_2 statusArrangement = w.k_2.h(8);
                                composer.V(693286680);
                                n0.F_2 statusPolicy = w.M_2.a(statusArrangement, verticalAlignment, composer);
                                composer.V(-1323940314);
                                int statusKey = I.q_2.B(composer);
                                I.l0_2 statusLocals = composer.z();
                                p0.n_2 statusFactory = p0.i.a();
                                Q.a_2 statusContent = n0.T_2.i(modifier);
                                composer.Y();
                                if (composer.C()) {
                                    composer.m(statusFactory);
                                } else {
                                    composer.k0();
                                }
                                p0.h_2 statusUpdate = p1.a_2.p(composer, statusPolicy, composer, statusLocals);
                                if (composer.C() || !h3.i.a(composer.L(), statusKey)) {
                                    d1_2.o(statusKey, composer, statusKey, statusUpdate);
                                }
                                d1_2.p(0, statusContent, B0_2.a(composer), composer, 2058660585);
                                composer.V(1623107052);
                                // The 14-unit spinner, with stroke 2 reused from qrBorderWidth,
                                // shows only while polling is true and confirmed is false. Once
                                // confirmed it disappears, even if polling stays true.
                                if ((Boolean) emailOrPollingState.getValue() && !(Boolean) confirmedState.getValue()) {
                                    long pollingColor = AppColors.accent();
                                    G.g0_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 14), pollingColor,
                                            qrBorderWidth, 0L, 0, composer, 438, 24);
                                }
                                composer.u();
                                int statusRes;
                                // The confirmed state picks the status resource, the
                                // highlight-or-textSecondary color and the U2.x_2.u()-or-C0.k_2.n
                                // weight. All three are read from the same state, so they switch
                                // together.
                                if ((Boolean) confirmedState.getValue()) {
                                    composer.V(1623107486);
                                    statusRes = 2131689757;
                                } else {
                                    composer.V(1623107527);
                                    statusRes = 2131689762;
                                }
                                String status = U2.x_2.P(statusRes, composer);
                                composer.u();
                                l1_2.b(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        x0.v_2.a(AppTextStyles.body(),
                                        ((Boolean) confirmedState.getValue()).booleanValue() ? AppColors.highlight()
                                                : AppColors.textSecondary(),
                                        s2.d_2.G(12),
                                        ((Boolean) confirmedState.getValue()).booleanValue() ? U2.x_2.u() : C0.k_2.n,
                                        null, 0L, 0, 0L, null, null, 16777208), composer, 0, 0, 65534);
                                composer.u();
                                composer.t();
                                composer.u();
                                composer.u();
                                composer.u();
                                composer.t();
                                composer.u();
                                composer.u();
                                composer.u();
                            } else {
                                composer.V(1676950581);
                                // The list fills the width and gets P3.b_2.j0 with
                                // P3.b_2.c0(composer). Cards are spaced 10 apart and aligned to
                                // the start.
                                U.l_2 listModifier = P3.b_2.j0(androidx.compose.foundation.layout.c_2.e(modifier),
                                        P3.b_2.c0(composer));
                                float listSpacing = 10;
                                w.g_2 listArrangement = w.k_2.h(listSpacing);
                                composer.V(-483455358);
                                U.b_2 startAlignment = U.a_2.u;
                                n0.F_2 listPolicy = w.s_2.a(listArrangement, startAlignment, composer);
                                composer.V(-1323940314);
                                int listKey = I.q_2.B(composer);
                                I.l0_2 listLocals = composer.z();
                                p0.n_2 listFactory = p0.i.a();
                                Q.a_2 listContent = n0.T_2.i(listModifier);
                                composer.Y();
                                if (composer.C()) {
                                    composer.m(listFactory);
                                } else {
                                    composer.k0();
                                }
                                p0.h_2 listUpdate = p1.a_2.p(composer, listPolicy, composer, listLocals);
                                if (composer.C() || !h3.i.a(composer.L(), listKey)) {
                                    d1_2.o(listKey, composer, listKey, listUpdate);
                                }
                                d1_2.p(0, listContent, B0_2.a(composer), composer, 2058660585);
                                composer.V(1676950876);
                                // This is an unchecked cast, so the state must hold a List of
                                // CreditPackage. An empty list leaves the column empty, and a null
                                // value throws NullPointerException in the for-each.
                                for (CreditPackage creditPackage : (List<CreditPackage>) this.documentOrPackagesState.getValue()) {
                                    U.l_2 itemFill = androidx.compose.foundation.layout.c_2.e(modifier);
                                    float itemCorner = 12;
                                    // Each card has 12-unit corners, a cardBackground fill, the
                                    // 1-unit border and 14 padding. Its row holds an info column
                                    // on the left and the buy button after it.
                                    U.l_2 itemBackground = i0.c_2.l(androidx.compose.foundation.a_2.c(P3.b_2.G(itemFill,
                                            B.e.a(itemCorner)), AppColors.cardBackground()),
                                            U2.x_2.b(borderWidth, AppColors.border()), B.e.a(itemCorner));
                                    float itemPadding = 14;
                                    U.l_2 itemModifier = androidx.compose.foundation.layout.a_2.e(itemBackground,
                                            itemPadding);
                                    w.e itemArrangement = w.k_2.a();
                                    composer.V(693286680);
                                    n0.F_2 itemPolicy = w.M_2.a(itemArrangement, verticalAlignment, composer);
                                    composer.V(-1323940314);
                                    int itemKey = I.q_2.B(composer);
                                    I.l0_2 itemLocals = composer.z();
                                    p0.j_2.i_2.getClass();
                                    p0.n_2 itemFactory = p0.i.a();
                                    Q.a_2 itemContent = n0.T_2.i(itemModifier);
                                    composer.Y();
                                    if (composer.C()) {
                                        composer.m(itemFactory);
                                    } else {
                                        composer.k0();
                                    }
                                    p0.h_2 itemUpdate = p1.a_2.p(composer, itemPolicy, composer, itemLocals);
                                    if (composer.C() || !h3.i.a(composer.L(), itemKey)) {
                                        d1_2.o(itemKey, composer, itemKey, itemUpdate);
                                    }
                                    d1_2.p(0, itemContent, B0_2.a(composer), composer, 2058660585);
                                    composer.V(-483455358);
                                    n0.F_2 infoPolicy = w.s_2.a(w.k_2.b, startAlignment, composer);
                                    composer.V(-1323940314);
                                    int infoKey = I.q_2.B(composer);
                                    I.l0_2 infoLocals = composer.z();
                                    p0.n_2 infoFactory = p0.i.a();
                                    Q.a_2 infoContent = n0.T_2.i(modifier);
                                    composer.Y();
                                    if (composer.C()) {
                                        composer.m(infoFactory);
                                    } else {
                                        composer.k0();
                                    }
                                    p0.h_2 infoUpdate = p1.a_2.p(composer, infoPolicy, composer, infoLocals);
                                    if (composer.C() || !h3.i.a(composer.L(), infoKey)) {
                                        d1_2.o(infoKey, composer, infoKey, infoUpdate);
                                    }
                                    d1_2.p(0, infoContent, B0_2.a(composer), composer, 2058660585);
                                    w.g_2 amountArrangement = w.k_2.h(6);
                                    composer.V(693286680);
                                    n0.F_2 amountPolicy = w.M_2.a(amountArrangement, verticalAlignment, composer);
                                    composer.V(-1323940314);
                                    int amountKey = I.q_2.B(composer);
                                    I.l0_2 amountLocals = composer.z();
                                    p0.n_2 amountFactory = p0.i.a();
                                    Q.a_2 amountContent = n0.T_2.i(modifier);
                                    composer.Y();
                                    if (composer.C()) {
                                        composer.m(amountFactory);
                                    } else {
                                        composer.k0();
                                    }
                                    p0.h_2 amountUpdate = p1.a_2.p(composer, amountPolicy, composer, amountLocals);
                                    if (composer.C() || !h3.i.a(composer.L(), amountKey)) {
                                        d1_2.o(amountKey, composer, amountKey, amountUpdate);
                                    }
                                    d1_2.p(0, amountContent, B0_2.a(composer), composer, 2058660585);
                                    // The amount shows coins only, without the bonus; for example,
                                    // coins 1000 give numberFormat.format(1000) followed by " J".
                                    // The order summary, by contrast, adds the bonus in.
                                    String amount = numberFormat.format(Integer.valueOf(creditPackage.coins)) + " J";
                                    G.v_2 itemTypography = AppTypography.typography;
                                    C0.k_2 itemUnusedWeight = C0.k_2.m;
                                    C0.k_2 amountWeight = U2.x_2.u();
                                    long amountSize = s2.d_2.G(18);
                                    l1_2.b(amount, null, AppColors.highlight(), amountSize, null, amountWeight,
                                            titleFamily, 0L, null, null, 0L, 0, false, 0, 0,
                                            null, null, composer, 1772928, 0, 130962);
                                    composer.V(-588482419);
                                    int bonus = creditPackage.bonusCoins;
                                    // A bonus appears only when it is above zero. For example, 250
                                    // gives "+" plus the formatted 250, in size 11 accent; zero or
                                    // negative shows nothing.
                                    if (bonus > 0) {
                                        String bonusText = "+" + numberFormat.format(Integer.valueOf(bonus));
                                        x0.v_2 bonusBase = AppTextStyles.body();
                                        long bonusColor = AppColors.accent();
                                        C0.k_2 bonusWeight = U2.x_2.u();
                                        l1_2.b(bonusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                                0, 0,
                                                null,
                                                x0.v_2.a(bonusBase, bonusColor, s2.d_2.G(11), bonusWeight, null, 0L, 0,
                                                        0L, null, null,
                                                16777208), composer, 0, 0, 65534);
                                    }
                                    composer.u();
                                    composer.u();
                                    composer.t();
                                    composer.u();
                                    composer.u();
                                    // The package description sits under the amount row in 12-size
                                    // textSecondary.
                                    l1_2.b(creditPackage.description, null, 0L, 0L, null, null, null, 0L, null, null,
                                            0L, 0, false, 0, 0,
                                            null,
                                            x0.v_2.a(AppTextStyles.body(), AppColors.textSecondary(), s2.d_2.G(12), null,
                                                    null, 0L, 0, 0L, null,
                                            null, 16777212), composer, 0, 0, 65534);
                                    composer.u();
                                    composer.t();
                                    composer.u();
                                    composer.u();
                                    // BuyPackageAction code 0 is built for each package on every
                                    // call. It receives the scope, the cast StoreViewModel, the
                                    // package and the loading, order and error states that choose
                                    // among the store branches. Padding is 14 by 10.
                                    U.l_2 buyModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.a(P3.b_2.G(modifier,
                                            B.e.a(8)), AppBrushes.primary(), null, 6), false,
                                            new BuyPackageAction(scope, (StoreViewModel) this.viewModel, creditPackage,
                                                    loadingState, orderState, errorState, 0), 7),
                                            itemPadding, listSpacing);
                                    composer.V(733328855);
                                    n0.F_2 buyPolicy = w.o_2.c(center, false, composer);
                                    composer.V(-1323940314);
                                    int buyKey = I.q_2.B(composer);
                                    I.l0_2 buyLocals = composer.z();
                                    p0.n_2 buyFactory = p0.i.a();
                                    Q.a_2 buyContent = n0.T_2.i(buyModifier);
                                    composer.Y();
                                    if (composer.C()) {
                                        composer.m(buyFactory);
                                    } else {
                                        composer.k0();
                                    }
                                    p0.h_2 buyUpdate = p1.a_2.p(composer, buyPolicy, composer, buyLocals);
                                    if (composer.C() || !h3.i.a(composer.L(), buyKey)) {
                                        d1_2.o(buyKey, composer, buyKey, buyUpdate);
                                    }
                                    d1_2.p(0, buyContent, B0_2.a(composer), composer, 2058660585);
                                    // The button label is a resource formatted with the package's
                                    // priceText as its only argument.
                                    String buyText = U2.x_2.Q(2131689546, new Object[]{creditPackage.priceText},
                                            composer);
                                    x0.v_2 buyTextBase = AppTextStyles.button();
                                    long buyTextColor = AppColors.onAccent();
                                    C0.k_2 buyTextWeight = U2.x_2.u();
                                    l1_2.b(buyText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                            null,
                                            x0.v_2.a(buyTextBase, buyTextColor, s2.d_2.G(13), buyTextWeight, null, 0L,
                                                    0, 0L, null, null, 16777208),
                                            composer, 0, 0, 65534);
                                    composer.u();
                                    composer.t();
                                    composer.u();
                                    composer.u();
                                    composer.u();
                                    composer.t();
                                    composer.u();
                                    composer.u();
                                }
                                composer.u();
                                composer.u();
                                composer.t();
                                composer.u();
                                composer.u();
                                composer.u();
                            }
                        }
                    }
                    // The last eight calls end the header-and-body column and then the root box,
                    // in the same u, t, u, u form used for every node.
                    composer.u();
                    composer.t();
                    composer.u();
                    composer.u();
                    composer.u();
                    composer.t();
                    composer.u();
                    composer.u();
                }
                return;
        }
    }

    /**
     * Generic entry. It casts composerArg to I.o_2 and changedArg to Number, so other types throw
     * ClassCastException, then calls render and returns T2.k_2.a. Both cases are identical because
     * render itself switches on mode.
     */
    @Override
    public final Object d(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    I.o_2 composer = (I.o_2) composerArg;
                    render(((Number) changedArg).intValue(), composer);
                    return T2.k_2.a;
                }
            default:
                {
                    I.o_2 composer = (I.o_2) composerArg;
                    render(((Number) changedArg).intValue(), composer);
                    return T2.k_2.a;
                }
        }
    }
}
