package app.billing;

public final class ClearStateOnChange extends support.ContinuationBase implements functions.Function1 {
    public final int kind;
    public final runtime.MutableState selectedState;
    /**
     * Reset to null on every call, even when the incoming text equals the current one.
     */
    public final runtime.MutableState textState;

    /**
     * The first state argument becomes textState and the second selectedState; swapping them at a
     * call site writes the text into the wrong state.
     */
    public ClearStateOnChange(runtime.MutableState mutableState, runtime.MutableState mutableState2, int kind) {
        super(1);
        this.kind = kind;
        this.textState = mutableState;
        this.selectedState = mutableState2;
    }

    @Override  // functions.Function1
    public final Object invoke(Object obj) {
        // A value that is not a String throws ClassCastException here; a null passes the cast but
        // is rejected by the check that follows.
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                support.KotlinIntrinsics.checkNotNullParameter("it", str);
                // Nothing compares the new string with the old one, so sending the same text again
                // still clears the selection.
                this.textState.setValue(str);
                this.selectedState.setValue(null);
                return core.Unit.INSTANCE;
            case 1:
                support.KotlinIntrinsics.checkNotNullParameter("it", str);
                this.textState.setValue(str);
                this.selectedState.setValue(null);
                return core.Unit.INSTANCE;
            case 2:
                support.KotlinIntrinsics.checkNotNullParameter("it", str);
                this.textState.setValue(str);
                this.selectedState.setValue(null);
                return core.Unit.INSTANCE;
            case 3:
                support.KotlinIntrinsics.checkNotNullParameter("it", str);
                this.textState.setValue(str);
                this.selectedState.setValue(null);
                return core.Unit.INSTANCE;
            case 4:
                support.KotlinIntrinsics.checkNotNullParameter("it", str);
                this.textState.setValue(str);
                this.selectedState.setValue(null);
                return core.Unit.INSTANCE;
            default:
                support.KotlinIntrinsics.checkNotNullParameter("it", str);
                this.textState.setValue(str);
                this.selectedState.setValue(null);
                return core.Unit.INSTANCE;
        }
    }
}
