package app.tournament;

import lambdas.ComposableLambda;

public abstract class TournamentEmptyComposables {

    public static final ComposableLambda dividerComposable = new ComposableLambda(-458829223, FooterContent.emptyInstance, false);

}
