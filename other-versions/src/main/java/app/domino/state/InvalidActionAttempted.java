/*
 * Event that carries a message about an action attempt. The message is required to be non-null and
 * is the only field behind equality, hashing and the text form.
 */
package app.domino.state;

import com.google.android.gms.internal.ads.d1_2;

import runtime.KotlinIntrinsics;

public final class InvalidActionAttempted implements GameEvent {
    public final String message;

    public InvalidActionAttempted(String message) {
        KotlinIntrinsics.checkNotNullParameter("message", message);
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InvalidActionAttempted)) return false;
        InvalidActionAttempted other = (InvalidActionAttempted) o;
        if (!KotlinIntrinsics.areEqual(this.message, other.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the message's own hash, which keeps it consistent with equals since equals
        // compares only the message.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return d1_2.k(new StringBuilder("InvalidActionAttempted(message="), this.message, ")");
    }
}
