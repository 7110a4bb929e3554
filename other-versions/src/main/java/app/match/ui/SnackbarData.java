/*
 * Pairs the visuals of a message with the continuation of the coroutine waiting on it, and dismiss
 * can release that caller. Equality requires the exact same class; it compares visuals through
 * h3.i.a and continuations with equals. hashCode combines the two as 31 * visuals hash +
 * continuation hash.
 */
package app.match.ui;

import G.A0_2;

public final class SnackbarData {

    public final SnackbarVisuals visuals;
    public final q3.f_2 continuation;

    public SnackbarData(SnackbarVisuals visuals, q3.f_2 continuation) {
        this.visuals = visuals;
        this.continuation = continuation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            Class cls = other.getClass();
            if (SnackbarData.class == cls) {
                SnackbarData request = (SnackbarData)other;
                if (!h3.i.a(this.visuals, request.visuals)) {
                    return false;
                } else {
                    return this.continuation.equals(request.continuation);
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = this.visuals.hashCode();
        result = 31 * result + this.continuation.hashCode();
        return result;
    }

    // Resumes the waiting caller with Dismissed while it is still active.
    public final void dismiss() {
        q3.f_2 c = this.continuation;
        // Throws NullPointerException here if continuation is null, before the state lookup.
        c.getClass();
        // Resumes only when the value read through q3.f_2.r for c is a q3.i0_2. Otherwise dismiss
        // returns without doing anything.
        if (q3.f_2.r.get(c) instanceof q3.i0_2) {
            c.resumeWith(A0_2.Dismissed);
        }
    }
}
