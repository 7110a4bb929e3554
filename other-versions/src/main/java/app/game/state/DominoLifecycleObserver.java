/*
 * Handles lifecycle events in one of two modes picked by kind. Kind 0 drives the online game's
 * socket client, and every other kind toggles a ForegroundTracker's started flag. The owner is
 * cast without a check, so it must match the mode.
 */
package app.game.state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.ForegroundTracker;
import app.online.OnlineGameViewModel;
import app.online.OnlineStateHandler;

import app.ui.compose.ComposeFactory;

import com.valdaren.app.net.DominoWebSocketClient;

public final class DominoLifecycleObserver implements LifecycleEventObserver {
   public final int kind;
   public final Object owner;

   public DominoLifecycleObserver(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
      switch(this.kind) {
      case 0:
         OnlineGameViewModel viewModel = (OnlineGameViewModel)this.owner;
         int eventIndex = event.ordinal();
         DominoWebSocketClient client = viewModel.webSocketClient;
         // Ordinals 2, 3 and 4 are ON_RESUME, ON_PAUSE and ON_STOP
         switch(eventIndex) {
         // On resume the app is marked foreground. Only when a token is known does it ask the
         // server for the active match and for pending results; with a null token nothing is
         // fetched.
         case 2:
            client.setAppForeground(true);
            String token = viewModel.token;
            if(token != null) {
               client.fetchActiveMatch(token, new ComposeFactory(4, viewModel));
               client.fetchPendingResults(token, new OnlineStateHandler(viewModel, 0));
            }
            break;
         case 3:
         // Pause and stop both mark the app as background, so a stop that follows a pause repeats
         // the same call.
         case 4:
            client.setAppForeground(false);
            break;
         default:
            break;
         }

         return;
      default:
         // Only ON_START and ON_STOP change the flag; every other event leaves it as it was.
         ForegroundTracker tracker = (ForegroundTracker)this.owner;
         if(event == Lifecycle.Event.ON_START) {
            tracker.started = true;
         } else if(event == Lifecycle.Event.ON_STOP) {
            tracker.started = false;
         }
      }
   }
}
