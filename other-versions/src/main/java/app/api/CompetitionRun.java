/*
 * Immutable value holder for one competition run: its id, ticket number, progress counters, score,
 * duration in milliseconds, status and start and completion time strings. equals compares all ten
 * fields and hashCode mixes all ten, so two runs with identical data behave as the same key in
 * maps and sets. toString prints the fields in constructor order.
 */
package app.api;

public final class CompetitionRun {
    public final String completedAt;
    public final long durationMs;
    public final int phase;
    public final String runId;
    public final String startedAt;
    public final String status;
    public final int ticketNumber;
    public final int totalScore;
    public final int wins;
    public final int accumulatedMargin;

    /**
     * Arguments must follow this parameter order, which differs from the order the fields are
     * declared in. For example, ticketNumber comes before phase, and accumulatedMargin comes after
     * wins.
     */
    public CompetitionRun(String runId, int ticketNumber, int phase, int wins, int accumulatedMargin, int totalScore, long durationMs, String status, String startedAt, String completedAt) {
        this.runId = runId;
        this.ticketNumber = ticketNumber;
        this.phase = phase;
        this.wins = wins;
        this.accumulatedMargin = accumulatedMargin;
        this.totalScore = totalScore;
        this.durationMs = durationMs;
        this.status = status;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompetitionRun)) {
            return false;
        }
        CompetitionRun competitionRun = (CompetitionRun) other;
        // The four string fields are compared through h3.i.a, while the int and long fields use
        // plain !=.
        if (!h3.i.a(this.runId, competitionRun.runId)) {
            return false;
        }
        if (this.ticketNumber != competitionRun.ticketNumber) {
            return false;
        }
        if (this.phase != competitionRun.phase) {
            return false;
        }
        if (this.wins != competitionRun.wins) {
            return false;
        }
        if (this.accumulatedMargin != competitionRun.accumulatedMargin) {
            return false;
        }
        if (this.totalScore != competitionRun.totalScore) {
            return false;
        }
        if (this.durationMs != competitionRun.durationMs) {
            return false;
        }
        if (!h3.i.a(this.status, competitionRun.status)) {
            return false;
        }
        if (!h3.i.a(this.startedAt, competitionRun.startedAt)) {
            return false;
        }
        if (!h3.i.a(this.completedAt, competitionRun.completedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field. With a runId hash of 1 and
        // ticketNumber 2, the first step gives 1*31+2 = 33. runId and status are dereferenced
        // directly, so a null in either throws NullPointerException. Long.hashCode folds
        // durationMs into an int; 5000 stays 5000.
        int hashCode = ((((((((((((((this.runId.hashCode() * 31) + this.ticketNumber) * 31) + this.phase) * 31) + this.wins) * 31) + this.accumulatedMargin) * 31) + this.totalScore) * 31) + Long.hashCode(this.durationMs)) * 31) + this.status.hashCode()) * 31;
        String str = this.startedAt;
        // startedAt and completedAt may be null and then add 0 instead of their hash.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.completedAt;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // runId is labelled "id" in this text, unlike the field name.
        return "CompetitionRun(id=" + this.runId + ", ticketNumber=" + this.ticketNumber + ", phase=" + this.phase + ", wins=" + this.wins + ", accumulatedMargin=" + this.accumulatedMargin + ", totalScore=" + this.totalScore + ", durationMs=" + this.durationMs + ", status=" + this.status + ", startedAt=" + this.startedAt + ", completedAt=" + this.completedAt + ")";
    }
}
