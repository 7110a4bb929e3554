/*
 * Runs a one-shot coroutine body that asks TournamentViewModel to load one competition. A launcher
 * calls invoke with a CoroutineScope and a continuation. invoke builds a fresh instance through
 * create and then runs invokeSuspend with Unit. invokeSuspend rethrows a failed resume value and
 * otherwise calls loadCompetition with the stored id. create copies both fields, so every run uses
 * the view model and id captured at construction.
 */
package app.tournament;

import base.Unit;

import concurrency.CoroutineScope;

import intrinsics.CoroutineSingletons;

import results.ResultKt;

public final class CompetitionLoadCoroutine extends continuations.DurationCallback implements functions.Function2 {

    public final TournamentViewModel viewModel;
    public final String competitionId;

    public CompetitionLoadCoroutine(TournamentViewModel tournamentViewModel, String competitionId, coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = tournamentViewModel;
        this.competitionId = competitionId;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        return new CompetitionLoadCoroutine(this.viewModel, this.competitionId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompetitionLoadCoroutine creation = (CompetitionLoadCoroutine) create((CoroutineScope) obj, (coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        creation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure has to run first, so that a failed resume value is thrown instead of
        // starting a load.
        ResultKt.throwOnFailure(obj);
        this.viewModel.loadCompetition(this.competitionId);
        return Unit.INSTANCE;
    }

}
