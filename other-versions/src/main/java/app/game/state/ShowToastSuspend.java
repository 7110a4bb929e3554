/*
 * Coroutine body that shows one of two toasts depending on the current room state. ReadyState,
 * LeftRoomState and TournamentDetailState show the first message, ForfeitState and ErrorState show
 * the second, and any other value shows none.
 */
package app.game.state;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import app.ui.ToastHelper;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ShowToastSuspend extends SuspendLambda implements Function2 {
   public final Context context;
   public final MutableState stateFlow;

   public ShowToastSuspend(Context context, MutableState stateFlow, Continuation continuation) {
      super(2, continuation);
      this.context = context;
      this.stateFlow = stateFlow;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ShowToastSuspend(this.context, this.stateFlow, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs the body straight through on a fresh copy, since it never suspends.
      ShowToastSuspend lambda = (ShowToastSuspend)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      RoomState value = (RoomState)this.stateFlow.getValue();
      boolean isReady = Intrinsics.areEqual(value, ReadyState.INSTANCE);
      boolean matched = true;
      // A TournamentDetailState counts as lobby whatever its competition id, because it is tested
      // by type, while the singletons are tested by equality.
      boolean isLobby = (isReady ? true : Intrinsics.areEqual(value, LeftRoomState.INSTANCE)) ? true : value instanceof TournamentDetailState;
      Context appContext = this.context;
      if(isLobby) {
         ToastHelper.show(appContext, 2131623937);
      } else if(!Intrinsics.areEqual(value, ForfeitState.INSTANCE) ? Intrinsics.areEqual(value, ErrorState.INSTANCE) : matched) {
         ToastHelper.show(appContext, 2131623936);
      }

      return Unit.INSTANCE;
   }
}
