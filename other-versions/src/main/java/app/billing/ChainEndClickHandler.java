/*
 * Zero-argument callback that reports a chain end to an optional listener. The end it reports
 * depends on a variant number fixed at construction. Variants 0 and 1 send ChainEnd.HEAD, variant
 * 2 sends ChainEnd.TAIL, and any other value sends ScreenDefaults.Default.
 */
package app.billing;

import com.valdaren.core.model.ChainEnd;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import node.ScreenDefaults;

public final class ChainEndClickHandler extends Lambda implements Function0 {
    public final Function1 onEnd;
    public final int variant;

    /**
     * The variant picks the switch branch in invoke, and onEnd receives the chosen end.
     */
    public ChainEndClickHandler(int variant, Function1 onEnd) {
        super(0);
        this.variant = variant;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function1 function1 = this.onEnd;
                // A null listener is accepted for variants 0 to 2 and turns the call into a no-op
                // that still returns Unit.
                if (function1 != null) {
                    function1.invoke(ChainEnd.HEAD);
                }
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = this.onEnd;
                if (function12 != null) {
                    function12.invoke(ChainEnd.HEAD);
                }
                return Unit.INSTANCE;
            // Variant 2 is the only branch that reports the tail end.
            case 2:
                Function1 function13 = this.onEnd;
                if (function13 != null) {
                    function13.invoke(ChainEnd.TAIL);
                }
                return Unit.INSTANCE;
            default:
                this.onEnd.invoke(ScreenDefaults.Default);
                return Unit.INSTANCE;
        }
    }
}
