package BelmeZa;

import CommonClasses.Move;
import CommonClasses.Player;

/**
 * High level communication center from client to server. 
 */
public interface InterfaceProxyPlayer {

	public void sendMessage(String message);
	
	/**
	 * Returns whether connecting to the server succeeded; the other calls return nothing.
	 */
	public boolean connect(String serverIp);
	
	public void getConnectedPlayers();
	
	public void disconnect(String serverIp);
	
	public void giveUp(String serverIp);
	
	public void start(Player playery);
	
	public void makeMove(Move movey);
	
	public void confirmConnection();
}
