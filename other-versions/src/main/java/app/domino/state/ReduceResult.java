/*
 * Pairs a GameState with a list of events. Both parts are required to be non-null and both take
 * part in equality, hashing and the text form.
 */
package app.domino.state;

import java.util.List;

import runtime.KotlinIntrinsics;

public final class ReduceResult {
    public final GameState state;
    public final List events;

    public ReduceResult(GameState state, List events) {
        KotlinIntrinsics.checkNotNullParameter("state", state);
        KotlinIntrinsics.checkNotNullParameter("events", events);
        this.state = state;
        this.events = events;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReduceResult)) return false;
        ReduceResult other = (ReduceResult) o;
        if (!KotlinIntrinsics.areEqual(this.state, other.state)) return false;
        if (!KotlinIntrinsics.areEqual(this.events, other.events)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // State hash times 31 plus the events hash; for example, hashes 1 and 1 give 32. A result
        // with the same state but a different event list therefore compares unequal.
        return this.events.hashCode() + (this.state.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReduceResult(state=");
        sb.append(this.state);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(")");
        return sb.toString();
    }
}
