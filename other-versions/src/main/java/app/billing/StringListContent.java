/*
 * Composition body that renders StringListKt.StringList with a captured title, items, enabled flag
 * and changed flags. Variant 0 and every other variant make the same call, so the variant does not
 * change what is drawn.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import lists.StringListKt;
import runtime.ComposeUtils;
import runtime.Composer;

import java.util.List;

public final class StringListContent extends Lambda implements Function2 {

    public final List items;
    public final String title;
    public final boolean enabled;
    public final int changed;
    public final int variant;

    /**
     * The constructor's title-first order differs from the field order, and the variant is
     * accepted last.
     */
    public StringListContent(String title, List items, boolean enabled, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.title = title;
        this.items = items;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // The value 1 is ORed into the captured changed flags, which then pass through
                // ComposeUtils.updateChangedFlags, the same as in the default branch.
                StringListKt.StringList(this.title, this.items, this.enabled, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                StringListKt.StringList(this.title, this.items, this.enabled, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
