/*
 * Extracts one key field from one of three model types. Each shared instance is a one-argument
 * function whose case number decides the expected input type. invoke casts the argument, rejects
 * null and returns that field.
 */
package app.tournament;

import app.api.Competition;
import app.api.CompetitionRun;
import app.api.LeaderboardEntry;

import base.Unit;

import support.KotlinIntrinsics;

public final class FieldSelector extends support.ContinuationBase implements functions.Function1 {

    /**
     * idSelector maps CompetitionRun to runId and labelSelector maps LeaderboardEntry to
     * playerName. detailSelector, with case 2, falls to default and maps Competition to id.
     * Passing any other type throws ClassCastException from the cast.
     */
    public static final FieldSelector idSelector = new FieldSelector(1, 0);
    public static final FieldSelector labelSelector = new FieldSelector(1, 1);
    public static final FieldSelector detailSelector = new FieldSelector(1, 2);
    public final int caseId;

    public FieldSelector(int i, int i2) {
        super(i);
        this.caseId = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0:
                CompetitionRun competitionRun = (CompetitionRun) obj;
                KotlinIntrinsics.checkNotNullParameter("it", competitionRun);
                return competitionRun.runId;
            case 1:
                LeaderboardEntry leaderboardEntry = (LeaderboardEntry) obj;
                KotlinIntrinsics.checkNotNullParameter("it", leaderboardEntry);
                return leaderboardEntry.playerName;
            default:
                Competition competition = (Competition) obj;
                KotlinIntrinsics.checkNotNullParameter("it", competition);
                return competition.id;
        }
    }

}
