/*
 * Maps each ChainEnd constant's ordinal to a fixed case number, HEAD to 1 and TAIL to 2, filled
 * once when the class loads; slots for any other constant stay 0.
 */
package app.billing;

import com.valdaren.core.model.ChainEnd;

public abstract class ChainEndOrdinals {

    public static final int[] $SwitchMap$com$valdaren$core$model$ChainEnd;

    static {
        int[] ordinals = new int[ChainEnd.values().length];
        // A constant missing at run time throws NoSuchFieldError; catching it lets loading finish
        // with that slot left at 0.
        try {
            ordinals[ChainEnd.HEAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChainEnd.TAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdaren$core$model$ChainEnd = ordinals;
    }
}
