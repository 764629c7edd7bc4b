package BelmeZa;

import CommonClasses.Move;
import CommonClasses.Player;

/**
 * Methods from ManagerProxy.
 */
public interface InterfaceManagerProxy {
	
	/**
	 * Network calls go out through these methods; results come back through other interfaces.
	 */
	void sendMessage(String message);
	
	void connect(String serverIp);

	void getConnectedPlayers();
	
	void disconnect(String serverIp);
	
	void giveUp(String serverIp);
	
	void start(Player playery);
	
	void makeMove(Move movey);
}
