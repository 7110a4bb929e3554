/*
 * A one-argument function whose behaviour depends on kind, used as lazy-list callbacks over items.
 * Kind 3 takes a LazyColumn scope and registers one entry per item. It passes kind 1 and kind 2
 * instances as the per-item functions and a DispatchLambda as content. Kinds 1, 4 and 6 map an
 * index to the item's id, label or detail through FieldSelector. Kinds 0, 2 and 5, and any other
 * kind, read the item at the index and return null.
 */
package app.game;

import app.tournament.FieldSelector;

import base.Unit;

import composable.ComposableLambda;

import functions.Function1;

import jvm.ContinuationBase;
import jvm.KotlinIntrinsics;

import lazy.LazyListContent;

import java.util.List;

public final class TierListItems extends ContinuationBase implements Function1 {
    public final int kind;
    public final List items;

    public TierListItems(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                int i = ((Number) value).intValue();
                // The lookup still runs, so an out-of-range index throws even though its result is
                // discarded.
                this.items.get(i);
                return null;
            case 1:
                int i2 = ((Number) value).intValue();
                Object item = this.items.get(i2);
                return FieldSelector.idSelector.invoke(item);
            case 2:
                int i3 = ((Number) value).intValue();
                this.items.get(i3);
                return null;
            case 3:
                LazyListContent listScope = (LazyListContent) value;
                KotlinIntrinsics.checkNotNull("$this$LazyColumn", listScope);
                // The nested instances and the content get this same list reference, so per-item
                // lookups read the list whose size set the count.
                listScope.items(this.items.size(), new TierListItems(1, this.items), new TierListItems(2, this.items), new ComposableLambda(-632812321, new DispatchLambda(1, this.items), true));
                return Unit.INSTANCE;
            case 4:
                int i4 = ((Number) value).intValue();
                Object labelItem = this.items.get(i4);
                return FieldSelector.labelSelector.invoke(labelItem);
            case 5:
                int i5 = ((Number) value).intValue();
                this.items.get(i5);
                return null;
            case 6:
                int i6 = ((Number) value).intValue();
                Object detailItem = this.items.get(i6);
                return FieldSelector.detailSelector.invoke(detailItem);
            default:
                int i7 = ((Number) value).intValue();
                this.items.get(i7);
                return null;
        }
    }
}
