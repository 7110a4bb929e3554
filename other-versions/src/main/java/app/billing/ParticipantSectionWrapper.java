package app.billing;

import lambdas.ActionLambda;

import app.game.state2.MatchOver;

import core.Unit;

import functions.Function0;
import functions.Function2;

import jvm.ContinuationBase;

import runtime.ComposeUtils;
import runtime.Composer;

import screens.Screens;

public final class ParticipantSectionWrapper extends ContinuationBase implements Function2 {
    public final ActionLambda pageScope;
    public final MatchOver participant;
    public final String currentUserName;
    public final int changedFlags;
    public final String otherUserName;
    public final String secondaryText;
    public final String tertiaryText;
    public final Function0 onToggle;

    public ParticipantSectionWrapper(MatchOver participant, String currentUserName, String otherUserName, String secondaryText, String tertiaryText, ActionLambda pageScope, Function0 onToggle, int traversed) {
        super(2);
        this.participant = participant;
        this.currentUserName = currentUserName;
        this.otherUserName = otherUserName;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.pageScope = pageScope;
        this.onToggle = onToggle;
        this.changedFlags = traversed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        int it = number.intValue();
        MatchOver matchOver = this.participant;
        String str = this.currentUserName;
        String str2 = this.otherUserName;
        String str3 = this.secondaryText;
        String str4 = this.tertiaryText;
        Screens.participantSection(matchOver, str, str2, str3, str4, this.pageScope, this.onToggle, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
