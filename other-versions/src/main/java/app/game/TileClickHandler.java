/*
 * Two-argument callback that forwards tile events to GameActions. Kind 0 passes a tile and its
 * list of legal ends to onTileClicked. Any other kind passes a tile and a chosen ChainEnd to
 * onPlayTile. Each argument is null-checked by name first, so a null tile, list or end fails
 * before GameActions is reached.
 */
package app.game;

import com.valdaren.app.ui.state.GameActions;
import com.valdaren.core.model.ChainEnd;
import com.valdaren.core.model.Tile;

import java.util.List;

public final class TileClickHandler extends h3.j_2 implements g3.e {
    public final int kind;
    public final GameActions actions;

    public TileClickHandler(GameActions gameActions, int kind) {
        super(2);
        this.kind = kind;
        this.actions = gameActions;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Tile tile = (Tile) obj;
                List list = (List) obj2;
                h3.i.e("tile", tile);
                h3.i.e("legalEnds", list);
                this.actions.onTileClicked(tile, list);
                return T2.k_2.a;
            default:
                Tile tile2 = (Tile) obj;
                ChainEnd chainEnd = (ChainEnd) obj2;
                h3.i.e("tile", tile2);
                h3.i.e("end", chainEnd);
                this.actions.onPlayTile(tile2, chainEnd);
                return T2.k_2.a;
        }
    }
}
