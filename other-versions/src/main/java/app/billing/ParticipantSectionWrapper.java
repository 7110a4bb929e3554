/*
 * Captures the arguments of Screens.participantSection and calls it again with the Composer it is
 * invoked with. This lets the section be re-run with the same match result, names, texts and
 * callbacks. The eight stored values are passed in the order the constructor takes them.
 * changedFlags first gets bit 0 set and then goes through updateChangedFlags.
 */
package app.billing;

import app.game.GameActionLambda;

import app.domino.state.MatchOver;

import core.Unit;

import functions.Function0;
import functions.Function2;

import jvm.ContinuationBase;

import runtime.ComposeUtils;
import runtime.Composer;

import screens.Screens;

public final class ParticipantSectionWrapper extends ContinuationBase implements Function2 {
    public final GameActionLambda pageScope;
    public final MatchOver participant;
    public final String currentUserName;
    public final int changedFlags;
    public final String otherUserName;
    public final String secondaryText;
    public final String tertiaryText;
    public final Function0 onToggle;

    public ParticipantSectionWrapper(MatchOver participant, String currentUserName, String otherUserName, String secondaryText, String tertiaryText, GameActionLambda pageScope, Function0 onToggle, int changedFlags) {
        super(2);
        this.participant = participant;
        this.currentUserName = currentUserName;
        this.otherUserName = otherUserName;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.pageScope = pageScope;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, changedFlags 0 reaches updateChangedFlags as 1. The stored field itself is
        // never modified, so every call passes the same input.
        Screens.participantSection(this.participant, this.currentUserName, this.otherUserName, this.secondaryText, this.tertiaryText, this.pageScope, this.onToggle, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
