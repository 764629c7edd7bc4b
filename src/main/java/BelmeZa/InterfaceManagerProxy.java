/*
 * Client-side requests to the game server, keyed by player id or carrying a Player or Move; none
 * returns a result.
 */
package BelmeZa;

import CommonClasses.Move;
import CommonClasses.Player;

/**
 * Methods from ManagerProxy.
 */
public interface InterfaceManagerProxy {
	
	void sendMessage(String message);
	
	void connect(String playerId);

	void getConnectedPlayers();
	
	void disconnect(String playerId);
	
	void giveUp(String playerId);
	
	void start(Player player);
	
	void makeMove(Move move);
}
