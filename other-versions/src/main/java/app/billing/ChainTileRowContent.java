/*
 * Composition body that redraws a tile chain row. When called with a Composer and an int, it calls
 * TileComposables.TileChainRow with every argument captured at construction. Because it holds all
 * inputs itself, it can be invoked again later without the caller that built it.
 */
package app.billing;

import com.valdaren.core.model.BoardChain;
import com.valdaren.core.model.Tile;
import app.game.TileClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.ComposeUtils;
import runtime.Composer;
import tiles.TileComposables;
import ui.Modifier;

import java.util.List;

public final class ChainTileRowContent extends Lambda implements Function2 {

    public final TileChainState chainState;
    public final Modifier modifier;
    public final BoardChain chain;
    public final boolean enabled;
    public final Tile selectedTile;
    public final TileClickHandler onTileClick;
    public final TileClickHandler onTileAction;
    public final int changed;
    public final List tiles;

    /**
     * The captured arguments match TileChainRow's parameters in call order. Only the Composer and
     * the final flags are supplied at invoke time.
     */
    public ChainTileRowContent(List tiles, BoardChain chain, boolean enabled, Tile selectedTile, TileChainState chainState, Modifier modifier, TileClickHandler onTileClick, TileClickHandler onTileAction, int changed) {
        super(2);
        this.tiles = tiles;
        this.chain = chain;
        this.enabled = enabled;
        this.selectedTile = selectedTile;
        this.chainState = chainState;
        this.modifier = modifier;
        this.onTileClick = onTileClick;
        this.onTileAction = onTileAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The value 1 is ORed into the captured changed flags, and the result goes through
        // ComposeUtils.updateChangedFlags before being passed as TileChainRow's last argument.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        TileComposables.TileChainRow(this.tiles, this.chain, this.enabled, this.selectedTile, this.chainState, this.modifier, this.onTileClick, this.onTileAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
