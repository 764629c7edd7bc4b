package BelmeZa;

/**
 * Manager side of a networked match; it also exposes the opponent id, which the player interface
 * lacks.
 */
public interface InterfaceNetgamesManager {
    public abstract void send(Throw t);
    public abstract void connect(String opponent);

    public abstract String getOpponentId();
    public abstract void disconnect();
    public abstract void sendMessage(String msg);
}
