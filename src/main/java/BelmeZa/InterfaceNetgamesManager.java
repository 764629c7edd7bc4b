/*
 * Network link for one side: connects by name, sends Throw objects or text, and reports the
 * opponent id.
 */
package BelmeZa;

/**
 * Methods from NetgamesManager.
 */
public interface InterfaceNetgamesManager{
		
	public void send(Throw message);
	
	public void connect(String playerName);
	
	public String getOpponentId();
	
	public void disconnect();
	
	public void sendMessage(String message);
}
