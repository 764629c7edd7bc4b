/*
 * Outbox that relays each InterfaceManagerProxy request to externalPort cast to PortManagerProxy:
 * connect, disconnect, listing connected players, giving up, making a move, sending a message and
 * starting. None of these methods returns a value.
 */
package PelriVex;

import CommonClasses.Move;
import CommonClasses.Player;

import BelmeZa.InterfaceManagerProxy;

import cip.StandardPortOutbox;

public class PortManager2Outbox extends StandardPortOutbox implements InterfaceManagerProxy{

	/**
	 * The cast throws ClassCastException unless the port this outbox is linked to is a
	 * PortManagerProxy.
	 */
	@Override
	public void connect(String playerId) {
		((PortManagerProxy)externalPort).connect(playerId);		
	}

	@Override
	public void disconnect(String playerId) {
		((PortManagerProxy)externalPort).disconnect(playerId);
		
	}

	@Override
	public void getConnectedPlayers() {
		((PortManagerProxy)externalPort).getConnectedPlayers();		
	}

	@Override
	public void giveUp(String playerId) {
		((PortManagerProxy)externalPort).giveUp(playerId);
		
	}

	@Override
	public void makeMove(Move move) {
		((PortManagerProxy)externalPort).makeMove(move);
		
	}

	@Override
	public void sendMessage(String message) {
		((PortManagerProxy)externalPort).sendMessage(message);		
	}

	@Override
	public void start(Player player) {
		((PortManagerProxy)externalPort).start(player);
		
	}
	
	

}
