package app.billing;

public final class TextContent extends support.ContinuationBase implements functions.Function2 {
    public final int kind;
    public final int $$changed;
    public final ui.Modifier $modifier;
    public final String $text;

    public TextContent(ui.Modifier modifier, String text, int changed) {
        super(2);
        this.kind = 0;
        this.$modifier = modifier;
        this.$text = text;
        this.$$changed = changed;
    }

    /**
     * The parameter order differs from the first constructor: text comes before modifier.
     */
    public TextContent(String text, ui.Modifier modifier, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.$text = text;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override  // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updatedFlags;
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                updatedFlags = runtime.ComposeUtils.updateChangedFlags($$changed | 1);
                util.UiUtils.titleText(updatedFlags, composer, $modifier, $text);
                return core.Unit.INSTANCE;
            case 1:
                updatedFlags = runtime.ComposeUtils.updateChangedFlags($$changed | 1);
                helpers.ResponseUtil.namedText(updatedFlags, composer, $modifier, $text);
                return core.Unit.INSTANCE;
            default:
                updatedFlags = runtime.ComposeUtils.updateChangedFlags($$changed | 1);
                domino.TileComposables.labelText(updatedFlags, composer, $modifier, $text);
                return core.Unit.INSTANCE;
        }
    }
}
