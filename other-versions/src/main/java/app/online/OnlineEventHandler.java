/*
 * Handles two-argument callbacks for OnlineGameViewModel, with the handlerId fixed at construction
 * picking the branch: 0 treats the pair as a start rejection, 1 as an authentication result, and
 * any other id as a search status update. Each branch casts its arguments to String or Boolean,
 * passes values into the view model's source fields and returns T2.k_2.a.
 */
package app.online;

import androidx.lifecycle.ViewModelKt;

import com.valdaren.app.net.MatchFoundData;
import com.valdaren.app.net.NoHumanOfferData;

import q3.x_2;

import t3.I_2;

public final class OnlineEventHandler extends h3.j_2 implements g3.e {
    public final int handlerId;
    public final OnlineGameViewModel viewModel;

    public OnlineEventHandler(OnlineGameViewModel onlineGameViewModel, int handlerId) {
        super(2);
        this.handlerId = handlerId;
        this.viewModel = onlineGameViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        final String message;
        switch (this.handlerId) {
            case 0:
                String reason = (String) obj;
                String detail = (String) obj2;
                h3.i.e("reason", reason);
                h3.i.e("msg", detail);
                OnlineGameViewModel onlineGameViewModel = this.viewModel;
                I_2 mutableValue = onlineGameViewModel.searchingSource;
                Boolean boxBoolean = Boolean.FALSE;
                mutableValue.getClass();
                // Whatever the reason, searchingSource gets FALSE and the game id, match-found and
                // no-human-offer sources get null before the message is chosen.
                mutableValue.j((Object) null, boxBoolean);
                onlineGameViewModel.currentGameIdSource.i((String) null);
                onlineGameViewModel.matchFoundSource.i((MatchFoundData) null);
                onlineGameViewModel.noHumanOfferSource.i((NoHumanOfferData) null);
                // Four codes map to fixed Portuguese texts; any other falls to default, so reason
                // "TIMEOUT" with detail "no seat" gives "Falha ao iniciar partida: no seat".
                switch (reason) {
                    case "INSUFFICIENT_FUNDS":
                        message = "Saldo insuficiente para entrar nesta mesa.";
                        break;
                    case "ROOM_FULL":
                        message = "A sala já está cheia.";
                        break;
                    case "REAL_TABLES_PAUSED":
                        message = "Mesas com aposta estão temporariamente em manutenção.";
                        break;
                    case "BET_LIMIT_EXCEEDED":
                        message = "Limite de aposta excedido.";
                        break;
                    default:
                        message = "Falha ao iniciar partida: ".concat(detail);
                        break;
                }
                onlineGameViewModel.errorSource.i(message);
                // A ClearRejectionErrorJob built with the same message is handed to x_2.p with the
                // viewModelScope, which androidx cancels when the view model is cleared.
                x_2.p(ViewModelKt.getViewModelScope(onlineGameViewModel), null, null, new ClearRejectionErrorJob(onlineGameViewModel, message, null), 3);
                return T2.k_2.a;
            case 1:
                Boolean success = (Boolean) obj;
                String authError = (String) obj2;
                // Unboxing makes a null success throw NullPointerException; errorSource is written
                // only when success is false and the reason text is non-null.
                if (!success.booleanValue() && authError != null) {
                    this.viewModel.errorSource.i("Falha na autenticação: ".concat(authError));
                }
                return T2.k_2.a;
            default:
                String statusText = (String) obj;
                String notice = (String) obj2;
                h3.i.e("msg", statusText);
                OnlineGameViewModel onlineGameViewModel2 = this.viewModel;
                I_2 mutableValue2 = onlineGameViewModel2.searchingSource;
                Boolean boxBoolean2 = Boolean.TRUE;
                mutableValue2.getClass();
                mutableValue2.j((Object) null, boxBoolean2);
                I_2 mutableValue3 = onlineGameViewModel2.searchStatusSource;
                mutableValue3.getClass();
                mutableValue3.j((Object) null, statusText);
                // A null notice leaves notificationSource as it was; searching and status text are
                // set regardless.
                if (notice != null) {
                    I_2 mutableValue4 = onlineGameViewModel2.notificationSource;
                    mutableValue4.getClass();
                    mutableValue4.j((Object) null, notice);
                }
                return T2.k_2.a;
        }
    }
}
