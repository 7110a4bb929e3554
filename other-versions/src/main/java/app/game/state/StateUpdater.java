/*
 * Small state-setting action whose effect is chosen by kind; the value types in its two states
 * differ per kind. Kind 0 reads a GameUiState and switches the second state to ErrorState only
 * while the game is IN_PROGRESS. Kinds 1 and 2 set the flag to false or true and clear the second
 * state to null. Kind 3 and every other value set the flag false and the second state true.
 */
package app.game.state;

import androidx.compose.runtime.MutableState;

import com.valdaren.app.ui.state.GameUiState;
import com.valdaren.app.ui.state.GameUiStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateUpdater extends Lambda implements Function0 {
   public final int kind;
   public final MutableState flagState;
   public final MutableState secondaryState;

   public StateUpdater(MutableState flagState, MutableState secondaryState, int kind) {
      super(0);
      this.kind = kind;
      this.flagState = flagState;
      this.secondaryState = secondaryState;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // Here flagState must hold a GameUiState, or the cast fails.
         if(((GameUiState)this.flagState.getValue()).getStatus() == GameUiStatus.IN_PROGRESS) {
            this.secondaryState.setValue(ErrorState.INSTANCE);
         }
         return Unit.INSTANCE;
      case 1: {
         this.flagState.setValue(Boolean.FALSE);
         this.secondaryState.setValue(null);
         return Unit.INSTANCE;
      }
      case 2: {
         this.flagState.setValue(Boolean.TRUE);
         this.secondaryState.setValue(null);
         return Unit.INSTANCE;
      }
      case 3: {
         this.flagState.setValue(Boolean.FALSE);
         this.secondaryState.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      }
      // Kinds 3, 4, 5 and the default make the same writes, so any kind outside 0 to 2, negatives
      // included, behaves like kind 3.
      case 4:
         this.flagState.setValue(Boolean.FALSE);
         this.secondaryState.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      case 5: {
         this.flagState.setValue(Boolean.FALSE);
         this.secondaryState.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      }
      default: {
         this.flagState.setValue(Boolean.FALSE);
         this.secondaryState.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      }
      }
   }
}
