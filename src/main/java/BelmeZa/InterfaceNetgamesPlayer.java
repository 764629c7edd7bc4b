/*
 * Network link like InterfaceNetgamesManager, minus the opponent query, plus a start() call.
 */
package BelmeZa;

/**
 * Methods from NetgamesPlayer.
 */
public interface InterfaceNetgamesPlayer{
		
	public void send(Throw item);
	
	public void connect(String playerName);
	
	public void disconnect();
	
	public void sendMessage(String message);
	
	public void start();
}
