/*
 * Click handler that leaves the current room screen or steps back from it, choosing its behavior
 * by kind. Kind 0 always tells the adapter to leave the game. It then resets the room state to
 * ReadyState unless the view model reports a tournament in progress. Any other kind walks one step
 * back through the room states held in statusState.
 */
package app.game.state;

import androidx.compose.runtime.MutableState;

import app.online.OnlineGameViewModel;

import com.valdaren.app.ui.state.OnlineGameAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import t3.I_2;

public final class LeaveGameAction extends Lambda implements Function0 {
   public final int kind;
   public final OnlineGameAdapter adapter;
   public final OnlineGameViewModel viewModel;
   public final MutableState statusState;

   public LeaveGameAction(OnlineGameAdapter adapter, OnlineGameViewModel viewModel, MutableState statusState, int kind) {
      super(0);
      this.kind = kind;
      this.adapter = adapter;
      this.viewModel = viewModel;
      this.statusState = statusState;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.adapter.onLeaveGame();
         // While the tournament flag is true, the current room state is kept as it is.
         if(!((Boolean)((I_2)this.viewModel.inTournament.l).getValue()).booleanValue()) {
            this.statusState.setValue(ReadyState.INSTANCE);
         }

         return Unit.INSTANCE;
      default: {
         MutableState state = this.statusState;
         // This branch expects statusState to hold a RoomState, and the cast fails on any other
         // value.
         RoomState value = (RoomState)state.getValue();
         boolean isTournamentDetail = value instanceof TournamentDetailState;
         LeftRoomState leftRoom = LeftRoomState.INSTANCE;
         // The transitions are as follows. TournamentDetailState goes to LeftRoomState.
         // LeftRoomState and ForfeitState go to ReadyState. ErrorState first leaves the game, then
         // goes to ReadyState unless a tournament is active.
         if(isTournamentDetail) {
            state.setValue(leftRoom);
         } else {
            boolean isLeftRoom = Intrinsics.areEqual(value, leftRoom);
            ReadyState ready = ReadyState.INSTANCE;
            if(isLeftRoom) {
               state.setValue(ready);
            } else if(Intrinsics.areEqual(value, ErrorState.INSTANCE)) {
               this.adapter.onLeaveGame();
               if(!((Boolean)((I_2)this.viewModel.inTournament.l).getValue()).booleanValue()) {
                  state.setValue(ready);
               }
            } else if(Intrinsics.areEqual(value, ForfeitState.INSTANCE)) {
               state.setValue(ready);
            } else {
               // ReadyState, like any value not matched above, leaves the state unchanged.
               Intrinsics.areEqual(value, ready);
            }
         }

         return Unit.INSTANCE;
      }
      }
   }
}
