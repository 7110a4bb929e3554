/*
 * Predicts where a tile would land if played at one end of the board chain, returning the matching
 * ChainEndInfo from a fresh layout or null. Variant 0 handles the head, and every other variant
 * handles the tail. The scale is read from MutableState on each call, so the layout follows the
 * current zoom factor together with zoomState. The chain, tile and list of playable ends are
 * captured once at construction.
 */
package app.billing;

import chain.ChainEndInfo;
import chain.EndKind;
import chain.ZoomState;
import chainlayout.ChainLayoutKt;
import com.valdaren.core.model.BoardChain;
import com.valdaren.core.model.ChainEnd;
import com.valdaren.core.model.Tile;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import runtime.MutableState;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ChainEndFinder extends Lambda implements Function0 {

    public final Tile tile;
    public final List playableEnds;
    public final int variant;
    public final BoardChain chain;
    public final ZoomState zoomState;
    public final MutableState scale;

    /**
     * The constructor takes its arguments in a different order from the fields: the list becomes
     * playableEnds and the variant comes last.
     */
    public ChainEndFinder(Tile tile, List list, BoardChain boardChain, ZoomState zoomState, MutableState mutableState, int variant) {
        super(0);
        this.variant = variant;
        this.tile = tile;
        this.playableEnds = list;
        this.chain = boardChain;
        this.zoomState = zoomState;
        this.scale = mutableState;
    }

    @Override
    public final Object invoke() {
        Tile tile;
        switch (this.variant) {
            case 0:
                tile = this.tile;
                // The result is null when no tile is selected or when HEAD is not among the
                // playable ends.
                if (tile != null && this.playableEnds.contains(ChainEnd.HEAD)) {
                    BoardChain boardChain = this.chain;
                    // An empty chain also gives null, so layout runs only for a chain that already
                    // holds tiles.
                    if (!boardChain.isEmpty()) {
                        // Place the tile at the head and look up where it lands
                        List placed = ChainLayoutKt.layoutChain(boardChain.play(tile, ChainEnd.HEAD), ((Number) this.scale.getValue()).floatValue(), this.zoomState).tiles;
                        // A linear search finds the first laid-out entry whose tile equals the
                        // played tile, using Intrinsics.areEqual, which is null-safe equals. If no
                        // entry matches, found is left null.
                        Iterator it = placed.iterator();
                        Object found;
                        do {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                        } while (!Intrinsics.areEqual(((ChainEndInfo) found).tile, tile));
                        ChainEndInfo chainEndInfo = (ChainEndInfo) found;
                        // If the played tile is not found, the list is walked backwards from the
                        // end to return the last entry of kind HEAD. For example, with entries
                        // [A:HEAD, B:TAIL, C:HEAD], the result is C.
                        if (chainEndInfo == null) {
                            ListIterator listIterator = placed.listIterator(placed.size());
                            while (listIterator.hasPrevious()) {
                                Object previous = listIterator.previous();
                                if (((ChainEndInfo) previous).kind == EndKind.HEAD) {
                                    return previous;
                                }
                            }
                            // The result is null only when no entry has kind HEAD.
                            return null;
                        }
                        return chainEndInfo;
                    }
                }
                return null;
            // This branch mirrors the head case but checks ChainEnd.TAIL and falls back to the
            // last entry of kind TAIL.
            default:
                tile = this.tile;
                if (tile != null && this.playableEnds.contains(ChainEnd.TAIL)) {
                    BoardChain boardChain2 = this.chain;
                    if (!boardChain2.isEmpty()) {
                        // Place the tile at the tail and look up where it lands
                        List placed2 = ChainLayoutKt.layoutChain(boardChain2.play(tile, ChainEnd.TAIL), ((Number) this.scale.getValue()).floatValue(), this.zoomState).tiles;
                        Iterator it2 = placed2.iterator();
                        Object found2;
                        do {
                            if (!it2.hasNext()) {
                                found2 = null;
                                break;
                            }
                            found2 = it2.next();
                        } while (!Intrinsics.areEqual(((ChainEndInfo) found2).tile, tile));
                        ChainEndInfo chainEndInfo2 = (ChainEndInfo) found2;
                        // If the played tile is not found, the list is searched from the back for
                        // the last TAIL entry, and the result is null if there is none.
                        if (chainEndInfo2 == null) {
                            ListIterator listIterator2 = placed2.listIterator(placed2.size());
                            while (listIterator2.hasPrevious()) {
                                Object previous2 = listIterator2.previous();
                                if (((ChainEndInfo) previous2).kind == EndKind.TAIL) {
                                    return previous2;
                                }
                            }
                            return null;
                        }
                        return chainEndInfo2;
                    }
                }
                return null;
        }
    }
}
