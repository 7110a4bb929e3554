/*
 * Renders one of four fixed status messages as a lazy-list item. Each shared instance is created
 * with arity 3 and a case number. invoke receives the item scope, the composer and an int of
 * changed flags. It rejects a null scope, then either skips the group or emits
 * ResponseUtil.MessageText with the string resource for that case.
 */
package app.tournament;

import base.Unit;

import composition.Composer;

import lazylist.LazyItemScope;

import screens.ResponseUtil;

import shared.StringResources;

import support.KotlinIntrinsics;

public final class EmptyStateContent extends support.ContinuationBase implements functions.Function3 {

    /**
     * Case numbers 0 to 3 select the loading, error, retry and notice string resources in invoke.
     * The first constructor argument is the arity handed to the base class.
     */
    public static final EmptyStateContent loadingInstance = new EmptyStateContent(3, 0);
    public static final EmptyStateContent errorInstance = new EmptyStateContent(3, 1);
    public static final EmptyStateContent retryInstance = new EmptyStateContent(3, 2);
    public static final EmptyStateContent noticeInstance = new EmptyStateContent(3, 3);
    public final int caseId;

    public EmptyStateContent(int i, int i2) {
        super(i);
        this.caseId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch has the same shape and differs only in the string resource. Any caseId
        // other than 0, 1 or 2, including the notice instance's 3, lands in default.
        switch (caseId) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Throws before any UI work when the item scope is null.
                KotlinIntrinsics.checkNotNullParameter("$this$item", lazyItemScope);
                // The message is emitted unless the flags masked with 81 equal 16 and the composer
                // reports it can skip. For example, flags 16 with a skippable composer skip the
                // group, while flags 0 give 0 & 81 = 0 and always emit.
                if ((((Number) obj3).intValue() & 81) == 16 && composer.canSkip()) {
                    composer.skipCurrentGroup();
                } else {
                    ResponseUtil.MessageText(0, composer, null, StringResources.stringResource(R.string.hub_tournament_loading, composer));
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter("$this$item", lazyItemScope2);
                if ((((Number) obj3).intValue() & 81) == 16 && composer2.canSkip()) {
                    composer2.skipCurrentGroup();
                } else {
                    ResponseUtil.MessageText(0, composer2, null, StringResources.stringResource(R.string.hub_tournament_error, composer2));
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter("$this$item", lazyItemScope3);
                if ((((Number) obj3).intValue() & 81) == 16 && composer3.canSkip()) {
                    composer3.skipCurrentGroup();
                } else {
                    ResponseUtil.MessageText(0, composer3, null, StringResources.stringResource(R.string.hub_tournament_retry, composer3));
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter("$this$item", lazyItemScope4);
                if ((((Number) obj3).intValue() & 81) == 16 && composer4.canSkip()) {
                    composer4.skipCurrentGroup();
                } else {
                    ResponseUtil.MessageText(0, composer4, null, StringResources.stringResource(R.string.hub_tournament_notice, composer4));
                }
                return Unit.INSTANCE;
        }
    }
}
