/*
 * Holds one shared composable lambda that wraps FooterContent.emptyInstance, which draws the
 * trophy icon, under a fixed key.
 */
package app.tournament;

import lambdas.ComposableLambda;

public abstract class TournamentEmptyComposables {

    public static final ComposableLambda tabIconComposable = new ComposableLambda(-458829223, FooterContent.emptyInstance, false);

}
