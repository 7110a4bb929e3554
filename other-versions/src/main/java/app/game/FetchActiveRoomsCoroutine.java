/*
 * A coroutine body that, when the showActive state is true, marks the view model's active-rooms
 * loading flow as true and asks the socket to fetch active rooms, with an OnlineStateHandler
 * tagged 1 as the callback. invoke builds a fresh instance through create and runs invokeSuspend
 * once. create copies the captured state and view model, so each launch gets its own continuation.
 * Nothing in the body suspends, so it finishes in one step and returns Unit.
 */
package app.game;

import app.online.OnlineGameViewModel;
import app.online.OnlineStateHandler;

import base.Unit;

import coroutines.Continuation;

import flow.StateFlowImpl;

import functions.Function2;

import intrinsics.CoroutineState;

import results.ResultChecks;

import runtime.MutableState;

import scope.CoroutineScope;

import suspending.SuspendLambda;

public final class FetchActiveRoomsCoroutine extends SuspendLambda implements Function2 {
    public final OnlineGameViewModel viewModel;
    public final MutableState showActive;

    public FetchActiveRoomsCoroutine(MutableState showActive, OnlineGameViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.showActive = showActive;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FetchActiveRoomsCoroutine coroutine = (FetchActiveRoomsCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows any failure handed in as the resume result before any work is done.
        ResultChecks.throwOnFailure(result);
        // When showActive is false nothing is fetched and the loading flag keeps its current
        // value.
        if (((Boolean) showActive.getValue()).booleanValue()) {
            OnlineGameViewModel viewModel = this.viewModel;
            Boolean bool = Boolean.TRUE;
            StateFlowImpl loading = viewModel.activeRoomsLoading;
            loading.getClass();
            // Loading is set to true before the request is issued, so it is already raised while
            // the request is in flight.
            loading.updateState(null, bool);
            viewModel.socket.fetchActiveRooms(new OnlineStateHandler(viewModel, 1));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FetchActiveRoomsCoroutine(showActive, viewModel, completion);
    }
}
