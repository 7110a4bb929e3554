package app.billing;

import java.util.List;

public final class HandContentLambda extends support.ContinuationBase implements functions.Function2 {

    public final int kind;
    /**
     * Holds either a List or an api.ApiCard; invoke casts it according to kind, so a card with
     * kind 0 or 1, or a list with kind 2, throws ClassCastException.
     */
    public final Object content;
    public final boolean enabled;
    /**
     * On the hand path these are the changed flags; on the card path they are passed as the last
     * argument, and index supplies the changed flags instead.
     */
    public final int flags;
    public final int index;
    public final ui.Modifier modifier;
    public final boolean showBack;

    public HandContentLambda(int index, boolean enabled, ui.Modifier modifier, List list, boolean showBack, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.index = index;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = list;
        this.showBack = showBack;
        this.flags = flags;
    }

    public HandContentLambda(api.ApiCard apiCard, boolean enabled, boolean showBack, ui.Modifier modifier, int index, int flags) {
        super(2);
        this.kind = 2;
        this.content = apiCard;
        this.enabled = enabled;
        this.showBack = showBack;
        this.modifier = modifier;
        this.index = index;
        this.flags = flags;
    }

    @Override  // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updatedFlags;
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.flags | 1);
                domino.TileComposables.tileHand(this.index, this.enabled, this.modifier, (List) this.content, this.showBack, composer, updatedFlags);
                return core.Unit.INSTANCE;
            case 1:
                updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.flags | 1);
                domino.TileComposables.tileHand(this.index, this.enabled, this.modifier, (List) this.content, this.showBack, composer, updatedFlags);
                return core.Unit.INSTANCE;
            default:
                // On this path index, not flags, is fed to updateChangedFlags with the low bit
                // set, so index 4 becomes 5 before the update.
                updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.index | 1);
                helpers.ResponseUtil.apiCard((api.ApiCard) this.content, this.enabled, this.showBack, this.modifier, composer, updatedFlags, this.flags);
                return core.Unit.INSTANCE;
        }
    }
}
