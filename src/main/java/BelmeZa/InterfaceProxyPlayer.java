/*
 * Client-to-server entry points matching InterfaceManagerProxy's seven requests, except that
 * connect returns a boolean, plus a confirmConnection call.
 */
package BelmeZa;

import CommonClasses.Move;
import CommonClasses.Player;

/**
 * High level communication center from client to server. 
 */
public interface InterfaceProxyPlayer {

	public void sendMessage(String message);
	
	public boolean connect(String playerId);
	
	public void getConnectedPlayers();
	
	public void disconnect(String playerId);
	
	public void giveUp(String playerId);
	
	public void start(Player player);
	
	public void makeMove(Move move);
	
	public void confirmConnection();
}
