/*
 * Zero-argument callback. Each time it is invoked, it launches a new coroutine in the captured
 * scope that runs a CpfPaymentRequester built from the captured view model, flags, three states
 * and listener. It then returns Unit without waiting for that coroutine.
 */
package app.billing;

import functions.Function0;
import intrinsics.ContinuationBase;
import runtime.MutableState;
import core.Unit;
import app.api.TournamentApi;
import app.game.LaunchInScopeLambda;
import coroutines.CoroutineScope;
import builders.CoroutineBuilders;

public final class TileAnimationLauncher extends ContinuationBase implements Function0 {
   public final CoroutineScope scope;
   public final TournamentApi viewModel;
   public final int changedFlags;
   /**
    * These are handed on as the same MutableState instances, not copies.
    */
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;
   public final LaunchInScopeLambda listener;

   public TileAnimationLauncher(CoroutineScope scope, TournamentApi viewModel, int changedFlags, MutableState firstState, MutableState secondState, MutableState thirdState, LaunchInScopeLambda listener) {
      super(0);
      this.scope = scope;
      this.viewModel = viewModel;
      this.changedFlags = changedFlags;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.listener = listener;
   }

   public final Object invoke() {
      // Each invoke starts its own coroutine; nothing here cancels or merges an earlier one.
      CoroutineBuilders.launch$default(this.scope, null, null, new CpfPaymentRequester(this.viewModel, this.changedFlags, this.firstState, this.secondState, this.thirdState, this.listener, null), 3);
      return Unit.INSTANCE;
   }
}
