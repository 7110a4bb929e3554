/*
 * Handles one-argument callbacks for OnlineGameViewModel, with the handlerId fixed at construction
 * picking one of fifteen branches, 0 to 13 plus a default. Most branches cast the argument to the
 * expected type, pass it into the matching source field and reset some of the searching,
 * match-found, no-human-offer or game-id fields. The game-state branch, 11, also compares the
 * incoming state with the one already stored to decide which sound to play and whether to pass on
 * the last placed tile. Branches 9 and 11 hand follow-up jobs to x_2.p on the view model's
 * coroutine scope.
 */
package app.online;

import androidx.lifecycle.ViewModelKt;

import app.sound.SoundPlayer;

import com.valdaren.app.net.MatchFoundData;
import com.valdaren.app.net.MatchResultData;
import com.valdaren.app.net.MatchVoidedData;
import com.valdaren.app.net.NoHumanOfferData;
import com.valdaren.app.net.OnlineGameState;
import com.valdaren.app.net.PlacedOnlineTile;
import com.valdaren.core.model.Tile;

import q3.x_2;

import t3.I_2;

import java.util.List;

public final class OnlineStateHandler extends h3.j_2 implements g3.c_2 {
    public final int handlerId;
    public final OnlineGameViewModel viewModel;

    public OnlineStateHandler(OnlineGameViewModel onlineGameViewModel, int i) {
        super(1);
        this.handlerId = i;
        this.viewModel = onlineGameViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        T2.k_2 unit = T2.k_2.a;
        final OnlineGameViewModel onlineGameViewModel = this.viewModel;
        switch (this.handlerId) {
            case 0:
                List list = (List) obj;
                h3.i.e("results", list);
                // An empty results list is ignored here, so an earlier non-empty list survives;
                // handlerId 5 passes any list, empty ones included.
                if (!list.isEmpty()) {
                    I_2 mutableValue = onlineGameViewModel.resultsSource;
                    mutableValue.getClass();
                    mutableValue.j((Object) null, list);
                }
                return unit;
            case 1:
                List list2 = (List) obj;
                h3.i.e("rooms", list2);
                // Rooms are passed through as given and roomsLoadingSource gets FALSE in the same
                // call, even for an empty room list.
                I_2 mutableValue2 = onlineGameViewModel.roomsSource;
                mutableValue2.getClass();
                mutableValue2.j((Object) null, list2);
                Boolean boxBoolean = Boolean.FALSE;
                I_2 mutableValue3 = onlineGameViewModel.roomsLoadingSource;
                mutableValue3.getClass();
                mutableValue3.j((Object) null, boxBoolean);
                return unit;
            case 2:
                // The String argument is only passed to h3.i.e; searchingSource then gets FALSE
                // and match-found, no-human-offer and game id get null.
                h3.i.e("<anonymous parameter 0>", (String) obj);
                I_2 mutableValue4 = onlineGameViewModel.searchingSource;
                Boolean boxBoolean2 = Boolean.FALSE;
                mutableValue4.getClass();
                mutableValue4.j((Object) null, boxBoolean2);
                onlineGameViewModel.matchFoundSource.i((MatchFoundData) null);
                onlineGameViewModel.noHumanOfferSource.i((NoHumanOfferData) null);
                onlineGameViewModel.currentGameIdSource.i((String) null);
                return unit;
            case 3:
                MatchVoidedData matchVoidedData = (MatchVoidedData) obj;
                h3.i.e("data", matchVoidedData);
                // A voided match resets the same four fields as branch 2, then passes the void
                // data on and gives null to gameStateSource.
                I_2 mutableValue5 = onlineGameViewModel.searchingSource;
                Boolean boxBoolean3 = Boolean.FALSE;
                mutableValue5.getClass();
                mutableValue5.j((Object) null, boxBoolean3);
                onlineGameViewModel.matchFoundSource.i((MatchFoundData) null);
                onlineGameViewModel.noHumanOfferSource.i((NoHumanOfferData) null);
                onlineGameViewModel.currentGameIdSource.i((String) null);
                I_2 mutableValue6 = onlineGameViewModel.matchVoidedSource;
                mutableValue6.getClass();
                mutableValue6.j((Object) null, matchVoidedData);
                onlineGameViewModel.gameStateSource.i((OnlineGameState) null);
                return unit;
            case 4:
                // Unlike branch 3, a match result leaves noHumanOfferSource as it was; the result
                // data is passed on before gameStateSource gets null.
                MatchResultData matchResultData = (MatchResultData) obj;
                h3.i.e("data", matchResultData);
                I_2 mutableValue7 = onlineGameViewModel.searchingSource;
                Boolean boxBoolean4 = Boolean.FALSE;
                mutableValue7.getClass();
                mutableValue7.j((Object) null, boxBoolean4);
                onlineGameViewModel.matchFoundSource.i((MatchFoundData) null);
                onlineGameViewModel.currentGameIdSource.i((String) null);
                I_2 mutableValue8 = onlineGameViewModel.matchResultSource;
                mutableValue8.getClass();
                mutableValue8.j((Object) null, matchResultData);
                onlineGameViewModel.gameStateSource.i((OnlineGameState) null);
                return unit;
            case 5:
                List list3 = (List) obj;
                h3.i.e("list", list3);
                I_2 mutableValue9 = onlineGameViewModel.resultsSource;
                mutableValue9.getClass();
                mutableValue9.j((Object) null, list3);
                return unit;
            case 6:
                // A full state replaces the stored one and gives FALSE to both searching and
                // canStart; currentGameIdSource is not touched here, unlike branches 2 to 4.
                OnlineGameState onlineGameState = (OnlineGameState) obj;
                h3.i.e("state", onlineGameState);
                I_2 mutableValue10 = onlineGameViewModel.gameStateSource;
                mutableValue10.getClass();
                mutableValue10.j((Object) null, onlineGameState);
                Boolean boxBoolean5 = Boolean.FALSE;
                I_2 mutableValue11 = onlineGameViewModel.searchingSource;
                mutableValue11.getClass();
                mutableValue11.j((Object) null, boxBoolean5);
                I_2 mutableValue12 = onlineGameViewModel.canStartSource;
                mutableValue12.getClass();
                mutableValue12.j((Object) null, boxBoolean5);
                onlineGameViewModel.matchFoundSource.i((MatchFoundData) null);
                onlineGameViewModel.noHumanOfferSource.i((NoHumanOfferData) null);
                return unit;
            case 7:
                // The new room id goes into currentGameIdSource and searching gets TRUE; joining,
                // branch 8, shows its id in the status text but stores no id.
                String str = (String) obj;
                h3.i.e("roomId", str);
                I_2 mutableValue13 = onlineGameViewModel.currentGameIdSource;
                mutableValue13.getClass();
                mutableValue13.j((Object) null, str);
                Boolean boxBoolean6 = Boolean.TRUE;
                I_2 mutableValue14 = onlineGameViewModel.searchingSource;
                mutableValue14.getClass();
                mutableValue14.j((Object) null, boxBoolean6);
                onlineGameViewModel.searchStatusSource.i("Sala criada: " + str + "\nAguardando outro jogador entrar...");
                return unit;
            case 8:
                String str2 = (String) obj;
                h3.i.e("roomId", str2);
                I_2 mutableValue15 = onlineGameViewModel.searchingSource;
                Boolean boxBoolean7 = Boolean.TRUE;
                mutableValue15.getClass();
                mutableValue15.j((Object) null, boxBoolean7);
                onlineGameViewModel.searchStatusSource.i("Entrou na sala " + str2 + "\nAguardando início da partida...");
                return unit;
            case 9:
                // The error text goes to errorSource and a ClearErrorJob carrying the same text is
                // handed to x_2.p with the view-model scope.
                String str3 = (String) obj;
                h3.i.e("err", str3);
                I_2 mutableValue16 = onlineGameViewModel.errorSource;
                mutableValue16.getClass();
                mutableValue16.j((Object) null, str3);
                x_2.p(ViewModelKt.getViewModelScope(onlineGameViewModel), null, null, new ClearErrorJob(onlineGameViewModel, str3, null), 3);
                return unit;
            case 10:
                Boolean bool = (Boolean) obj;
                // getClass() on the Boolean throws NullPointerException for a null argument,
                // before canStartSource is touched.
                bool.getClass();
                I_2 mutableValue17 = onlineGameViewModel.canStartSource;
                mutableValue17.getClass();
                mutableValue17.j((Object) null, bool);
                return unit;
            case 11:
                OnlineGameState onlineGameState2 = (OnlineGameState) obj;
                h3.i.e("state", onlineGameState2);
                // The previous board and status must be read before gameStateSource is overwritten
                // below, since the comparisons that follow need the old state; both are null when
                // no state was stored.
                OnlineGameState onlineGameState3 = (OnlineGameState) onlineGameViewModel.gameStateSource.getValue();
                List board = onlineGameState3 != null ? onlineGameState3.getBoard() : null;
                String status = onlineGameState3 != null ? onlineGameState3.getStatus() : null;
                I_2 mutableValue18 = onlineGameViewModel.gameStateSource;
                mutableValue18.getClass();
                mutableValue18.j((Object) null, onlineGameState2);
                // searchingSource gets the result of h3.i.a on the new status and "WAITING"; any
                // status other than WAITING also gives null to game id, match found and no-human
                // offer.
                Boolean boxBoolean8 = h3.i.a(onlineGameState2.getStatus(), "WAITING");
                I_2 mutableValue19 = onlineGameViewModel.searchingSource;
                mutableValue19.getClass();
                mutableValue19.j((Object) null, boxBoolean8);
                if (!h3.i.a(onlineGameState2.getStatus(), "WAITING")) {
                    onlineGameViewModel.currentGameIdSource.i((String) null);
                    onlineGameViewModel.matchFoundSource.i((MatchFoundData) null);
                    onlineGameViewModel.noHumanOfferSource.i((NoHumanOfferData) null);
                }
                // The in-progress sound plays only on the change into IN_PROGRESS: a previous
                // status of IN_PROGRESS suppresses it, while a missing previous state counts as a
                // change.
                if (h3.i.a(onlineGameState2.getStatus(), "IN_PROGRESS") && !h3.i.a(status, "IN_PROGRESS")) {
                    SoundPlayer.play(SoundPlayer.SOUND_IN_PROGRESS, 0.85f, 1.0f);
                }
                // A changed board means a tile was placed; otherwise a shrinking boneyard means a draw
                if (!onlineGameState2.getBoard().isEmpty() && !h3.i.a(onlineGameState2.getBoard(), board)) {
                    // The tile comes from U2.k_2.l0 on the new board and may be null, in which
                    // case nothing more happens in this branch.
                    PlacedOnlineTile placedOnlineTile = (PlacedOnlineTile) U2.k_2.l0(onlineGameState2.getBoard());
                    Tile tile = placedOnlineTile != null ? placedOnlineTile.getTile() : null;
                    if (tile != null) {
                        I_2 mutableValue20 = onlineGameViewModel.currentTileSource;
                        // The double sound plays only when this tile differs from
                        // currentTileSource's value, so a repeated identical tile stays silent;
                        // the tile is stored and a ClearPlacedTileJob passed on either way.
                        if (!tile.equals(mutableValue20.getValue())) {
                            SoundPlayer.INSTANCE.playDouble(tile.isDouble());
                        }
                        mutableValue20.getClass();
                        mutableValue20.j((Object) null, tile);
                        x_2.p(ViewModelKt.getViewModelScope(onlineGameViewModel), null, null, new ClearPlacedTileJob(onlineGameViewModel, tile, null), 3);
                    }
                } else if (onlineGameState2.getBoneyardCount() < (onlineGameState3 != null ? onlineGameState3.getBoneyardCount() : onlineGameState2.getBoneyardCount())) {
                    if (!onlineGameViewModel.connected) {
                        SoundPlayer.play(SoundPlayer.SOUND_BONEYARD, 0.9f, 1.0f);
                    }
                    onlineGameViewModel.connected = false;
                }
                return unit;
            case 12:
                MatchFoundData matchFoundData = (MatchFoundData) obj;
                // A found match gives FALSE to searching and passes the match data on;
                // noHumanOfferSource is left as it was.
                h3.i.e("data", matchFoundData);
                I_2 mutableValue21 = onlineGameViewModel.searchingSource;
                Boolean boxBoolean9 = Boolean.FALSE;
                mutableValue21.getClass();
                mutableValue21.j((Object) null, boxBoolean9);
                I_2 mutableValue22 = onlineGameViewModel.matchFoundSource;
                mutableValue22.getClass();
                mutableValue22.j((Object) null, matchFoundData);
                return unit;
            case 13:
                NoHumanOfferData noHumanOfferData = (NoHumanOfferData) obj;
                // Only the offer is passed on; searching and the other fields keep their values.
                h3.i.e("data", noHumanOfferData);
                I_2 mutableValue23 = onlineGameViewModel.noHumanOfferSource;
                mutableValue23.getClass();
                mutableValue23.j((Object) null, noHumanOfferData);
                return unit;
            default:
                // Reached for handlerId 14 and above or any negative id; searching gets FALSE and
                // game id and notification get null, while match-found is left as it was.
                h3.i.e("<anonymous parameter 0>", (String) obj);
                I_2 mutableValue24 = onlineGameViewModel.searchingSource;
                Boolean boxBoolean10 = Boolean.FALSE;
                mutableValue24.getClass();
                mutableValue24.j((Object) null, boxBoolean10);
                onlineGameViewModel.currentGameIdSource.i((String) null);
                onlineGameViewModel.notificationSource.i((String) null);
                return unit;
        }
    }
}
