/*
 * Stateless status shared through INSTANCE; a new GameState starts with it.
 */
package app.domino.state;

public final class Idle implements GameStatus {
    public static final Idle INSTANCE = new Idle();
}
