package app.billing;

import com.valdaren.core.model.BoardChain;
import com.valdaren.core.model.Tile;

import java.util.Map;

public final class BoardChainContent extends support.ContinuationBase implements functions.Function2 {
    /**
     * Holds the flags of the original call; each invoke reuses this value instead of the caller's
     * int.
     */
    public final int $$changed;
    public final Tile $anchor;
    public final BoardChain $chain;
    public final float $chainRotation;
    public final Map $colors;
    public final boolean $endsTogether;
    public final app.game.TileClickHandler $onChainClick;
    public final app.game.TileClickHandler $onTileClick;
    public final BoardTileState $state;
    public final Tile $targetTile;
    public final float $tileRotation;

    /**
     * The first handler argument is stored as $onChainClick and the second as $onTileClick; render
     * receives them in that order.
     */
    public BoardChainContent(Tile tile, BoardChain boardChain, boolean endsTogether, Tile tile2, BoardTileState boardTileState, float tileRotation, float chainRotation, Map map, app.game.TileClickHandler tileClickHandler, app.game.TileClickHandler tileClickHandler2, int changed) {
        super(2);
        this.$anchor = tile;
        this.$chain = boardChain;
        this.$endsTogether = endsTogether;
        this.$targetTile = tile2;
        this.$state = boardTileState;
        this.$tileRotation = tileRotation;
        this.$chainRotation = chainRotation;
        this.$colors = map;
        this.$onChainClick = tileClickHandler;
        this.$onTileClick = tileClickHandler2;
        this.$$changed = changed;
    }

    @Override  // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 sets the lowest bit before the update, so stored flags 6 become 7.
        int updatedFlags = runtime.ComposeUtils.updateChangedFlags(this.$$changed | 1);
        board.BoardComposables.render(this.$anchor, this.$chain, this.$endsTogether, this.$targetTile, this.$state, this.$tileRotation, this.$chainRotation, this.$colors, this.$onChainClick, this.$onTileClick, composer, updatedFlags);
        return core.Unit.INSTANCE;
    }
}
