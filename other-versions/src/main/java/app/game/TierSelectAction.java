/*
 * The click action for a tier entry: when enabled, it passes the option to onSelect and then calls
 * onDone; when disabled, it does nothing. TierListItemContent creates and remembers it with the
 * option's selectable flag.
 */
package app.game;

import app.ui.compose.TierSelectHandler;

import base.Unit;

import functions.Function0;

import jvm.ContinuationBase;

public final class TierSelectAction extends ContinuationBase implements Function0 {
    public final boolean enabled;
    public final Function0 onDone;
    public final TableTierOption option;
    public final TierSelectHandler onSelect;

    public TierSelectAction(boolean enabled, TierSelectHandler onSelect, TableTierOption option, Function0 onDone) {
        super(0);
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.option = option;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            // onSelect runs before onDone, so the selection is delivered before the done callback
            // fires.
            this.onSelect.invoke(this.option);
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
