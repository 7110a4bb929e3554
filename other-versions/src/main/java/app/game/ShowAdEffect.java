/*
 * Coroutine body that plays one fixed sound resource through SoundPlayer when the captured game
 * status is InProgress, and does nothing otherwise. create copies the status and context into a
 * new instance per continuation. d builds one and runs it at once, returning Unit.
 */
package app.game;

import android.content.Context;

import app.domino.state.GameStatus;
import app.domino.state.InProgress;
import app.sound.SoundPlayer;

public final class ShowAdEffect extends Z2.i implements g3.e {
    public final GameStatus session;
    public final Context context;

    public ShowAdEffect(GameStatus gameStatus, Context context, X2.d_2 continuation) {
        super(2, continuation);
        this.session = gameStatus;
        this.context = context;
    }

    @Override
    public final X2.d_2 create(Object obj, X2.d_2 continuation) {
        return new ShowAdEffect(session, context, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        ShowAdEffect effect = (ShowAdEffect) create((q3.v_2) obj, (X2.d_2) obj2);
        T2.k_2 unit = T2.k_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y2.a_2 suspended = Y2.a_2.COROUTINE_SUSPENDED;
        q2.a_2.N(obj);
        GameStatus gameStatus = this.session;
        // Any other status, including null, skips the sound, since instanceof is false for null.
        if (gameStatus instanceof InProgress) {
            SoundPlayer player = SoundPlayer.INSTANCE;
            Context context = this.context;
            // The context is checked for null before play, so a missing context fails here.
            h3.i.e("context", context);
            SoundPlayer.play(context, 2131623936);
        }
        return T2.k_2.a;
    }
}
