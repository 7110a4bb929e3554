/*
 * Coroutine body that plays one end-of-round sound. A win plays the win sound, but no more than
 * once every three seconds. A round with no winner plays the draw sound, and otherwise the lose
 * sound plays. The body never suspends and always returns Unit once the incoming result has passed
 * ChainLayoutKt.throwOnFailure. create copies the won flag and round result into a fresh instance,
 * and invoke runs that instance's body directly.
 */
package app.billing;

import chainlayout.ChainLayoutKt;
import app.domino.state.RoundOver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import sound.SoundManager;

public final class SoundEffectCoroutine extends SuspendLambda implements Function2 {

    public final boolean won;
    public final RoundOver roundOver;

    public SoundEffectCoroutine(boolean won, RoundOver roundOver, Continuation continuation) {
        super(2, continuation);
        this.won = won;
        this.roundOver = roundOver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SoundEffectCoroutine(this.won, this.roundOver, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create for the given continuation, then runs
        // it at once.
        SoundEffectCoroutine soundEffectCoroutine = (SoundEffectCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        soundEffectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChainLayoutKt.throwOnFailure(obj);
        if (this.won) {
            SoundManager soundManager = SoundManager.INSTANCE;
            long currentTimeMillis = System.currentTimeMillis();
            // Play at most once every three seconds
            if (currentTimeMillis - SoundManager.lastPlayedMillis >= 3000L) {
                SoundManager.lastPlayedMillis = currentTimeMillis;
                SoundManager.play(SoundManager.winSound, 1.0f, 1.0f);
            }
        } else if (this.roundOver.winnerId == null) {
            SoundManager soundManager2 = SoundManager.INSTANCE;
            SoundManager.play(SoundManager.drawSound, 0.95f, 1.0f);
        } else {
            SoundManager soundManager3 = SoundManager.INSTANCE;
            SoundManager.play(SoundManager.loseSound, 0.9f, 1.0f);
        }
        return Unit.INSTANCE;
    }
}
