package app.game.state;

import androidx.compose.runtime.MutableState;

import app.online.OnlineGameViewModel;

import com.valdaren.app.net.DominoWebSocketClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import t3.I_2;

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
         Boolean hidden = Boolean.FALSE;
         I_2 dialogVisible = model.dialogVisible;
         dialogVisible.j(null, hidden);
         model.leaveCurrentMatch();
         ReadyState ready = ReadyState.INSTANCE;
         this.statusState.setValue(ready);
         return Unit.INSTANCE;
      }
      default: {
         this.statusState.setValue(Boolean.FALSE);
         OnlineGameViewModel model = this.viewModel;
         Boolean loading = Boolean.TRUE;
         I_2 isLoading = model.isLoading;
         isLoading.j(null, loading);
         I_2 loadingMessage = model.loadingMessage;
         loadingMessage.j(null, "Criando sala...");
         Integer initialCount = 0;
         I_2 waitCounter = model.waitCounter;
         waitCounter.j(null, initialCount);
         DominoWebSocketClient client = model.webSocketClient;
         client.connect(model.token);
         String playerName = (String)model.playerName.getValue();
         client.createRoom("DRAW", 100, model.playerId, playerName);
         return Unit.INSTANCE;
      }
      }
   }
}
