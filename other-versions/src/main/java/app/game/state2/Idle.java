package app.game.state2;

public final class Idle implements GameStatus {
    public static final Idle INSTANCE = new Idle();
}
