/*
 * Re-invokable (composer, flags) wrapper that calls GameScreens.GameScreen with the stored UI
 * state, actions and dismiss callback. Both kind branches make the same call with the same
 * arguments. The flags passed in are read and dropped; the stored changed word is replayed
 * instead.
 */
package app.game;

import app.game.screen.GameScreens;

import com.valdaren.app.ui.state.GameActions;
import com.valdaren.app.ui.state.GameUiState;

public final class GameScreenWrapper extends h3.j_2 implements g3.e {
    public final int kind;
    public final GameUiState uiState;
    public final GameActions actions;
    public final g3.a_2 onDismiss;
    /**
     * Changed-flag word captured from the original GameScreen call and reused on every
     * re-invocation.
     */
    public final int changed;

    public GameScreenWrapper(GameUiState gameUiState, GameActions gameActions, g3.a_2 onDismiss, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.uiState = gameUiState;
        this.actions = gameActions;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int updatedFlags;
        switch (this.kind) {
            case 0:
                I.o_2 composer = (I.o_2) obj;
                ((Number) obj2).intValue();
                // Bit 1 is ORed into the stored word before I.q_2.Q, and the result is passed as
                // GameScreen's flags.
                updatedFlags = I.q_2.Q(this.changed | 1);
                GameActions actions = this.actions;
                g3.a_2 onDismiss = this.onDismiss;
                GameScreens.GameScreen(this.uiState, actions, onDismiss, composer, updatedFlags);
                break;
            default:
                I.o_2 composer2 = (I.o_2) obj;
                ((Number) obj2).intValue();
                updatedFlags = I.q_2.Q(this.changed | 1);
                GameActions actions2 = this.actions;
                g3.a_2 onDismiss2 = this.onDismiss;
                GameScreens.GameScreen(this.uiState, actions2, onDismiss2, composer2, updatedFlags);
        }
        return T2.k_2.a;
    }
}
