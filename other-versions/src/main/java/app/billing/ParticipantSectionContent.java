/*
 * Composes a match-result overlay from a MatchOver value. A backdrop box holds a bordered card
 * with a headline, a subtitle naming a player, a panel with one row per final score, and two
 * buttons tied to onToggle and pageScope. Every layout node follows the same sequence against the
 * Composer, so its groups must stay balanced. A single winner flag, worked out once from winnerId,
 * drives the win overlay, the image, the headline text and colour, and which name the subtitle
 * uses. A remembered InteractionSource and a remembered ResultEffect keyed on that flag persist
 * across recompositions.
 */
package app.billing;

import app.game.GameActionLambda;

import androidx.compose.foundation.layout.FillElement;

import app.domino.state.MatchOver;

import com.google.android.gms.internal.ads.d1_2;

import common.Res;

import containers.Arrangements;
import containers.BoxMeasurePolicy;
import containers.ColumnMeasurePolicy;
import containers.HorizontalArrangement;
import containers.RowItems;
import containers.RowMeasurePolicy;
import containers.SpacedArrangement;

import core.Unit;

import functions.Function0;
import functions.Function2;

import graphics.ColorUtils;
import graphics.Graphics;

import helpers.GroupedStrings;

import interaction.InteractionSource;

import jvm.ContinuationBase;
import jvm.KotlinIntrinsics;

import lambdas.ComposableLambda;

import layout.Materializers;
import layout.MeasurePolicy;

import material.Texts;

import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;

import runtime.ComposableScope;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.EmptyValue;

import screens.Screens;

import shapes.Corners;
import shapes.RoundedShape;

import text.TextStyle;

import theme.BorderColors;
import theme.Dimens;
import theme.Palette;
import theme.Radii;
import theme.Typography;

import ui.Alignments;
import ui.BoxAlignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import visuals.Visuals;

import widgets.ResponseUtil;

import java.util.Iterator;
import java.util.Map;

public final class ParticipantSectionContent extends ContinuationBase implements Function2 {
    /**
     * Passed to a_2.f for the button box that shows footerText.
     */
    public final GameActionLambda pageScope;
    public final MatchOver participant;
    /**
     * Shown in the subtitle when the local player won, and for every score whose key is "human".
     */
    public final String currentUserName;
    public final String helperText;
    public final String footerText;
    /**
     * Shown in the subtitle when the local player did not win, and for every score key other than
     * "human".
     */
    public final String otherUserName;
    /**
     * Passed to a_2.f for the button box that shows helperText.
     */
    public final Function0 onToggle;

