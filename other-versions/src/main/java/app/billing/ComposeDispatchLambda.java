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
        int dirty = this.kind;
        Composer composer = (Composer) obj;
        int it = ((Number) obj2).intValue();
        switch (dirty) {
            case 0:
                RoomCreateAction arg_action = (RoomCreateAction) this.owner;
                Object arg_clickHandler = this.state;
                RoomWidgets.createRoomRow(this.index, arg_action, (ClickHandler) arg_clickHandler, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Object element = this.state;
                LazyItemProvider action = (LazyItemProvider) this.owner;
                int newState = this.changedFlags;
                int index = this.index;
                action.item(index, element, composer, ComposeUtils.updateChangedFlags(newState | 1));
                return Unit.INSTANCE;
        }
    }
}
