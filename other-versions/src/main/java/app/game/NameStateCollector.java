/*
 * Reads the account held in $userState once per run. When an account is present, its username goes
 * through p3.e.J0 and then p3.e.I0 with 16, and the result is passed to the view model's
 * playerName through j. create copies both captured references into a fresh instance for a new
 * continuation, and d builds that instance and runs invokeSuspend on it.
 */
package app.game;

import I.a0_2;

import app.auth.UserAccount;
import app.online.OnlineGameViewModel;

public final class NameStateCollector extends Z2.i implements g3.e {
    public final a0_2 $userState;
    public final OnlineGameViewModel $viewModel;

    public NameStateCollector(a0_2 userState, OnlineGameViewModel onlineGameViewModel, X2.d_2 continuation) {
        super(2, continuation);
        this.$userState = userState;
        this.$viewModel = onlineGameViewModel;
    }

    @Override
    public final X2.d_2 create(Object obj, X2.d_2 continuation) {
        return new NameStateCollector(this.$userState, this.$viewModel, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        NameStateCollector nameStateCollector = (NameStateCollector) create((q3.v_2) obj, (X2.d_2) obj2);
        T2.k_2 unit = T2.k_2.a;
        // The value of invokeSuspend is discarded, and d returns T2.k_2.a whatever happened
        // inside.
        nameStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y2.a_2 coroutineSingletons = Y2.a_2.COROUTINE_SUSPENDED;
        q2.a_2.N(obj);
        UserAccount userAccount = (UserAccount) this.$userState.getValue();
        // A null account ends the run without touching playerName.
        if (userAccount != null) {
            // Seed the player name from the account: trimmed and limited to 16 characters.
            String trimmedName = p3.e.J0(userAccount.username).toString();
            // An empty string from p3.e.J0 skips the update, so this path never passes an empty
            // name to playerName.
            if (trimmedName.length() > 0) {
                String shortenedName = p3.e.I0(trimmedName, 16);
                t3.I_2 playerName = this.$viewModel.playerName;
                playerName.j(null, shortenedName);
            }
        }
        return T2.k_2.a;
    }
}
