/*
 * Renders one row of a lazy list from a backing list, in two modes picked by caseId. Both modes
 * first fill in changed-flag bits for the item scope and the index. They then either skip the
 * group or read the item at that index and draw it, followed by a divider. Case 0 treats the list
 * as LeaderboardEntry rows and currentUser as a String. The default case treats the list as
 * Competition cards and currentUser as a selection callback, and remembers two
 * CompetitionSelectAction click handlers per card.
 */
package app.tournament;

import app.api.Competition;
import app.api.LeaderboardEntry;

import app.match.ui.DividerComposable;

import base.Unit;

import cards.CompetitionCards;

import composition.Composer;
import composition.EmptyValue;

import graphics.ColorUtils;

import lazylist.LazyItemScope;

import screens.ResponseUtil;

import theme.ThemeColors;

import java.util.List;

public final class LeaderboardItemContent extends support.ContinuationBase implements functions.Function4 {

    public final int caseId;
    /**
     * The element type depends on caseId: LeaderboardEntry for case 0 and Competition otherwise.
     */
    public final List leaderboardEntries;
    /**
     * Holds a String for case 0 and a functions.Function1 for the default case; casting it the
     * other way throws ClassCastException.
     */
    public final Object currentUser;

    public LeaderboardItemContent(List list, Object obj, int i) {
        super(4);
        this.caseId = i;
        this.leaderboardEntries = list;
        this.currentUser = obj;
    }

    @Override
    public final Object invoke(Object obj, Comparable comparable, Object obj2, Object obj3) {
        int any;
        switch (caseId) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) comparable).intValue();
                Composer composer = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // These bits are computed here only when the caller left them at zero: 4 if the
                // composer reports that the scope changed, else 2. The index gets the same
                // treatment below, with 32 or 16.
                if ((intValue2 & 14) == 0) {
                    any = composer.changed(lazyItemScope) ? 4 : 2;
                    intValue2 |= any;
                }
                if ((intValue2 & 112) == 0) {
                    any = composer.changed(intValue) ? 32 : 16;
                    intValue2 |= any;
                }
                // Content is drawn unless the flags masked with 731 equal 146 and the composer can
                // skip.
                if ((intValue2 & 731) != 146 || !composer.canSkip()) {
                    // The index must lie within leaderboardEntries, or List.get throws
                    // IndexOutOfBoundsException.
                    LeaderboardEntry leaderboardEntryForIndex = (LeaderboardEntry) this.leaderboardEntries.get(intValue);
                    composer.startGroup(2046853448);
                    // The boolean argument is true when the entry's playerName equals currentUser;
                    // a null currentUser makes it false.
                    ResponseUtil.LeaderboardRow(leaderboardEntryForIndex, leaderboardEntryForIndex.playerName.equals((String) this.currentUser), false, null, composer, 0, 12);
                    DividerComposable.Divider(null, 0.5f, ColorUtils.withAlpha(0.25f, ThemeColors.baseColor), composer, 432, 1);
                    composer.endGroup(false);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) comparable).intValue();
                Composer composer2 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 14) == 0) {
                    any = composer2.changed(lazyItemScope2) ? 4 : 2;
                    intValue4 |= any;
                }
                if ((intValue4 & 112) == 0) {
                    any = composer2.changed(intValue3) ? 32 : 16;
                    intValue4 |= any;
                }
                if ((intValue4 & 731) != 146 || !composer2.canSkip()) {
                    Competition competition = (Competition) this.leaderboardEntries.get(intValue3);
                    composer2.startGroup(820756430);
                    // startGroup and endGroup calls must stay paired in this order. Each
                    // remembered slot sits in its own keyed group, so the two actions are stored
                    // separately.
                    composer2.startGroup(820756532);
                    functions.Function1 function1 = (functions.Function1) this.currentUser;
                    boolean changed = composer2.changed(function1) | composer2.changed(competition);
                    Object rememberedValue = composer2.rememberedValue();
                    // The action is rebuilt only when the callback or the competition changed, or
                    // when the slot still holds EmptyValue on first composition. Otherwise the
                    // stored instance is reused, so the card receives the same object across
                    // recompositions.
                    if (changed || rememberedValue == EmptyValue.INSTANCE) {
                        rememberedValue = new CompetitionSelectAction(function1, competition, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    functions.Function0 function0 = (functions.Function0) rememberedValue;
                    composer2.endGroup(false);
                    composer2.startGroup(820756614);
                    boolean changed2 = composer2.changed(function1) | composer2.changed(competition);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == EmptyValue.INSTANCE) {
                        rememberedValue2 = new CompetitionSelectAction(function1, competition, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    functions.Function0 function02 = (functions.Function0) rememberedValue2;
                    composer2.endGroup(false);
                    // Both actions forward competition.id to the same callback, because
                    // CompetitionSelectAction treats cases 0 and 1 alike.
                    CompetitionCards.CompetitionCard(competition, function0, function02, null, composer2, 0);
                    DividerComposable.Divider(null, 0.5f, ColorUtils.withAlpha(0.35f, ThemeColors.baseColor), composer2, 432, 1);
                    composer2.endGroup(false);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }

}
