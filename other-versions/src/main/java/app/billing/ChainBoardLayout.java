/*
 * Captures the arguments for one chain board call and replays them when d is invoked. d forwards
 * every stored field unchanged to ChainUtils.ChainBoard, together with flags derived from
 * changedFlags.
 */
package app.billing;

import chainutils.ChainUtils;

import com.valdaren.core.model.BoardChain;
import com.valdaren.core.model.Tile;

import java.util.List;

/**
 * All fields are final and set once, so every call to d passes exactly the same chain, tiles,
 * handlers and flags.
 */
public final class ChainBoardLayout extends h3.j_2 implements g3.e {
    public final BoardChain chain;
    public final U.l_2 modifier;
    public final Tile selectedTile;
    public final List tiles;
    public final TileChainState chainState;
    public final Tile highlightedTile;
    public final Integer badgeCount;
    public final g3.c_2 onEndSelected;
    public final g3.a_2 action;
    public final int changedFlags;

    public ChainBoardLayout(BoardChain chain, U.l_2 modifier, Tile selectedTile, List tiles, TileChainState chainState,
            Tile highlightedTile, Integer badgeCount, g3.c_2 onEndSelected, g3.a_2 action, int changedFlags) {
        super(2);
        this.chain = chain;
        this.modifier = modifier;
        this.selectedTile = selectedTile;
        this.tiles = tiles;
        this.chainState = chainState;
        this.highlightedTile = highlightedTile;
        this.badgeCount = badgeCount;
        this.onEndSelected = onEndSelected;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument is unboxed, but its value is discarded.
     */
    @Override
    public final Object d(Object composerObject, Object changedObject) {
        I.o_2 composer = (I.o_2) composerObject;
        ((Number) changedObject).intValue();
        // changedFlags is ORed with 1 and then passed through I.q_2.Q. The result is the only flag
        // value ChainBoard receives, and T2.k_2.a is returned afterwards.
        int updateChangedFlags = I.q_2.Q(changedFlags | 1);
        ChainUtils.ChainBoard(chain, modifier, selectedTile, this.tiles, chainState, highlightedTile, badgeCount,
                onEndSelected, action, composer, updateChangedFlags);
        return T2.k_2.a;
    }
}
