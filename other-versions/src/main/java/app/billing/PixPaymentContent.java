/*
 * Renders a Pix cash-out card as a two-argument composable lambda. The card has a header with a
 * title and a circular back button, then either a loading indicator or, once a CashoutConfig is
 * present in `result`, a form. The form reads `amountInput` and `keyInput` from MutableState
 * holders shared with the caller and derives the net payout from the config's conversion rate and
 * fee. Preset chips and a maximum chip write into `amountInput`, and submission is enabled only
 * when not already submitting, the amount meets `config.minAmount` and the key is not blank. Every
 * layout node follows the same open, create-or-reuse, set policy and locals, update key hash, run
 * content, close sequence on the Composer, so starts and ends must stay balanced.
 */
package app.billing;

import app.api.CashoutConfig;
import app.api.TournamentApi;
import app.game.LaunchInScopeLambda;
import app.match.ui.LabeledIcon;
import app.match.ui.LoadingIndicator;
import app.match.ui.MatchColors;
import app.match.ui.MatchDimens;
import app.match.ui.MatchRadii;
import app.match.ui.MatchTextStyles;
import app.match.ui.MatchTypography;
import app.match.ui.TextKt;
import app.match.ui.Typography;
import app.ui.compose.AppTextField;
import app.ui.compose.ClickLambda;
import app.ui.compose.ImeOptionsConfig;
import app.ui.compose.ValueChangeLambda;
import app.ui.input.AmountSelectLambda;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;

import borders.Borders;
import clipping.Clip;
import coroutines.Dispatcher;
import core.Unit;
import fonts.FontFamilies;
import fonts.FontFamily;
import fonts.FontWeight;
import format.Formats;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.SolidColor;
import helpers.CollectionHelpers;
import helpers.UiHelpers;
import lambdas.ComposableLambda;
import lang.KotlinIntrinsics;
import lang.Lambda;
import layouts.Arrangements;
import layouts.BoxPolicies;
import layouts.ColumnPolicies;
import layouts.HorizontalArrangement;
import layouts.RowPolicies;
import layouts.RowWeights;
import layouts.SpacedArrangement;
import layouts.VerticalArrangement;
import measure.Layouts;
import measure.MeasurePolicy;
import node.KeyHashSetter;
import node.NodeConstructors;
import node.NodeFactory;
import painter.Painter;
import resources.PainterResources;
import runtime.ComposableScope;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.EmptyValue;
import runtime.MutableState;
import runtime.State;
import shapes.Shapes;
import shapes.TextMeasurer;
import spacing.Spacers;
import strings.StringChecks;
import strings.StringParsing;
import textstyle.TextStyle;
import ui.Alignment;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import units.Dimens;
import updater.Updaters;

import com.google.android.gms.internal.ads.ComposeNodeSupport;

import java.util.Iterator;

/**
 * Lambda of arity two whose `invoke(composer, changed)` draws the whole card. It keeps no state of
 * its own: everything it shows is read from the MutableState fields on each invoke. The field,
 * chip and submit handlers write back into those same holders, so changes appear on the next
 * invoke.
 */
public final class PixPaymentContent extends Lambda implements Function2 {
    /**
     * Used as both the clip shape and the border shape of the outer card, so the fill and the
     * outline follow the same outline.
     */
    public final TextMeasurer shape;
    /**
     * Caller's back action. It is not attached directly; it is wrapped in a remembered
     * ActionLambda, which is rebuilt only when this reference changes between compositions.
     */
    public final Function0 onBackClick;
    /**
     * When true, a fixed-height loading box replaces the whole form, whatever `result` currently
     * holds.
     */
    public final MutableState isLoading;
    /**
     * Holds a CashoutConfig or null. The form is built only when a non-null value is present and
     * loading has finished; otherwise nothing is drawn below the header.
     */
    public final MutableState result;
    /**
     * Raw text of the amount field. It is parsed to an int on every invoke, with a null parse
     * counting as 0. The amount field handler, the preset chips and the maximum chip all write
     * into it.
     */
    public final MutableState amountInput;
    /**
     * Raw text of the Pix key field. An empty string shows the placeholder, and a blank string
     * keeps the submit button disabled.
     */
    public final MutableState keyInput;
    /**
     * Error text or null. Only a non-null value adds the error line above the submit button. The
     * same holder is handed to the submit handler.
     */
    public final MutableState errorMessage;
    /**
     * True while a submission is in progress. It disables the submit button and swaps the button
     * label for a spinner.
     */
    public final MutableState isSubmitting;
    /**
     * Not used for drawing; it is passed unchanged to the submit handler together with
     * `paymentActions` and `analytics`.
     */
    public final Dispatcher dispatcher;
    public final TournamentApi paymentActions;
    public final LaunchInScopeLambda analytics;

    /**
     * Stores each argument as given. The MutableState holders are kept by reference, so the caller
     * and this lambda read and write the same state objects.
     */
    public PixPaymentContent(TextMeasurer shape, Function0 onBackClick, MutableState isLoading,
            MutableState result, MutableState amountInput, MutableState keyInput,
            MutableState errorMessage, MutableState isSubmitting, Dispatcher dispatcher,
            TournamentApi paymentActions, LaunchInScopeLambda analytics) {
        // Arity two matches the (composer, changed) pair that `invoke` receives through Function2.
        super(2);
        this.shape = shape;
        this.onBackClick = onBackClick;
        this.isLoading = isLoading;
        this.result = result;
        this.amountInput = amountInput;
        this.keyInput = keyInput;
        this.errorMessage = errorMessage;
        this.isSubmitting = isSubmitting;
        this.dispatcher = dispatcher;
        this.paymentActions = paymentActions;
        this.analytics = analytics;
    }

