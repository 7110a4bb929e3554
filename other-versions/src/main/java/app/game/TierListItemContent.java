/*
 * Composes one entry of the tier list. It takes the TableTierOption at the list index and decides
 * whether it is selectable. It then remembers a TierSelectAction for the click and draws the
 * option with Widgets.tierOption. A casual option is always selectable; any other option is
 * selectable only when nowMillis is at least its stakeCoins. TextSelectionRects creates this
 * content for a LazyColumn and passes in the shared options, value, handler and done callback.
 */
package app.game;

import app.ui.compose.TierSelectHandler;

import base.Unit;

import functions.Function0;
import functions.Function4;

import jvm.ContinuationBase;

import lazy.LazyItemScope;

import runtime.Composer;
import runtime.EmptyValue;

import widgets.Widgets;

import java.util.List;

public final class TierListItemContent extends ContinuationBase implements Function4 {
    public final List options;
    /**
     * Compared against stakeCoins of non-casual options to decide whether each can be selected.
     */
    public final long nowMillis;
    public final Function0 onDone;
    public final TierSelectHandler onSelect;

    public TierListItemContent(List options, long nowMillis, TierSelectHandler onSelect, Function0 onDone) {
        super(4);
        this.options = options;
        this.nowMillis = nowMillis;
        this.onSelect = onSelect;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object p1, Comparable p2, Object p3, Object p4) {
        LazyItemScope itemScope = (LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changedFlags = ((Number) p4).intValue();
        int dirty;
        if ((changedFlags & 14) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Skip when neither the item scope nor the index changed.
        if ((((changedFlags & 112) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index comes from the list and must be within options.
            TableTierOption tableTierOption = (TableTierOption) this.options.get(index);
            composer.startReplaceableGroup(-1508758142);
            boolean selectable;
            if (!tableTierOption.isCasual) {
                // Example: with nowMillis 100, a non-casual tier with stakeCoins 150 is not
                // selectable, and one with stakeCoins 100 is.
                selectable = this.nowMillis >= tableTierOption.stakeCoins;
            } else {
                selectable = true;
            }
            composer.startReplaceableGroup(-1508757909);
            // The click action is rebuilt when selectable, the handler, the option or the done
            // callback changes, and on first composition when nothing is remembered yet.
            boolean invalid = composer.changedBoolean(selectable) | composer.changed(this.onSelect) | composer.changed(tableTierOption) | composer.changed(this.onDone);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == EmptyValue.INSTANCE) {
                remembered = new TierSelectAction(selectable, this.onSelect, tableTierOption, this.onDone);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // Closes the inner group opened for the remembered value; the outer group closes after
            // the widget is drawn.
            composer.end(false);
            Widgets.tierOption(tableTierOption, selectable, onClick, composer, 0);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
