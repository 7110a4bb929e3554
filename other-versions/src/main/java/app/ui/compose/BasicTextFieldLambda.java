/*
 * Holds every argument of one basic text field call so the call can be replayed later with
 * whatever composer it is handed. invoke casts its first argument to a Composer, reads and
 * discards the int in the second, refreshes both change-flag words through
 * ComposerUtils.updateChangedFlags and forwards all stored values, in the same order, to
 * TextComposables.basicTextField, then returns Unit.
 */
package app.ui.compose;

import core.Unit;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import graphics.Brush;
import input.VisualTransformation;
import interaction.MutableInteractionSource;
import runtime.Lambda;
import state.Composer;
import state.ComposerUtils;
import text.TextStyle;
import ui.Modifier;

/**
 * Every field is final and set once in the constructor, so repeated invocations forward identical
 * values and only the composer differs between calls.
 */
public final class BasicTextFieldLambda extends Lambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    /**
     * changed and changed1 are the two flag words given to the original call; invoke never
     * forwards them raw but recomputes them first.
     */
    public final int changed;
    public final int changed1;
    /**
     * defaults goes to basicTextField unchanged, unlike the two flag words.
     */
    public final int defaults;

    public BasicTextFieldLambda(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout,
            MutableInteractionSource interactionSource, Brush cursorBrush, Function3 decorationBox, int changed,
            int changed1, int defaults) {
        // Arity two matches the (composer, int) pair that invoke receives through Function2.
        super(2);
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets its lowest bit forced on before the update, so a changed
        // of 0b100 goes in as 0b101, while changed1 passes through without that bit.
        int updatedChanged = ComposerUtils.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = ComposerUtils.updateChangedFlags(this.changed1);
        // The composer is slotted between decorationBox and the flag words, so this argument order
        // must track basicTextField's parameter list exactly.
        TextComposables.basicTextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly,
                this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines,
                this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox,
                composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
