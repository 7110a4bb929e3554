package app.tournament;

import app.api.Competition;

import base.Unit;

public final class CompetitionSelectAction extends support.ContinuationBase implements functions.Function0 {

    public final int caseId;
    public final functions.Function1 onSelect;
    public final Competition competition;

    public CompetitionSelectAction(functions.Function1 function1, Competition competition, int i) {
        super(0);
        this.caseId = i;
        this.onSelect = function1;
        this.competition = competition;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                String str = this.competition.id;
                this.onSelect.invoke(str);
                return Unit.INSTANCE;
            default:
                String str2 = this.competition.id;
                this.onSelect.invoke(str2);
                return Unit.INSTANCE;
        }
    }

}
