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

    public ChainTileRowContent(List list, BoardChain boardChain, boolean z, Tile tile, TileChainState tileChainState, Modifier modifier, TileClickHandler tileClickHandler, TileClickHandler tileClickHandler2, int i) {
        super(2);
        this.tiles = list;
        this.chain = boardChain;
        this.enabled = z;
        this.selectedTile = tile;
        this.chainState = tileChainState;
        this.modifier = modifier;
        this.onTileClick = tileClickHandler;
        this.onTileAction = tileClickHandler2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        TileComposables.TileChainRow(this.tiles, this.chain, this.enabled, this.selectedTile, this.chainState, this.modifier, this.onTileClick, this.onTileAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
