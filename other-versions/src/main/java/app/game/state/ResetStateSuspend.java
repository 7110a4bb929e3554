/*
 * Coroutine body that keeps the room state in line with the game status read from gameState. If
 * the game is running while the room shows ReadyState, the room switches to ErrorState. An
 * ErrorState room returns to ReadyState once the game is IDLE or FAILED. Any other combination
 * leaves the room state untouched.
 */
package app.game.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.valdaren.app.ui.state.GameUiState;
import com.valdaren.app.ui.state.GameUiStatus;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ResetStateSuspend extends SuspendLambda implements Function2 {

   public final MutableState gameState;
   public final MutableState stateFlow;

   public ResetStateSuspend(MutableState gameState, MutableState stateFlow, Continuation continuation) {
      super(2, continuation);
      this.gameState = gameState;
      this.stateFlow = stateFlow;
   }

   /**
    * Each launch gets a new instance that shares the same two state holders.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ResetStateSuspend(this.gameState, this.stateFlow, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The body never suspends, so invoke runs it to completion on a fresh copy and returns Unit
      // directly.
      ResetStateSuspend lambda = (ResetStateSuspend)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure result.
      ResultKt.throwOnFailure(result);
      State game = this.gameState;
      GameUiStatus status = ((GameUiState)game.getValue()).getStatus();
      GameUiStatus inProgress = GameUiStatus.IN_PROGRESS;
      ErrorState error = ErrorState.INSTANCE;
      ReadyState ready = ReadyState.INSTANCE;
      MutableState roomState = this.stateFlow;
      // For example, status IN_PROGRESS with room ReadyState yields ErrorState. Status IN_PROGRESS
      // with room ErrorState matches neither branch and stays ErrorState.
      if(status == inProgress && Intrinsics.areEqual((RoomState)roomState.getValue(), ready)) {
         roomState.setValue(error);
      } else if(Intrinsics.areEqual((RoomState)roomState.getValue(), error) && (((GameUiState)game.getValue()).getStatus() == GameUiStatus.IDLE
            || ((GameUiState)game.getValue()).getStatus() == GameUiStatus.FAILED)) {
         // For example, room ErrorState with status FAILED yields ReadyState.
         roomState.setValue(ready);
      }

      return Unit.INSTANCE;
   }
}
