/*
 * Callback that calls onCancelWaiting for kind 0 or onLeaveGame for any other kind, then runs
 * onDone.
 */
package app.game;

import com.valdaren.app.ui.state.GameActions;

public final class GameExitAction extends h3.j_2 implements g3.a_2 {
    public final int kind;
    public final GameActions actions;
    public final g3.a_2 onDone;

    public GameExitAction(GameActions gameActions, g3.a_2 onDone, int kind) {
        super(0);
        this.kind = kind;
        this.actions = gameActions;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.actions.onCancelWaiting();
                // onDone runs only after the GameActions call returns; an exception there means
                // onDone is never reached.
                this.onDone.invoke();
                return T2.k_2.a;
            default:
                this.actions.onLeaveGame();
                this.onDone.invoke();
                return T2.k_2.a;
        }
    }
}
