/*
 * Stores a modifier, a count and changed flags, and when invoked with a Composer renders
 * Res.countLabel with them. The flags go through updateChangedFlags with bit 0 set first, so 8
 * becomes 9.
 */
package app.billing;

import common.Res;

import core.Unit;

import functions.Function2;

import jvm.ContinuationBase;

import runtime.ComposeUtils;
import runtime.Composer;

import ui.Modifier;

public final class ModifiedContentWrapper extends ContinuationBase implements Function2 {
    public final int count;
    public final int changedFlags;
    public final Modifier modifier;

    public ModifiedContentWrapper(Modifier modifier, int count, int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int it = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        Res.countLabel(modifier, this.count, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