    /**
     * Builds the card for one composition pass and always returns Unit.INSTANCE. The first
     * argument must be a Composer and the second a Number carrying change flags; any other types
     * fail at the casts.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips the whole body only when the masked flags equal 2 and the composer also reports it
        // may skip. For example, flags 0b0010 give 2 & 0xb = 2 and allow the skip, while 0b0011
        // gives 3 and forces a full run.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Sizes the card with widthIn at 500 first, then a 0.95 width fraction, then
            // wrapContent. Each modifier wraps the previous one, so reordering them changes the
            // resulting width.
            Modifier cardBase = Dimens.wrapContent(SizeModifiers.fillMaxWidthFraction(SizeModifiers.widthIn(companion,
                    500), 0.95F));
            // The clip is applied before the background, so the surface color is painted only
            // inside the card shape.
            Modifier cardBackground = FoundationModifiers.background(Clip.clip(cardBase, shape), MatchColors.surface());
            // Border width shared by every outlined element below: the card, back button, summary,
            // fields, chips and submit button.
            float borderWidth = 1;
            Modifier cardBordered = Borders.border(cardBackground, UiHelpers.borderStroke(borderWidth,
                    MatchColors.outline()), shape);
            // The value 22 serves as the card's inner padding and is reused later as the size of
            // the submit spinner.
            float cardPadding = 22;
            Modifier cardModifier = PaddingModifiers.padding(cardBordered, cardPadding);
            // Opens the outer Box. Every startReplaceGroup, startReusableNode and the content
            // group must be closed by matching endGroup and endNode calls in reverse order; one
            // missing or extra call misaligns every group after it.
            composer.startReplaceGroup(733328855);
            MeasurePolicy cardPolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignments.topStart, false, composer);
            composer.startReplaceGroup(-1323940314);
            int cardKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            NodeFactory cardFactory = NodeConstructors.factory();
            ComposableLambda cardContent = Layouts.materializerOf(cardModifier);
            // The node pattern repeated for every layout below. On first insertion a new node is
            // created from the factory; on later passes the existing node at this position is
            // reused.
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(cardFactory);
            } else {
                composer.useNode();
            }
            // Applies the measure policy and the current composition locals to the node before any
            // child content runs.
            KeyHashSetter cardKeySetter = Updaters.setPolicyAndLocals(composer, cardPolicy, composer, cardLocals);
            // Rewrites the key hash on insertion, or when the stored value no longer equals the
            // current composite key hash. Otherwise the stored hash is left untouched.
            if (composer.inserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
                ComposeNodeSupport.updateKeyHash(cardKeyHash, composer, cardKeyHash, cardKeySetter);
            }
            // Runs the materialized modifier content and passes key 2058660585. The loading and
            // chip boxes do the same thing in two explicit steps, invoking the content and then
            // calling startReplaceGroup with this key.
            ComposeNodeSupport.invokeContent(0, cardContent, ComposableScope.wrap(composer), composer, 2058660585);
            // Column that stacks the header, the spacer and the body, filling the card width and
            // centering its children horizontally.
            Modifier columnModifier = SizeModifiers.fillMaxWidth(companion);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            composer.startReplaceGroup(-483455358);
            VerticalArrangement topArrangement = Arrangements.top;
            // Top arrangement is kept in `topArrangement` and reused for the amount column.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, centerHorizontally,
                    composer);
            composer.startReplaceGroup(-1323940314);
            int columnKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            NodeFactory columnFactory = NodeConstructors.factory();
            ComposableLambda columnContent = Layouts.materializerOf(columnModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter columnKeySetter = Updaters.setPolicyAndLocals(composer, columnPolicy, composer, columnLocals);
            if (composer.inserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodeSupport.updateKeyHash(columnKeyHash, composer, columnKeyHash, columnKeySetter);
            }
            ComposeNodeSupport.invokeContent(0, columnContent, ComposableScope.wrap(composer), composer, 2058660585);
            // Header row: spaceBetween places the title at the start and the back button at the
            // end, with both centered vertically.
            Modifier headerModifier = SizeModifiers.fillMaxWidth(companion);
            HorizontalArrangement headerArrangement = Arrangements.spaceBetween();
            VerticalAlignment centerVertically = Alignments.centerVertically;
            composer.startReplaceGroup(693286680);
            MeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(headerArrangement, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int headerKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            NodeFactory headerFactory = NodeConstructors.factory();
            ComposableLambda headerContent = Layouts.materializerOf(headerModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter headerKeySetter = Updaters.setPolicyAndLocals(composer, headerPolicy, composer, headerLocals);
            if (composer.inserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeNodeSupport.updateKeyHash(headerKeyHash, composer, headerKeyHash, headerKeySetter);
            }
            ComposeNodeSupport.invokeContent(0, headerContent, ComposableScope.wrap(composer), composer, 2058660585);
            String title = UiHelpers.stringResource(2131689570, composer);
            Typography typography = MatchTypography.typography;
            FontFamily titleFamily = FontFamilies.primary;
            FontWeight mediumWeight = FontWeight.medium;
            FontWeight titleWeight = UiHelpers.boldWeight();
            long titleSize = Dimens.sp(20);
            long titleColor = MatchColors.primaryText();
            // Title is drawn at 20sp in the primary family with the bold weight. These are passed
            // as direct arguments, with the style argument left null.
            TextKt.Text(title, null, titleColor, titleSize, null, titleWeight, titleFamily, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 1772928, 0, 130962);
            // Back button face: a size-36 box clipped to a circle, filled with the field surface,
            // then outlined with the same circle shape.
            Modifier backBase = Borders.border(FoundationModifiers.background(Clip.clip(SizeModifiers.size(companion,
                    36), Shapes.circle()), MatchColors.fieldSurface()), UiHelpers.borderStroke(borderWidth,
                    MatchColors.outlineVariant()), Shapes.circle());
            // Remembered back handler. A new ActionLambda is built when `composer.changed(onBack)`
            // reports a different reference, or when the slot still holds EMPTY on first
            // composition.
            composer.startReplaceGroup(-1580645133);
            Function0 onBack = this.onBackClick;
            boolean backChanged = composer.changed(onBack);
            Object backHandler = composer.rememberedValue();
            EmptyMarker empty = EmptyValue.EMPTY;
            if (backChanged || backHandler == empty) {
                backHandler = new ActionLambda(onBack, 1);
                composer.updateRememberedValue(backHandler);
            }
            Function0 backClick = (Function0) backHandler;
            composer.endGroup();
            // Attaches the remembered handler as the click action, so recompositions reuse one
            // handler instance unless onBackClick changed.
            Modifier backModifier = FoundationModifiers.clickable(backBase, false, backClick, 7);
            // Center alignment, reused later by the loading, summary, chip and submit boxes.
            Alignment center = Alignments.center;
            composer.startReplaceGroup(733328855);
            MeasurePolicy backPolicy = BoxPolicies.rememberBoxMeasurePolicy(center, false, composer);
            composer.startReplaceGroup(-1323940314);
            int backKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap backLocals = composer.currentCompositionLocalMap();
            NodeFactory backFactory = NodeConstructors.factory();
            ComposableLambda backContent = Layouts.materializerOf(backModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(backFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter backKeySetter = Updaters.setPolicyAndLocals(composer, backPolicy, composer, backLocals);
            if (composer.inserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), backKeyHash)) {
                ComposeNodeSupport.updateKeyHash(backKeyHash, composer, backKeyHash, backKeySetter);
            }
            ComposeNodeSupport.invokeContent(0, backContent, ComposableScope.wrap(composer), composer, 2058660585);
            Painter backIcon = PainterResources.painterResource(2131165301, composer);
            String backDescription = UiHelpers.stringResource(2131689571, composer);
            long backTint = MatchColors.secondaryText();
            float iconSize = 16;
            // Icon drawn at size 16 and tinted with the secondary text color; `iconSize` is reused
            // below as the header gap.
            LabeledIcon.Draw(backIcon, backDescription, SizeModifiers.size(companion, iconSize), backTint, composer,
                    3464);
            // Closes the back-button box (content group, node, two groups), then the header row in
            // the same four-step order.
            composer.endGroup();
            composer.endNode();
            composer.endGroup();
            composer.endGroup();
            composer.endGroup();
            composer.endNode();
            composer.endGroup();
            composer.endGroup();
            // Gap under the header, reusing the icon size of 16.
            Spacers.spacer(composer, SizeModifiers.height(companion, iconSize));
            // Loading takes priority over any result: while `isLoading` is true, only the
            // indicator box is composed and no config values are read.
            if ((Boolean) this.isLoading.getValue()) {
                // Each branch opens a group with its own key, so the composer can tell which
                // branch filled this slot on the previous pass.
                composer.startReplaceGroup(-1611578573);
                // Fixed 180 height keeps the card at a stable size while loading, with the
                // indicator centered inside.
                Modifier loadingModifier = SizeModifiers.height(companion, 180);
                composer.startReplaceGroup(733328855);
                MeasurePolicy loadingPolicy = BoxPolicies.rememberBoxMeasurePolicy(center, false, composer);
                composer.startReplaceGroup(-1323940314);
                int loadingKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
                CompositionLocalMap loadingLocals = composer.currentCompositionLocalMap();
                NodeFactory loadingFactory = NodeConstructors.factory();
                ComposableLambda loadingContent = Layouts.materializerOf(loadingModifier);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(loadingFactory);
                } else {
                    composer.useNode();
                }
                KeyHashSetter loadingKeySetter = Updaters.setPolicyAndLocals(composer, loadingPolicy, composer,
                        loadingLocals);
                if (composer.inserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), loadingKeyHash)) {
                    ComposeNodeSupport.updateKeyHash(loadingKeyHash, composer, loadingKeyHash, loadingKeySetter);
                }
                // The materialized content is invoked directly here, and its content group is then
                // opened with key 2058660585 in a separate explicit call.
                loadingContent.invoke(ComposableScope.wrap(composer), composer, 0);
                composer.startReplaceGroup(2058660585);
                long indicatorColor = MatchColors.accent();
                // Accent-colored indicator at size 32 in the center of the loading box.
                LoadingIndicator.Show(SizeModifiers.size(companion, 32), indicatorColor, 0.0F, 0L, 0, composer, 54, 28);
                // Closes the loading box content, node and its two groups, then the branch group
                // opened with key -1611578573.
                composer.endGroup();
                composer.endNode();
                composer.endGroup();
                composer.endGroup();
                composer.endGroup();
            } else {
                State resultState = this.result;
                // The form is built only for a non-null config. The null case opens and closes an
                // empty group so the slot is still occupied.
                if ((CashoutConfig) resultState.getValue() != null) {
                    composer.startReplaceGroup(-1611578290);
                    CashoutConfig config = (CashoutConfig) resultState.getValue();
                    // Second read of the state is checked again, because the value could differ
                    // from the one seen in the condition above.
                    KotlinIntrinsics.checkNotNull(config);
                    MutableState amountState = this.amountInput;
                    // The amount is derived from the raw field text on every invoke. When parsing
                    // yields null, the amount becomes 0, which keeps submission disabled for any
                    // positive `minAmount`.
                    Integer parsedAmount = StringParsing.toIntOrNull((String) amountState.getValue());
                    int amount;
                    if (parsedAmount != null) {
                        amount = parsedAmount;
                    } else {
                        amount = 0;
                    }
                    // The amount divided by the rate gives whole currency units, and multiplying
                    // by 100 gives cents. For example, amount 25000 with rate 100 gives 250.0 *
                    // 100 = 25000 cents.
                    int rate = config.conversionRate;
                    int grossCents;
                    // A rate of zero or below yields 0 cents, avoiding the infinite or negative
                    // quotient that double division by such a rate would give.
                    if (rate > 0) {
                        // Division happens in double, then the result is floored. For example,
                        // amount 5000 with rate 3 gives 1666.666… * 100 = 166666.66…, floored to
                        // 166666. Values beyond the int range narrow to Integer.MAX_VALUE.
                        grossCents = (int) Math.floor((double) amount / rate * 100);
                    } else {
                        grossCents = 0;
                    }
                    // The fee is subtracted in cents and clamped at zero. For example, 25000 − 500
                    // = 24500, while a gross of 300 with a fee of 500 shows 0 instead of a
                    // negative payout.
                    int netCents = Math.max(0, grossCents - config.feeCents);
                    Modifier summaryBase = SizeModifiers.fillMaxWidth(companion);
                    float corner = 8;
                    // Summary box: clipped to an 8 rounded shape, filled, outlined with the
                    // variant color, then given 10 inner padding.
                    Modifier summaryModifier = PaddingModifiers.padding(Borders.border(FoundationModifiers.background(
                            Clip.clip(summaryBase, Shapes.rounded(corner)), MatchColors.fieldSurface()),
                            UiHelpers.borderStroke(borderWidth, MatchColors.outlineVariant()), Shapes.rounded(corner)),
                            10);
                    composer.startReplaceGroup(733328855);
                    MeasurePolicy summaryPolicy = BoxPolicies.rememberBoxMeasurePolicy(center, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int summaryKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap summaryLocals = composer.currentCompositionLocalMap();
                    NodeFactory summaryFactory = NodeConstructors.factory();
                    ComposableLambda summaryContent = Layouts.materializerOf(summaryModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(summaryFactory);
                    } else {
                        composer.useNode();
                    }
                    KeyHashSetter summaryKeySetter = Updaters.setPolicyAndLocals(composer, summaryPolicy, composer,
                            summaryLocals);
                    if (composer.inserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), summaryKeyHash)) {
                        ComposeNodeSupport.updateKeyHash(summaryKeyHash, composer, summaryKeyHash, summaryKeySetter);
                    }
                    ComposeNodeSupport.invokeContent(0, summaryContent, ComposableScope.wrap(composer), composer,
                            2058660585);
                    // The config balance is inserted into a formatted string resource as its only
                    // argument.
                    String balanceText = UiHelpers.stringResourceFormat(2131689566, new Object[]{config.balance},
                            composer);
                    TextStyle balanceStyle = MatchTextStyles.label();
                    long balanceColor = MatchColors.accent();
                    FontWeight balanceWeight = UiHelpers.boldWeight();
                    // Balance text uses a copy of the label style with an accent color, 12sp and
                    // bold weight.
                    TextKt.Text(balanceText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.copy(balanceStyle, balanceColor, Dimens.sp(12), balanceWeight, null, 0L, 0, 0L,
                            null, null, 16777208), composer, 0, 0, 65534);
                    // Closes the summary box: content group, node and its two groups.
                    composer.endGroup();
                    composer.endNode();
                    composer.endGroup();
                    composer.endGroup();
                    // The value 14 is the vertical gap between sections and the horizontal padding
                    // inside both input fields.
                    float sectionGap = 14;
                    Spacers.spacer(composer, SizeModifiers.height(companion, sectionGap));
                    // Amount column with children aligned to the start; the label, gap and field
                    // stack top to bottom.
                    Modifier amountColumnModifier = SizeModifiers.fillMaxWidth(companion);
                    composer.startReplaceGroup(-483455358);
                    HorizontalAlignment start = Alignments.start;
                    MeasurePolicy amountColumnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, start,
                            composer);
                    composer.startReplaceGroup(-1323940314);
                    int amountColumnKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap amountColumnLocals = composer.currentCompositionLocalMap();
                    NodeFactory amountColumnFactory = NodeConstructors.factory();
                    ComposableLambda amountColumnContent = Layouts.materializerOf(amountColumnModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(amountColumnFactory);
                    } else {
                        composer.useNode();
                    }
                    KeyHashSetter amountColumnKeySetter = Updaters.setPolicyAndLocals(composer, amountColumnPolicy,
                            composer, amountColumnLocals);
                    if (composer.inserting()
                            || !KotlinIntrinsics.areEqual(composer.rememberedValue(), amountColumnKeyHash)) {
                        ComposeNodeSupport.updateKeyHash(amountColumnKeyHash, composer, amountColumnKeyHash,
                                amountColumnKeySetter);
                    }
                    ComposeNodeSupport.invokeContent(0, amountColumnContent, ComposableScope.wrap(composer), composer,
                            2058660585);
                    String amountLabel = UiHelpers.stringResource(2131689560, composer);
                    TextStyle amountLabelStyle = TextStyle.copy(MatchTextStyles.label(), MatchColors.secondaryText(),
                            Dimens.sp(12), null, null, 0L, 0, 0L, null, null, 16777212);
                    TextKt.Text(amountLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            amountLabelStyle, composer, 0, 0, 65534);
                    float smallGap = 6;
                    Spacers.spacer(composer, SizeModifiers.height(companion, smallGap));
                    Modifier amountFieldBase = SizeModifiers.fillMaxWidth(companion);
                    float fieldHeight = 48;
                    // Field box: full width, 48 tall, rounded 8, filled, outlined, then padded 14
                    // on the horizontal axis. Padding comes last, so it insets the text field
                    // inside the outline.
                    Modifier amountFieldModifier = PaddingModifiers.paddingSymmetric(Borders.border(
                            FoundationModifiers.background(Clip.clip(SizeModifiers.height(amountFieldBase,
                            fieldHeight), Shapes.rounded(corner)), MatchColors.fieldSurface()),
                            UiHelpers.borderStroke(borderWidth, MatchColors.outline()), Shapes.rounded(corner)),
                            sectionGap, 0.0F, 2);
                    // Children sit at the vertical center and the horizontal start of the field
                    // box.
                    Alignment centerStart = Alignments.centerStart;
                    composer.startReplaceGroup(733328855);
                    MeasurePolicy amountFieldPolicy = BoxPolicies.rememberBoxMeasurePolicy(centerStart, false,
                            composer);
                    composer.startReplaceGroup(-1323940314);
                    int amountFieldKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap amountFieldLocals = composer.currentCompositionLocalMap();
                    NodeFactory amountFieldFactory = NodeConstructors.factory();
                    ComposableLambda amountFieldContent = Layouts.materializerOf(amountFieldModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(amountFieldFactory);
                    } else {
                        composer.useNode();
                    }
                    KeyHashSetter amountFieldKeySetter = Updaters.setPolicyAndLocals(composer, amountFieldPolicy,
                            composer, amountFieldLocals);
                    if (composer.inserting()
                            || !KotlinIntrinsics.areEqual(composer.rememberedValue(), amountFieldKeyHash)) {
                        ComposeNodeSupport.updateKeyHash(amountFieldKeyHash, composer, amountFieldKeyHash,
                                amountFieldKeySetter);
                    }
                    ComposeNodeSupport.invokeContent(0, amountFieldContent, ComposableScope.wrap(composer), composer,
                            2058660585);
                    // The field shows the raw state text, not the parsed amount, so text that does
                    // not parse stays visible while counting as 0.
                    String amountText = (String) amountState.getValue();
                    TextStyle amountStyle = TextStyle.copy(MatchTextStyles.input(), MatchColors.highlightText(),
                            Dimens.sp(16), UiHelpers.boldWeight(), null, 0L, 0, 0L, null, null, 16777208);
                    // The amount field gets its own keyboard options; the key field below passes
                    // null in this position.
                    ImeOptionsConfig amountKeyboard = new ImeOptionsConfig(3, 27);
                    long amountCursorColor = MatchColors.accent();
                    SolidColor amountCursor = new SolidColor(amountCursorColor);
                    Modifier amountInputModifier = SizeModifiers.fillMaxWidth(companion);
                    // The change handler is created only when the slot holds EMPTY, on first
                    // composition, and is reused on every later pass with no changed check.
                    composer.startReplaceGroup(1788816653);
                    Object amountHandler = composer.rememberedValue();
                    if (amountHandler == empty) {
                        amountHandler = new ValueChangeLambda(3, amountState);
                        composer.updateRememberedValue(amountHandler);
                    }
                    Function1 onAmountChange = (Function1) amountHandler;
                    composer.endGroup();
                    // The text field is bound to the raw amount text, and each edit goes through
                    // the remembered handler into `amountInput`.
                    AppTextField.TextField(amountText, onAmountChange, amountInputModifier, false, false, amountStyle,
                            amountKeyboard, null, false, 0, 0, null, null, null, amountCursor, null, composer, 1573296,
                            24576, 49048);
                    // Closes the amount field box, then the amount column, each with an end group,
                    // end node and two end groups.
                    composer.endGroup();
                    composer.endNode();
                    composer.endGroup();
                    composer.endGroup();
                    composer.endGroup();
                    composer.endNode();
                    composer.endGroup();
                    composer.endGroup();
                    // Gap of 8 before the chip row, reusing the corner radius value.
                    Spacers.spacer(composer, SizeModifiers.height(companion, corner));
                    Modifier chipsRowModifier = SizeModifiers.fillMaxWidth(companion);
                    // Chips are spaced 6 apart and aligned to the top of the row.
                    SpacedArrangement chipSpacing = Arrangements.spacedBy(smallGap);
                    composer.startReplaceGroup(693286680);
                    VerticalAlignment top = Alignments.top;
                    MeasurePolicy chipsRowPolicy = RowPolicies.rowMeasurePolicy(chipSpacing, top, composer);
                    composer.startReplaceGroup(-1323940314);
                    int chipsRowKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap chipsRowLocals = composer.currentCompositionLocalMap();
                    NodeFactory chipsRowFactory = NodeConstructors.factory();
                    ComposableLambda chipsRowContent = Layouts.materializerOf(chipsRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(chipsRowFactory);
                    } else {
                        composer.useNode();
                    }
                    KeyHashSetter chipsRowKeySetter = Updaters.setPolicyAndLocals(composer, chipsRowPolicy, composer,
                            chipsRowLocals);
                    if (composer.inserting()
                            || !KotlinIntrinsics.areEqual(composer.rememberedValue(), chipsRowKeyHash)) {
                        ComposeNodeSupport.updateKeyHash(chipsRowKeyHash, composer, chipsRowKeyHash,
                                chipsRowKeySetter);
                    }
                    ComposeNodeSupport.invokeContent(0, chipsRowContent, ComposableScope.wrap(composer), composer,
                            2058660585);
                    // Wraps the preset loop in one group, so the chips it emits are tracked as a
                    // unit and in list order.
                    composer.startReplaceGroup(-1580640687);
                    // Preset amount chips
                    Iterator iterator = CollectionHelpers.listOf(new Integer[]{5000, 10000, 25000}).iterator();
                    // Emits one chip per preset value in list order, each with its own remembered
                    // handler and box.
                    while (iterator.hasNext()) {
                        int preset = ((Number) iterator.next()).intValue();
                        // Each chip takes an equal weight, so the three presets and the maximum
                        // chip share the row width evenly.
                        Modifier chipBase = Borders.border(FoundationModifiers.background(Clip.clip(
                                RowWeights.equalWeight(), Shapes.rounded(smallGap)), MatchColors.fieldSurface()),
                                UiHelpers.borderStroke(borderWidth, MatchColors.outlineVariant()),
                                Shapes.rounded(smallGap));
                        // The handler is rebuilt when the int stored at this position differs from
                        // the current preset, or on first composition.
                        composer.startReplaceGroup(1788818101);
                        boolean presetChanged = composer.changedInt(preset);
                        Object presetHandler = composer.rememberedValue();
                        if (presetChanged || presetHandler == empty) {
                            // The new handler receives the preset value and the amount state; it
                            // is the only thing a chip click runs.
                            presetHandler = new AmountSelectLambda(preset, amountState);
                            composer.updateRememberedValue(presetHandler);
                        }
                        Function0 onPresetClick = (Function0) presetHandler;
                        composer.endGroup();
                        // Padding is applied after clickable, so the 6 vertical inset lies inside
                        // the clickable area.
                        Modifier chipModifier = PaddingModifiers.paddingSymmetric(FoundationModifiers.clickable(
                                chipBase, false, onPresetClick, 7), 0.0F, smallGap, 1);
                        composer.startReplaceGroup(733328855);
                        MeasurePolicy chipPolicy = BoxPolicies.rememberBoxMeasurePolicy(center, false, composer);
                        composer.startReplaceGroup(-1323940314);
                        int chipKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
                        CompositionLocalMap chipLocals = composer.currentCompositionLocalMap();
                        NodeFactory chipFactory = NodeConstructors.factory();
                        ComposableLambda chipContent = Layouts.materializerOf(chipModifier);
                        composer.startReusableNode();
                        if (composer.inserting()) {
                            composer.createNode(chipFactory);
                        } else {
                            composer.useNode();
                        }
                        KeyHashSetter chipKeySetter = Updaters.setPolicyAndLocals(composer, chipPolicy, composer,
                                chipLocals);
                        if (composer.inserting()
                                || !KotlinIntrinsics.areEqual(composer.rememberedValue(), chipKeyHash)) {
                            ComposeNodeSupport.updateKeyHash(chipKeyHash, composer, chipKeyHash, chipKeySetter);
                        }
                        chipContent.invoke(ComposableScope.wrap(composer), composer, 0);
                        composer.startReplaceGroup(2058660585);
                        // Integer division builds the label: 5000 gives "5k J", 10000 gives "10k
                        // J" and 25000 gives "25k J". Any preset under 1000 would read "0k J".
                        TextKt.Text(preset / 1000 + "k J", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null,
                                TextStyle.copy(MatchTextStyles.label(), MatchColors.secondaryText(), Dimens.sp(11),
                                null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65534);
                        composer.endGroup();
                        composer.endNode();
                        composer.endGroup();
                        composer.endGroup();
                    }
                    // Closes the loop group opened before the iterator.
                    composer.endGroup();
                    // The maximum chip uses the stronger outline color, while the presets use the
                    // variant, which sets it apart visually.
                    Modifier maxChipBase = Borders.border(FoundationModifiers.background(Clip.clip(
                            RowWeights.equalWeight(), Shapes.rounded(smallGap)), MatchColors.fieldSurface()),
                            UiHelpers.borderStroke(borderWidth, MatchColors.outline()), Shapes.rounded(smallGap));
                    // The handler is keyed on the config, so a different CashoutConfig instance
                    // produces a handler built from the new config.
                    composer.startReplaceGroup(-1580639280);
                    boolean configChanged = composer.changed(config);
                    Object maxHandler = composer.rememberedValue();
                    if (configChanged || maxHandler == empty) {
                        maxHandler = new ClickLambda(config, 5, amountState);
                        composer.updateRememberedValue(maxHandler);
                    }
                    Function0 onMaxClick = (Function0) maxHandler;
                    composer.endGroup();
                    Modifier maxChipModifier = PaddingModifiers.paddingSymmetric(FoundationModifiers.clickable(
                            maxChipBase, false, onMaxClick, 7), 0.0F, smallGap, 1);
                    composer.startReplaceGroup(733328855);
                    MeasurePolicy maxChipPolicy = BoxPolicies.rememberBoxMeasurePolicy(center, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int maxChipKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap maxChipLocals = composer.currentCompositionLocalMap();
                    NodeFactory maxChipFactory = NodeConstructors.factory();
                    ComposableLambda maxChipContent = Layouts.materializerOf(maxChipModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(maxChipFactory);
                    } else {
                        composer.useNode();
                    }
                    KeyHashSetter maxChipKeySetter = Updaters.setPolicyAndLocals(composer, maxChipPolicy, composer,
                            maxChipLocals);
                    if (composer.inserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), maxChipKeyHash)) {
                        ComposeNodeSupport.updateKeyHash(maxChipKeyHash, composer, maxChipKeyHash, maxChipKeySetter);
                    }
                    maxChipContent.invoke(ComposableScope.wrap(composer), composer, 0);
                    composer.startReplaceGroup(2058660585);
                    TextStyle maxStyle = MatchTextStyles.label();
                    long maxColor = MatchColors.accent();
                    long maxSize = Dimens.sp(11);
                    FontWeight maxMediumWeight = FontWeight.medium;
                    // The label is a fixed literal in a bold, accent-colored, 11sp copy of the
                    // label style.
                    TextKt.Text("Máx", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.copy(maxStyle, maxColor, maxSize, UiHelpers.boldWeight(), null, 0L, 0, 0L, null,
                            null, 16777208), composer, 6, 0, 65534);
                    // Closes the maximum chip box, then the chip row.
                    composer.endGroup();
                    composer.endNode();
                    composer.endGroup();
                    composer.endGroup();
                    composer.endGroup();
                    composer.endNode();
                    composer.endGroup();
                    composer.endGroup();
                    // A section gap of 14 separates the chips from the key section.
                    Spacers.spacer(composer, SizeModifiers.height(companion, sectionGap));
                    // Key column, aligned to the start, holding the label, the field box and the
                    // hint.
                    Modifier keyColumnModifier = SizeModifiers.fillMaxWidth(companion);
                    composer.startReplaceGroup(-483455358);
                    VerticalArrangement keyColumnTop = Arrangements.top;
                    MeasurePolicy keyColumnPolicy = ColumnPolicies.columnMeasurePolicy(keyColumnTop, start, composer);
                    composer.startReplaceGroup(-1323940314);
                    int keyColumnKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap keyColumnLocals = composer.currentCompositionLocalMap();
                    NodeFactory keyColumnFactory = NodeConstructors.factory();
                    ComposableLambda keyColumnContent = Layouts.materializerOf(keyColumnModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(keyColumnFactory);
                    } else {
                        composer.useNode();
                    }
                    KeyHashSetter keyColumnKeySetter = Updaters.setPolicyAndLocals(composer, keyColumnPolicy, composer,
                            keyColumnLocals);
                    if (composer.inserting()
                            || !KotlinIntrinsics.areEqual(composer.rememberedValue(), keyColumnKeyHash)) {
                        ComposeNodeSupport.updateKeyHash(keyColumnKeyHash, composer, keyColumnKeyHash,
                                keyColumnKeySetter);
                    }
                    ComposeNodeSupport.invokeContent(0, keyColumnContent, ComposableScope.wrap(composer), composer,
                            2058660585);
                    TextKt.Text(UiHelpers.stringResource(2131689564, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            TextStyle.copy(MatchTextStyles.label(), MatchColors.secondaryText(), Dimens.sp(12), null,
                            null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65534);
                    Spacers.spacer(composer, SizeModifiers.height(companion, smallGap));
                    // Same field box as the amount field: full width, 48 tall, rounded 8, filled,
                    // outlined and padded 14 horizontally.
                    Modifier keyFieldModifier = PaddingModifiers.paddingSymmetric(Borders.border(
                            FoundationModifiers.background(Clip.clip(SizeModifiers.height(
                            SizeModifiers.fillMaxWidth(companion), fieldHeight), Shapes.rounded(corner)),
                            MatchColors.fieldSurface()), UiHelpers.borderStroke(borderWidth, MatchColors.outline()),
                            Shapes.rounded(corner)), sectionGap, 0.0F, 2);
                    composer.startReplaceGroup(733328855);
                    MeasurePolicy keyFieldPolicy = BoxPolicies.rememberBoxMeasurePolicy(centerStart, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int keyFieldKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap keyFieldLocals = composer.currentCompositionLocalMap();
                    NodeFactory keyFieldFactory = NodeConstructors.factory();
                    ComposableLambda keyFieldContent = Layouts.materializerOf(keyFieldModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(keyFieldFactory);
                    } else {
                        composer.useNode();
                    }
                    KeyHashSetter keyFieldKeySetter = Updaters.setPolicyAndLocals(composer, keyFieldPolicy, composer,
                            keyFieldLocals);
                    if (composer.inserting()
                            || !KotlinIntrinsics.areEqual(composer.rememberedValue(), keyFieldKeyHash)) {
                        ComposeNodeSupport.updateKeyHash(keyFieldKeyHash, composer, keyFieldKeyHash,
                                keyFieldKeySetter);
                    }
                    ComposeNodeSupport.invokeContent(0, keyFieldContent, ComposableScope.wrap(composer), composer,
                            2058660585);
                    // Wraps the optional placeholder in its own group, so showing or hiding it
                    // does not shift the slots of the text field that follows.
                    composer.startReplaceGroup(1788820733);
                    MutableState keyState = this.keyInput;
                    // Placeholder shown while the key field is empty
                    if (((String) keyState.getValue()).length() == 0) {
                        // The placeholder is emitted into the same box before the field, with the
                        // centerStart alignment. It appears only while the key text is empty and
                        // disappears as soon as one character is typed.
                        TextKt.Text("CPF ou chave Pix", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null,
                                TextStyle.copy(MatchTextStyles.input(), MatchColors.hintText(), Dimens.sp(14), null,
                                null, 0L, 0, 0L, null, null, 16777212), composer, 6, 0, 65534);
                    }
                    composer.endGroup();
                    // The key field shows the raw key text in a 14sp primary-color copy of the
                    // input style.
                    String keyText = (String) keyState.getValue();
                    TextStyle keyStyle = TextStyle.copy(MatchTextStyles.input(), MatchColors.primaryText(),
                            Dimens.sp(14), null, null, 0L, 0, 0L, null, null, 16777212);
                    long keyCursorColor = MatchColors.accent();
                    SolidColor keyCursor = new SolidColor(keyCursorColor);
                    Modifier keyInputModifier = SizeModifiers.fillMaxWidth(companion);
                    // As with the amount field, this handler is created only when the slot holds
                    // EMPTY and is reused afterwards.
                    composer.startReplaceGroup(1788821187);
                    Object keyHandler = composer.rememberedValue();
                    if (keyHandler == empty) {
                        keyHandler = new ValueChangeLambda(4, keyState);
                        composer.updateRememberedValue(keyHandler);
                    }
                    Function1 onKeyChange = (Function1) keyHandler;
                    composer.endGroup();
                    AppTextField.TextField(keyText, onKeyChange, keyInputModifier, false, false, keyStyle, null, null,
                            false, 0, 0, null, null, null, keyCursor, null, composer, 432, 24576, 49112);
                    // Closes the key field box before the hint line is added to the key column.
                    composer.endGroup();
                    composer.endNode();
                    composer.endGroup();
                    composer.endGroup();
                    // Small 4 gap above the hint; the same value later pads the error line
                    // horizontally.
                    float hintGap = 4;
                    Spacers.spacer(composer, SizeModifiers.height(companion, hintGap));
                    TextKt.Text(UiHelpers.stringResource(2131689565, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            TextStyle.copy(MatchTextStyles.label(), MatchColors.hintText(), Dimens.sp(11), null, null,
                            0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65534);
                    // Closes the key column.
                    composer.endGroup();
                    composer.endNode();
                    composer.endGroup();
                    composer.endGroup();
                    Spacers.spacer(composer, SizeModifiers.height(companion, sectionGap));
                    // Totals box with fill and 12 padding but no border, holding the fee row and
                    // the net row.
                    Modifier totalsModifier = PaddingModifiers.padding(FoundationModifiers.background(Clip.clip(
                            SizeModifiers.fillMaxWidth(companion), Shapes.rounded(corner)), MatchColors.fieldSurface()),
                            12);
                    composer.startReplaceGroup(-483455358);
                    MeasurePolicy totalsPolicy = ColumnPolicies.columnMeasurePolicy(keyColumnTop, start, composer);
                    composer.startReplaceGroup(-1323940314);
                    int totalsKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap totalsLocals = composer.currentCompositionLocalMap();
                    NodeFactory totalsFactory = NodeConstructors.factory();
                    ComposableLambda totalsContent = Layouts.materializerOf(totalsModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(totalsFactory);
                    } else {
                        composer.useNode();
                    }
                    KeyHashSetter totalsKeySetter = Updaters.setPolicyAndLocals(composer, totalsPolicy, composer,
                            totalsLocals);
                    if (composer.inserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), totalsKeyHash)) {
                        ComposeNodeSupport.updateKeyHash(totalsKeyHash, composer, totalsKeyHash, totalsKeySetter);
                    }
                    ComposeNodeSupport.invokeContent(0, totalsContent, ComposableScope.wrap(composer), composer,
                            2058660585);
                    // Fee row: a label at the start and the config's fee text at the end.
                    Modifier feeRowModifier = SizeModifiers.fillMaxWidth(companion);
                    HorizontalArrangement feeRowArrangement = Arrangements.spaceBetween();
                    composer.startReplaceGroup(693286680);
                    MeasurePolicy feeRowPolicy = RowPolicies.rowMeasurePolicy(feeRowArrangement, top, composer);
                    composer.startReplaceGroup(-1323940314);
                    int feeRowKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap feeRowLocals = composer.currentCompositionLocalMap();
                    NodeFactory feeRowFactory = NodeConstructors.factory();
                    ComposableLambda feeRowContent = Layouts.materializerOf(feeRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(feeRowFactory);
                    } else {
                        composer.useNode();
                    }
                    KeyHashSetter feeRowKeySetter = Updaters.setPolicyAndLocals(composer, feeRowPolicy, composer,
                            feeRowLocals);
                    if (composer.inserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), feeRowKeyHash)) {
                        ComposeNodeSupport.updateKeyHash(feeRowKeyHash, composer, feeRowKeyHash, feeRowKeySetter);
                    }
                    ComposeNodeSupport.invokeContent(0, feeRowContent, ComposableScope.wrap(composer), composer,
                            2058660585);
                    TextKt.Text(UiHelpers.stringResource(2131689562, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            TextStyle.copy(MatchTextStyles.label(), MatchColors.secondaryText(), 0L, null, null, 0L, 0,
                            0L, null, null, 16777214), composer, 0, 0, 65534);
                    // The fee text is shown exactly as the config provides it, while `feeCents`
                    // only feeds the net calculation, so the two can disagree if the config does.
                    TextKt.Text(config.feeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.copy(MatchTextStyles.label(), MatchColors.secondaryText(), 0L, null, null, 0L, 0,
                            0L, null, null, 16777214), composer, 0, 0, 65534);
                    // Closes the fee row before the gap and the net row.
                    composer.endGroup();
                    composer.endNode();
                    composer.endGroup();
                    composer.endGroup();
                    Spacers.spacer(composer, SizeModifiers.height(companion, smallGap));
                    // Net row: a bold label at the start and the computed payout at the end.
                    Modifier netRowModifier = SizeModifiers.fillMaxWidth(companion);
                    HorizontalArrangement netRowArrangement = Arrangements.spaceBetween();
                    composer.startReplaceGroup(693286680);
                    MeasurePolicy netRowPolicy = RowPolicies.rowMeasurePolicy(netRowArrangement, top, composer);
                    composer.startReplaceGroup(-1323940314);
                    int netRowKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap netRowLocals = composer.currentCompositionLocalMap();
                    NodeFactory netRowFactory = NodeConstructors.factory();
                    ComposableLambda netRowContent = Layouts.materializerOf(netRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(netRowFactory);
                    } else {
                        composer.useNode();
                    }
                    KeyHashSetter netRowKeySetter = Updaters.setPolicyAndLocals(composer, netRowPolicy, composer,
                            netRowLocals);
                    if (composer.inserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), netRowKeyHash)) {
                        ComposeNodeSupport.updateKeyHash(netRowKeyHash, composer, netRowKeyHash, netRowKeySetter);
                    }
                    ComposeNodeSupport.invokeContent(0, netRowContent, ComposableScope.wrap(composer), composer,
                            2058660585);
                    TextKt.Text(UiHelpers.stringResource(2131689563, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            TextStyle.copy(MatchTextStyles.input(), MatchColors.primaryText(), 0L,
                            UiHelpers.boldWeight(), null, 0L, 0, 0L, null, null, 16777210), composer, 0, 0, 65534);
                    // Net amount in reais, shown with a decimal comma
                    String netText = Formats.formatAmount(netCents / 100.0).replace('.', ',');
                    // The payout in cents is turned into currency units before formatting, then
                    // dots become commas and "R$ " is prepended. For example, 24500 cents becomes
                    // 245.0, is passed to formatAmount, and is shown with a comma.
                    String netLabel = "R$ ".concat(netText);
                    Typography netTypography = MatchTypography.typography;
                    FontWeight netWeight = UiHelpers.boldWeight();
                    long netSize = Dimens.sp(18);
                    // The payout is drawn at 18sp bold in the title's font family, in the
                    // highlight color.
                    TextKt.Text(netLabel, null, MatchColors.highlightText(), netSize, null, netWeight, titleFamily, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962);
                    // Closes the net row, then the totals column.
                    composer.endGroup();
                    composer.endNode();
                    composer.endGroup();
                    composer.endGroup();
                    composer.endGroup();
                    composer.endNode();
                    composer.endGroup();
                    composer.endGroup();
                    // The error group is always opened and closed, so the slots after it keep
                    // their positions whether or not an error is shown.
                    composer.startReplaceGroup(-1611568504);
                    MutableState errorState = this.errorMessage;
                    // The error line and its 8 gap appear only for a non-null message.
                    if ((String) errorState.getValue() != null) {
                        Spacers.spacer(composer, SizeModifiers.height(companion, corner));
                        String error = (String) errorState.getValue();
                        // Falls back to an empty string if the second read of the state returns
                        // null.
                        String errorText = error == null ? "" : error;
                        TextStyle errorStyle = TextStyle.copy(MatchTextStyles.label(), MatchColors.error(), 0L, null,
                                null, 0L, 0, 0L, null, null, 16777214);
                        // The error text is padded 4 on the horizontal axis and drawn in the error
                        // color.
                        TextKt.Text(errorText, PaddingModifiers.paddingSymmetric(companion, hintGap, 0.0F, 2), 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0,
                                65532);
                    }
                    composer.endGroup();
                    // A fixed 18 gap separates the form from the submit button.
                    Spacers.spacer(composer, SizeModifiers.height(companion, 18));
                    // Submit button: full width at the shared button height, clipped and outlined
                    // with the shared button corner.
                    Modifier submitBase = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion),
                            MatchDimens.buttonHeight);
                    float buttonCorner = MatchRadii.button;
                    Modifier submitStyled = Borders.border(FoundationModifiers.background(Clip.clip(submitBase,
                            Shapes.rounded(buttonCorner)), MatchColors.fieldSurface()),
                            UiHelpers.borderStroke(borderWidth, MatchColors.buttonOutline), Shapes.rounded(buttonCorner));
                    MutableState submittingState = this.isSubmitting;
                    boolean canSubmit;
                    // Enabled only when all three hold. For example, with minAmount 5000, an
                    // amount of 4999 disables the button, as does a key of only spaces or an
                    // ongoing submission.
                    if (!(Boolean) submittingState.getValue()
                            && (amount >= config.minAmount && !StringChecks.isBlank((String) keyState.getValue()))) {
                        canSubmit = true;
                    } else {
                        canSubmit = false;
                    }
                    Dispatcher submitDispatcher = dispatcher;
                    LaunchInScopeLambda submitAnalytics = analytics;
                    TournamentApi api = this.paymentActions;
                    // A new handler is built on every invoke, capturing the amount parsed in this
                    // pass together with the states, dispatcher, api and analytics. `canSubmit` is
                    // passed as the clickable's enabled flag.
                    Modifier submitModifier = FoundationModifiers.clickable(submitStyled, canSubmit,
                            new TileAnimationLauncher(submitDispatcher, api, amount, submittingState, errorState,
                            keyState, submitAnalytics), 6);
                    composer.startReplaceGroup(733328855);
                    MeasurePolicy submitPolicy = BoxPolicies.rememberBoxMeasurePolicy(center, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int submitKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap submitLocals = composer.currentCompositionLocalMap();
                    NodeFactory submitFactory = NodeConstructors.factory();
                    ComposableLambda submitContent = Layouts.materializerOf(submitModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(submitFactory);
                    } else {
                        composer.useNode();
                    }
                    KeyHashSetter submitKeySetter = Updaters.setPolicyAndLocals(composer, submitPolicy, composer,
                            submitLocals);
                    if (composer.inserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), submitKeyHash)) {
                        ComposeNodeSupport.updateKeyHash(submitKeyHash, composer, submitKeyHash, submitKeySetter);
                    }
                    ComposeNodeSupport.invokeContent(0, submitContent, ComposableScope.wrap(composer), composer,
                            2058660585);
                    // While a submission runs, the button shows a spinner instead of its text
                    // label.
                    if ((Boolean) submittingState.getValue()) {
                        composer.startReplaceGroup(-1580632463);
                        long spinnerColor = MatchColors.accent();
                        // The spinner reuses the card padding value of 22 as its size.
                        LoadingIndicator.Show(SizeModifiers.size(companion, cardPadding), spinnerColor, 0.0F, 0L, 0,
                                composer, 54, 28);
                        composer.endGroup();
                    } else {
                        composer.startReplaceGroup(-1580632313);
                        // Label drawn in a bold, highlight-colored, 15sp copy of the button style.
                        String submitText = UiHelpers.stringResource(2131689569, composer);
                        TextStyle buttonStyle = MatchTextStyles.button();
                        long buttonTextColor = MatchColors.highlightText();
                        FontWeight buttonWeight = UiHelpers.boldWeight();
                        TextKt.Text(submitText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyle.copy(buttonStyle, buttonTextColor, Dimens.sp(15), buttonWeight, null, 0L, 0,
                                0L, null, null, 16777208), composer, 0, 0, 65534);
                        composer.endGroup();
                    }
                    // Closes the submit box, then the group opened with key -1611578290 for the
                    // config branch.
                    composer.endGroup();
                    composer.endNode();
                    composer.endGroup();
                    composer.endGroup();
                    composer.endGroup();
                } else {
                    // Empty group for the case of no config after loading; it keeps the group
                    // structure the same shape as in the other branches.
                    composer.startReplaceGroup(-1611565898);
                    composer.endGroup();
                }
            }
            // Closes the body column, then the outer card box, each with an end group, end node
            // and two end groups.
            composer.endGroup();
            composer.endNode();
            composer.endGroup();
            composer.endGroup();
            composer.endGroup();
            composer.endNode();
            composer.endGroup();
            composer.endGroup();
        }
        // The lambda produces no value of its own; all output is emitted through the composer.
        return Unit.INSTANCE;
    }
}
