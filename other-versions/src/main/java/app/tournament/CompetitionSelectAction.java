/*
 * Zero-argument click action that passes the captured competition's id to the onSelect callback
 * and returns Unit. caseId is stored, but both switch branches make the same call, so instances
 * built with 0 or 1 behave alike.
 */
package app.tournament;

import app.api.Competition;

import base.Unit;

public final class CompetitionSelectAction extends support.ContinuationBase implements functions.Function0 {

    public final int caseId;
    public final functions.Function1 onSelect;
    public final Competition competition;

    public CompetitionSelectAction(functions.Function1 onSelect, Competition competition, int caseId) {
        super(0);
        this.caseId = caseId;
        this.onSelect = onSelect;
        this.competition = competition;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                this.onSelect.invoke(this.competition.id);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.competition.id);
                return Unit.INSTANCE;
        }
    }

}
