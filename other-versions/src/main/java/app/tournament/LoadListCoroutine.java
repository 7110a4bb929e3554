/*
 * Runs a one-shot coroutine body that triggers TournamentViewModel.loadList. invoke builds a fresh
 * instance via create for the given scope and continuation, then runs invokeSuspend with Unit.
 * invokeSuspend rethrows a failed resume value through throwOnFailure and otherwise calls
 * loadList. loadList marks the list as loading and launches its own fetch coroutine.
 */
package app.tournament;

import base.Unit;

import concurrency.CoroutineScope;

import intrinsics.CoroutineSingletons;

import results.ResultKt;

public final class LoadListCoroutine extends continuations.DurationCallback implements functions.Function2 {

    public final TournamentViewModel viewModel;

    public LoadListCoroutine(TournamentViewModel tournamentViewModel, coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = tournamentViewModel;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        return new LoadListCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadListCoroutine creation = (LoadListCoroutine) create((CoroutineScope) obj, (coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        creation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.loadList();
        return Unit.INSTANCE;
    }

}
