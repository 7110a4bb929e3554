/*
 * Shared composable lambdas for tournament list items, each wrapping one FooterContent or
 * EmptyStateContent singleton under its own fixed key. They are created once at class
 * initialization, so every use shares the same instance. They cover the divider footer, the trophy
 * header, and the loading, error, retry and notice messages.
 */
package app.tournament;

import lambdas.ComposableLambda;

public abstract class TournamentItemComposables {

    public static final ComposableLambda footerComposable = new ComposableLambda(1867395541, FooterContent.footerInstance, false);
    public static final ComposableLambda headerComposable = new ComposableLambda(-1007720280, FooterContent.headerInstance, false);
    public static final ComposableLambda loadingComposable = new ComposableLambda(639302886, EmptyStateContent.loadingInstance, false);
    public static final ComposableLambda errorComposable = new ComposableLambda(223976069, EmptyStateContent.errorInstance, false);
    public static final ComposableLambda retryComposable = new ComposableLambda(-191350748, EmptyStateContent.retryInstance, false);
    public static final ComposableLambda noticeComposable = new ComposableLambda(-606677565, EmptyStateContent.noticeInstance, false);

}
