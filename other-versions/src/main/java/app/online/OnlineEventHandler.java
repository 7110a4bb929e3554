package app.online;

import androidx.lifecycle.ViewModelKt;

import com.valdaren.app.net.MatchFoundData;
import com.valdaren.app.net.NoHumanOfferData;

import q3.x_2;

import t3.I_2;

public final class OnlineEventHandler extends h3.j_2 implements g3.e {
    public final int handlerId;
    public final OnlineGameViewModel viewModel;

    public OnlineEventHandler(OnlineGameViewModel onlineGameViewModel, int i) {
        super(2);
        this.handlerId = i;
        this.viewModel = onlineGameViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        final String string;
        switch (this.handlerId) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                h3.i.e("reason", str);
                h3.i.e("msg", str2);
                OnlineGameViewModel onlineGameViewModel = this.viewModel;
                I_2 mutableValue = onlineGameViewModel.searchingSource;
                Boolean boxBoolean = Boolean.FALSE;
                mutableValue.getClass();
                mutableValue.j((Object) null, boxBoolean);
                onlineGameViewModel.currentGameIdSource.i((String) null);
                onlineGameViewModel.matchFoundSource.i((MatchFoundData) null);
                onlineGameViewModel.noHumanOfferSource.i((NoHumanOfferData) null);
                switch (str) {
                    case "INSUFFICIENT_FUNDS":
                        string = "Saldo insuficiente para entrar nesta mesa.";
                        break;
                    case "ROOM_FULL":
                        string = "A sala já está cheia.";
                        break;
                    case "REAL_TABLES_PAUSED":
                        string = "Mesas com aposta estão temporariamente em manutenção.";
                        break;
                    case "BET_LIMIT_EXCEEDED":
                        string = "Limite de aposta excedido.";
                        break;
                    default:
                        string = "Falha ao iniciar partida: ".concat(str2);
                        break;
                }
                onlineGameViewModel.errorSource.i(string);
                x_2.p(ViewModelKt.getViewModelScope(onlineGameViewModel), null, null, new ClearRejectionErrorJob(onlineGameViewModel, string, null), 3);
                return T2.k_2.a;
            case 1:
                Boolean bool = (Boolean) obj;
                String str3 = (String) obj2;
                if (!bool.booleanValue() && str3 != null) {
                    this.viewModel.errorSource.i("Falha na autenticação: ".concat(str3));
                }
                return T2.k_2.a;
            default:
                String str4 = (String) obj;
                String str5 = (String) obj2;
                h3.i.e("msg", str4);
                OnlineGameViewModel onlineGameViewModel2 = this.viewModel;
                I_2 mutableValue2 = onlineGameViewModel2.searchingSource;
                Boolean boxBoolean2 = Boolean.TRUE;
                mutableValue2.getClass();
                mutableValue2.j((Object) null, boxBoolean2);
                I_2 mutableValue3 = onlineGameViewModel2.searchStatusSource;
                mutableValue3.getClass();
                mutableValue3.j((Object) null, str4);
                if (str5 != null) {
                    I_2 mutableValue4 = onlineGameViewModel2.notificationSource;
                    mutableValue4.getClass();
                    mutableValue4.j((Object) null, str5);
                }
                return T2.k_2.a;
        }
    }
}
