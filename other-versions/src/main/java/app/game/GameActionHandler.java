/*
 * Zero-argument callback that forwards to one GameActions method picked by kind. Kind 0 clears the
 * selection, 1 draws, 2 passes, 3 starts the next round and any other value plays again.
 * BoardContent carries five of these, one per action.
 */
package app.game;

import com.valdaren.app.ui.state.GameActions;

public final class GameActionHandler extends h3.j_2 implements g3.a_2 {
    public final int kind;
    public final GameActions actions;

    public GameActionHandler(GameActions gameActions, int kind) {
        super(0);
        this.kind = kind;
        this.actions = gameActions;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.actions.onClearSelection();
                return T2.k_2.a;
            case 1:
                this.actions.onDraw();
                return T2.k_2.a;
            case 2:
                this.actions.onPass();
                return T2.k_2.a;
            case 3:
                this.actions.onNextRound();
                return T2.k_2.a;
            // Every kind other than 0 through 3, negative values included, ends here and calls
            // onPlayAgain.
            default:
                this.actions.onPlayAgain();
                return T2.k_2.a;
        }
    }
}
