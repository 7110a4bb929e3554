/*
 * Captures the arguments of one basic text call so it can be rerun with a new composer: invoke
 * takes the composer, ignores the int it is passed, refreshes the single change-flag word and
 * forwards everything to TextComposables.basicText, returning Unit.
 */
package app.ui.compose;

import core.Unit;
import functions.Function1;
import functions.Function2;
import runtime.Lambda;
import state.Composer;
import state.ComposerUtils;
import text.TextStyle;
import ui.Modifier;

public final class BasicTextLambda extends Lambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final int changed;

    public BasicTextLambda(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, int changed) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest flag bit is forced on before the update, so a stored changed of 0 is passed
        // in as 1; unlike the text field lambda there is no second flag word or defaults mask.
        int updatedChanged = ComposerUtils.updateChangedFlags(this.changed | 1);
        TextComposables.basicText(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap,
                this.maxLines, this.minLines, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
