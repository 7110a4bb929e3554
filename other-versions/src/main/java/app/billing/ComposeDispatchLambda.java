/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer, so the same inputs can be composed again later. The kind field is fixed by whichever
 * constructor ran, and it picks between a room row from RoomWidgets and an item from a
 * LazyItemProvider.
 */
package app.billing;

import app.game.state.ClickHandler;
import app.game.state.RoomCreateAction;

import core.Unit;

import functions.Function2;

import jvm.ContinuationBase;

import lazy.LazyItemProvider;

import runtime.ComposeUtils;
import runtime.Composer;

import widgets.RoomWidgets;

public final class ComposeDispatchLambda extends ContinuationBase implements Function2 {
    public final int index;
    public final Object owner;
    public final int kind;
    public final int changedFlags;
    public final Object state;

    /**
     * Sets kind 0. The owner and state fields are typed Object, so invoke casts them back to
     * RoomCreateAction and ClickHandler on this path.
     */
    public ComposeDispatchLambda(int index, RoomCreateAction action, ClickHandler state, int changedFlags) {
        super(2);
        this.kind = 0;
        this.index = index;
        this.owner = action;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    public ComposeDispatchLambda(LazyItemProvider owner, int index, Object obj, int changedFlags) {
        super(2);
        this.kind = 1;
        this.owner = owner;
        this.index = index;
        this.state = obj;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int it = ((Number) obj2).intValue();
        // Any kind other than 0 takes the default branch, and the two constructors only set 0 or
        // 1.
        switch (this.kind) {
            case 0:
                // Bit 0 of the stored flags is set before updateChangedFlags. For example,
                // changedFlags 4 reaches it as 5.
                RoomWidgets.createRoomRow(this.index, (RoomCreateAction) this.owner, (ClickHandler) this.state, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((LazyItemProvider) this.owner).item(this.index, this.state, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
