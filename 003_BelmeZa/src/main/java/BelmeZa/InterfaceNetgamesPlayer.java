package BelmeZa;

/**
 * Player side of a networked match; unlike the manager, it adds start().
 */
public interface InterfaceNetgamesPlayer {
    public abstract void send(Throw t);
    public abstract void connect(String opponent);
    public abstract void disconnect();
    public abstract void sendMessage(String msg);
    public abstract void start();
}
