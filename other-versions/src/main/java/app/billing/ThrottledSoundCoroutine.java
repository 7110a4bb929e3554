/*
 * Runs a coroutine body that plays one of two shared SoundPlayer sounds without suspending: the
 * throttled sound when loopSound is set, otherwise the single sound with 0.9 as its first level
 * argument. create copies loopSound into a fresh instance, and d builds one and runs its body at
 * once.
 */
package app.billing;

import sound.SoundPlayer;

public final class ThrottledSoundCoroutine extends Z2.i implements g3.e {

    public final boolean loopSound;

    public ThrottledSoundCoroutine(boolean loopSound, X2.d_2 completion) {
        super(2, completion);
        this.loopSound = loopSound;
    }

    @Override
    public final X2.d_2 create(Object obj, X2.d_2 completion) {

        return
                new ThrottledSoundCoroutine(
                        loopSound,
                        completion);
    }

    @Override
    public final Object d(Object scope, Object completion) {
        ((ThrottledSoundCoroutine) create((q3.v_2) scope, (X2.d_2) completion)).invokeSuspend(T2.k_2.a);
        return T2.k_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y2.a_2 suspended = Y2.a_2.COROUTINE_SUSPENDED;
        q2.a_2.N(obj);
        if (loopSound) {
            SoundPlayer player = SoundPlayer.INSTANCE;
            long currentTimeMillis = System.currentTimeMillis();
            // Plays at most once every three seconds.
            if (currentTimeMillis - SoundPlayer.lastThrottledPlay >= 3000) {
                // lastThrottledPlay is static, so every instance shares one window; calls at 0 ms
                // and 2500 ms play once, and a call at 3000 ms plays again.
                SoundPlayer.lastThrottledPlay = currentTimeMillis;
                SoundPlayer.play(SoundPlayer.throttledSound, 1.0f, 1.0f);
            }
        } else {
            SoundPlayer player = SoundPlayer.INSTANCE;
            SoundPlayer.play(SoundPlayer.singleSound, 0.9f, 1.0f);
        }
        return T2.k_2.a;
    }
}