    public ParticipantSectionContent(MatchOver participant, String currentUserName, String otherUserName, Function0 onToggle, GameActionLambda pageScope, String helperText, String footerText) {
        super(2);
        this.participant = participant;
        this.currentUserName = currentUserName;
        this.otherUserName = otherUserName;
        this.onToggle = onToggle;
        this.pageScope = pageScope;
        this.helperText = helperText;
        this.footerText = footerText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the flags masked with 11 equal 2 and the composer reports
        // it may skip. For example, flags 2 with a skipping composer go to skipToGroupEnd, while
        // flags 3 (3 & 11 = 3) or a non-skipping composer compose everything.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.isSkipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            Modifier scrim = androidx.compose.foundation.a_2.b(fillMaxSize, ColorUtils.withAlpha(0.8f, ColorUtils.SCRIM), Graphics.DEFAULT_SHAPE);
            // The group around this remember keeps the InteractionSource slot at a fixed position.
            // A new instance is built only while the slot still holds EmptyValue.EMPTY, so
            // recompositions reuse the same object.
            composer.startReplaceableGroup(1631840270);
            Object cached = composer.rememberedValue();
            EmptyMarker emptyValue = EmptyValue.EMPTY;
            if (cached == emptyValue) {
                cached = new InteractionSource();
                composer.updateRememberedValue(cached);
            }
            InteractionSource interactionSource = (InteractionSource) cached;
            composer.end(false);
            // The outer modifier combines the c_2.b element, the SCRIM colour at 0.8 alpha and the
            // remembered InteractionSource with LanguageSetter.ACTION.
            Modifier scrimModifier = androidx.compose.foundation.a_2.e(scrim, interactionSource, null, false, null, LanguageSetter.ACTION, 28);
            BoxAlignment alignment = Alignments.BOX_CONTENT;
            // This node sequence for the outer box repeats for every layout below. It opens the
            // layout and node groups, captures compoundKeyHash and the current locals, then
            // creates the node when inserting or reuses the existing one otherwise.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxMeasurePolicy.create(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap parentCompositionLocalMap = composer.currentCompositionLocalMap();
            // The node constructor and the three setters fetched here are reused by the card, the
            // content column and the score panel.
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            ComposableLambda composableLambda = Materializers.of(scrimModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // The measure policy and local map are handed to ComposeUtils.set on every pass,
            // whether the node was just created or reused.
            ComposeUtils.set(composer, setMeasurePolicy, measurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeUtils.set(composer, setLocalMap, parentCompositionLocalMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when the slot's remembered value
            // differs from compoundKeyHash, so an unchanged position skips d1_2.o.
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                d1_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            d1_2.p(0, composableLambda, new ComposableScope(composer), composer, 2058660585);
            MatchOver matchOver = this.participant;
            String winnerId = matchOver.winnerId;
            // isCurrentPlayer is true when winnerId is "human" or equals currentUserName. For
            // example, winnerId "human" gives true whatever the names, while any other id that
            // differs from currentUserName gives false.
            boolean isHuman = KotlinIntrinsics.areEqual(winnerId, "human");
            String currentUserName = this.currentUserName;
            boolean isCurrentPlayer;
            if (!isHuman && !KotlinIntrinsics.areEqual(winnerId, currentUserName)) {
                isCurrentPlayer = false;
            } else {
                isCurrentPlayer = true;
            }
            Boolean isCurrentPlayerKey = isCurrentPlayer;
            // The ResultEffect is rebuilt when composer.changed reports a new isCurrentPlayer or
            // the slot is empty, so a flip from false to true replaces it. Otherwise the
            // remembered effect is reused.
            composer.startReplaceableGroup(-1418488581);
            boolean changed = composer.changed(isCurrentPlayer);
            Object rememberedEffect = composer.rememberedValue();
            if (changed || rememberedEffect == emptyValue) {
                rememberedEffect = new ResultEffect(isCurrentPlayer, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            composer.end(false);
            // The boxed Boolean is the key handed to runEffect together with the effect.
            ComposeUtils.runEffect(composer, effect, isCurrentPlayerKey);
            // This group wraps the conditional overlay, so the slots after it line up whether or
            // not winOverlay is emitted.
            composer.startReplaceableGroup(-1418488317);
            if (isCurrentPlayer) {
                Visuals.winOverlay(fillMaxSize, composer, 6);
            }
            composer.end(false);
            // The card modifier chains c_2.d with 0.88f, a CARD_BACKGROUND fill, and a border of
            // width 1 in the OUTLINE colour on the same CARD-radius shape. It ends with
            // layout.a_2.e given 24.
            RoundedShape cardShape = Corners.rounded(Radii.CARD);
            Modifier cardBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 0.88f), Palette.CARD_BACKGROUND, cardShape);
            float border = 1;
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.e(Screens.outlined(cardBackground, border, BorderColors.OUTLINE, cardShape), 24);
            // The inner box is aligned with Alignments.INNER_BOX and reuses the node constructor
            // and setters fetched for the outer box.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy2 = BoxMeasurePolicy.create(Alignments.INNER_BOX, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = composer.compoundKeyHash;
            CompositionLocalMap parentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            ComposableLambda composableLambda2 = Materializers.of(cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, measurePolicy2);
            ComposeUtils.set(composer, setLocalMap, parentCompositionLocalMap2);
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                d1_2.o(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            d1_2.p(0, composableLambda2, new ComposableScope(composer), composer, 2058660585);
            HorizontalAlignment columnAlignment = Alignments.COLUMN;
            // This column holds the card contents, with 16 units between children and
            // Alignments.COLUMN across.
            SpacedArrangement arrangement = Arrangements.spacedBy(16);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnBoxPolicy = ColumnMeasurePolicy.create(arrangement, columnAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash3 = composer.compoundKeyHash;
            CompositionLocalMap parentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            ComposableLambda composableLambda3 = Materializers.of(modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, columnBoxPolicy);
            ComposeUtils.set(composer, setLocalMap, parentCompositionLocalMap3);
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                d1_2.o(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash);
            }
            d1_2.p(0, composableLambda3, new ComposableScope(composer), composer, 2058660585);
            // The image group emits the win image, sized through c_2.j with 56, only for the local
            // winner.
            composer.startReplaceableGroup(2145448783);
            if (isCurrentPlayer) {
                ResponseUtil.image(Visuals.painterResource(2131165308, composer), Res.string(2131689502, composer),
                        androidx.compose.foundation.layout.c_2.j(modifierCompanion, 56), null, null, 0.0f, null, composer, 392, 120);
            }
            composer.end(false);
            int groupKey;
            int titleRes;
            // The group key and title resource are picked together, so each outcome reads its
            // headline from its own group. The winner's headline is also drawn in ACCENT rather
            // than SECONDARY_ACCENT.
            if (isCurrentPlayer) {
                groupKey = 2145449162;
                titleRes = 2131689628;
            } else {
                groupKey = 2145449210;
                titleRes = 2131689626;
            }
            String headline = GroupedStrings.get(composer, groupKey, titleRes, composer, false);
            TextStyle style = Typography.TITLE;
            // The headline uses the TITLE style, and its colour is the only argument that depends
            // on the outcome.
            Texts.text(headline, null, isCurrentPlayer ? Palette.ACCENT : Palette.SECONDARY_ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 1572864, 65530);
            String otherUserName = this.otherUserName;
            String subtitle;
            // The subtitle formats currentUserName for a local win and otherUserName otherwise.
            // Each branch runs in its own group, so the two keep separate slots.
            if (isCurrentPlayer) {
                composer.startReplaceableGroup(2145449510);
                subtitle = Res.formatted(2131689629, new Object[]{currentUserName}, composer);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(2145449618);
                subtitle = Res.formatted(2131689627, new Object[]{otherUserName}, composer);
                composer.end(false);
            }
            TextStyle bodyStyle = Typography.BODY;
            Texts.text(subtitle, null, Palette.TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                    1572864, 65530);
            RoundedShape panelShape = Corners.rounded(Radii.PANEL);
            // The score panel modifier chains c_2.d with 1.0f, a SURFACE fill, a border of the
            // shared width in SURFACE_BORDER on a PANEL-radius shape, and layout.a_2.e with 14.
            Modifier contentPadded = androidx.compose.foundation.layout.a_2.e(Screens.outlinedColor(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                    1.0f), Palette.SURFACE, panelShape), border, Palette.SURFACE_BORDER, panelShape), 14);
            // Score rows are stacked with 6 units between them and aligned by
            // Alignments.SCORES_COLUMN.
            SpacedArrangement arrangement2 = Arrangements.spacedBy(6);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnBoxPolicy2 = ColumnMeasurePolicy.create(arrangement2, Alignments.SCORES_COLUMN, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash4 = composer.compoundKeyHash;
            CompositionLocalMap parentCompositionLocalMap4 = composer.currentCompositionLocalMap();
            ComposableLambda composableLambda4 = Materializers.of(contentPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, columnBoxPolicy2);
            ComposeUtils.set(composer, setLocalMap, parentCompositionLocalMap4);
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), compositeKeyHash4)) {
                d1_2.o(compositeKeyHash4, composer, compositeKeyHash4, setKeyHash);
            }
            d1_2.p(0, composableLambda4, new ComposableScope(composer), composer, 2058660585);
            composer.startReplaceableGroup(2145450347);
            // One row is emitted per final-score entry, in the map's iteration order. Keys must be
            // Strings and values Numbers, or the casts throw. An empty map leaves the panel with
            // no rows.
            Iterator iterator = matchOver.getFinalScores().entrySet().iterator();
            VerticalAlignment rowAlignment;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // rowAlignment is assigned before the loop can exit, so it holds Alignments.ROW
                // even for an empty map, and the button row below reuses it.
                rowAlignment = Alignments.ROW;
                if (!hasNext) {
                    break;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                String keyStr = (String) entry.getKey();
                int score = ((Number) entry.getValue()).intValue();
                // Only the key "human" maps to currentUserName. For example, {"human": 5, "cpu":
                // 3} gives a row with currentUserName and 5, and a row with otherUserName and 3.
                // Two non-human keys would both show otherUserName.
                String playerName = KotlinIntrinsics.areEqual(keyStr, "human") ? currentUserName : otherUserName;
                Modifier scoreRowFill = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                HorizontalArrangement rowArrangement = Arrangements.ROW_SPREAD;
                // Each row lays out its two texts with Arrangements.ROW_SPREAD and builds its own
                // node through the same sequence as the outer box.
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowMeasurePolicy.create(rowArrangement, rowAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                NodeConstructor rowFactory = NodeSetters.CONSTRUCTOR;
                ComposableLambda content = Materializers.of(scoreRowFill);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
                ComposeUtils.set(composer, NodeSetters.SET_LOCAL_MAP, rowLocalMap);
                NodeSetter rowKeySetter = NodeSetters.SET_KEY_HASH;
                if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    d1_2.o(rowKeyHash, composer, rowKeyHash, rowKeySetter);
                }
                d1_2.p(0, content, new ComposableScope(composer), composer, 2058660585);
                TextStyle labelStyle = Typography.LABEL;
                Texts.text(playerName, null, Palette.TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384,
                        1572864, 65530);
                // The score is formatted through a string resource, with the integer as its only
                // argument.
                String scoreText = Res.formatted(2131689819, new Object[]{score}, composer);
                TextStyle scoreStyle = Typography.EMPHASIS;
                Texts.text(scoreText, null, Palette.SCORE_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, scoreStyle, composer, 384,
                        1572864, 65530);
                d1_2.s(composer, false, true, false, false);
            }
            d1_2.s(composer, false, false, true, false);
            composer.end(false);
            Modifier buttonRowFill = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            // The button row puts 12 units between the two buttons. Each button box gets
            // RowItems.weighted() and the BUTTON_SIZE value through c_2.f.
            SpacedArrangement buttonArrangement = Arrangements.spacedBy(12);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy buttonRowPolicy = RowMeasurePolicy.create(buttonArrangement, rowAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int buttonRowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap buttonRowLocalMap = composer.currentCompositionLocalMap();
            NodeConstructor buttonRowFactory = NodeSetters.CONSTRUCTOR;
            ComposableLambda buttonRowContent = Materializers.of(buttonRowFill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonRowFactory);
            } else {
                composer.useNode();
            }
            NodeSetter buttonPolicySetter = NodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.set(composer, buttonPolicySetter, buttonRowPolicy);
            NodeSetter buttonLocalMapSetter = NodeSetters.SET_LOCAL_MAP;
            ComposeUtils.set(composer, buttonLocalMapSetter, buttonRowLocalMap);
            NodeSetter buttonKeySetter = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                d1_2.o(buttonRowKeyHash, composer, buttonRowKeyHash, buttonKeySetter);
            }
            d1_2.p(0, buttonRowContent, new ComposableScope(composer), composer, 2058660585);
            float buttonRadius = Radii.BUTTON;
            RoundedShape buttonShape = Corners.rounded(buttonRadius);
            Modifier weighted = RowItems.weighted();
            float buttonSize = Dimens.BUTTON_SIZE;
            // The helper box uses a SURFACE fill with the OUTLINE border on a BUTTON-radius shape,
            // and onToggle goes to a_2.f with false and 7. Its text is drawn in ACCENT.
            Modifier helperButton = androidx.compose.foundation.a_2.f(Screens.outlined(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(weighted,
                    buttonSize), Palette.SURFACE, buttonShape), border, BorderColors.OUTLINE, buttonShape), false, this.onToggle, 7);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy helperPolicy = BoxMeasurePolicy.create(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int helperKeyHash = composer.compoundKeyHash;
            CompositionLocalMap helperLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda helperContent = Materializers.of(helperButton);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonRowFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, buttonPolicySetter, helperPolicy);
            ComposeUtils.set(composer, buttonLocalMapSetter, helperLocalMap);
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), helperKeyHash)) {
                d1_2.o(helperKeyHash, composer, helperKeyHash, buttonKeySetter);
            }
            d1_2.p(0, helperContent, new ComposableScope(composer), composer, 2058660585);
            TextStyle buttonStyle = Typography.EMPHASIS;
            long accent = Palette.ACCENT;
            Texts.text(helperText, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 384, 1572864,
                    65530);
            d1_2.s(composer, false, true, false, false);
            RoundedShape footerShape = Corners.rounded(buttonRadius);
            // The footer box differs from the helper box in two ways: it gets a BUTTON_FILL
            // background through a_2.a instead of a border, and pageScope takes the place of
            // onToggle.
            Modifier footerButton = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(RowItems.weighted(),
                    buttonSize), BorderColors.BUTTON_FILL, footerShape, 4), false, pageScope, 7);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy footerPolicy = BoxMeasurePolicy.create(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int footerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap footerLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda footerContent = Materializers.of(footerButton);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonRowFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, buttonPolicySetter, footerPolicy);
            ComposeUtils.set(composer, buttonLocalMapSetter, footerLocalMap);
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                d1_2.o(footerKeyHash, composer, footerKeyHash, buttonKeySetter);
            }
            d1_2.p(0, footerContent, new ComposableScope(composer), composer, 2058660585);
            // The footer text colour is built from a long literal through Graphics.color, unlike
            // the palette colours used for the other texts.
            long footerColor = Graphics.color(4278913803L);
            Texts.text(this.footerText, null, footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 384,
                    1572864, 65530);
            d1_2.s(composer, false, true, false, false);
            d1_2.s(composer, false, true, false, false);
            d1_2.s(composer, false, true, false, false);
            d1_2.s(composer, false, true, false, false);
            d1_2.s(composer, false, true, false, false);
        } else {
            // Skipping leaves this group's slots as they are, so the remembered InteractionSource
            // and ResultEffect are kept for the next pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
