/*
 * Calls a competition composable again with the captured competition, modifier and flags. Case 0
 * calls CompetitionSection and any other case calls CompetitionSummary. The composer comes from
 * the first argument, and the stored flags go through ComposeUtils.updateChangedFlags with bit 1
 * set.
 */
package app.tournament;

import app.api.Competition;

import base.Unit;

import composition.ComposeUtils;
import composition.Composer;

import modifiers.Modifier;

import screens.ResponseUtil;

public final class TournamentSectionContent extends support.ContinuationBase implements functions.Function2 {

    public final int caseId;
    public final Competition competition;
    public final Modifier modifier;
    public final int flags;

    public TournamentSectionContent(Competition competition, Modifier modifier, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        this.competition = competition;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.caseId) {
            case 0:
                ResponseUtil.CompetitionSection(this.competition, this.modifier, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ResponseUtil.CompetitionSummary(this.competition, this.modifier, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

}
