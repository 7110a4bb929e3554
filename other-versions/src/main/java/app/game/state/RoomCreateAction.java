/*
 * Room action whose behavior depends on kind. Kind 0 passes false to dialogVisible, leaves the
 * current match and resets statusState to ReadyState. Any other kind starts room creation. It sets
 * a Boolean statusState to false, shows a loading message with the wait counter at zero, connects
 * the socket client with the stored token, and requests a new room.
 */
package app.game.state;

import androidx.compose.runtime.MutableState;

import app.online.OnlineGameViewModel;

import com.valdaren.app.net.DominoWebSocketClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoomCreateAction extends Lambda implements Function0 {
   public final int kind;
   public final OnlineGameViewModel viewModel;
   public final MutableState statusState;

   public RoomCreateAction(OnlineGameViewModel viewModel, MutableState statusState, int kind) {
      super(0);
      this.kind = kind;
      this.viewModel = viewModel;
      this.statusState = statusState;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         OnlineGameViewModel model = this.viewModel;
         model.dialogVisible.j(null, Boolean.FALSE);
         model.leaveCurrentMatch();
         this.statusState.setValue(ReadyState.INSTANCE);
         return Unit.INSTANCE;
      }
      default: {
         // In this branch statusState holds a Boolean rather than a RoomState, so the same field
         // carries different value types per kind.
         this.statusState.setValue(Boolean.FALSE);
         OnlineGameViewModel model = this.viewModel;
         model.isLoading.j(null, Boolean.TRUE);
         model.loadingMessage.j(null, "Criando sala...");
         model.waitCounter.j(null, 0);
         DominoWebSocketClient client = model.webSocketClient;
         // connect is called before createRoom on the same client, and both use values read from
         // the view model at click time.
         client.connect(model.token);
         // The room is requested with the fixed arguments "DRAW" and 100, plus the player's id and
         // current display name.
         client.createRoom("DRAW", 100, model.playerId, (String)model.playerName.getValue());
         return Unit.INSTANCE;
      }
      }
   }
}
