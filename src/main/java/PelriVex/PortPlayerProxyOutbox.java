/*
 * Outbox that sends every InterfaceProxyPlayer request, from confirming a connection to starting a
 * game, to externalPort cast to PortPlayer. PortPlayer in turn passes each request to its
 * InternalServerProxy.
 */
package PelriVex;

import CommonClasses.Move;
import CommonClasses.Player;

import BelmeZa.InterfaceProxyPlayer;

import cip.StandardPortOutbox;

public class PortPlayerProxyOutbox extends StandardPortOutbox implements InterfaceProxyPlayer{

	@Override
	public void confirmConnection() {
		((PortPlayer)externalPort).confirmConnection();
		
	}

	/**
	 * The result of connect travels back unchanged from PortPlayer, while the other methods return
	 * nothing. Linking to any port other than a PortPlayer makes the cast throw
	 * ClassCastException.
	 */
	@Override
	public boolean connect(String playerId) {
		return ((PortPlayer)externalPort).connect(playerId);
		
	}

	@Override
	public void disconnect(String playerId) {
		((PortPlayer)externalPort).disconnect(playerId);
		
	}

	@Override
	public void getConnectedPlayers() {
		((PortPlayer)externalPort).getConnectedPlayers();
		
	}

	@Override
	public void giveUp(String playerId) {
		((PortPlayer)externalPort).giveUp(playerId);
		
	}

	@Override
	public void makeMove(Move move) {
		((PortPlayer)externalPort).makeMove(move);
		
	}

	@Override
	public void sendMessage(String message) {
		((PortPlayer)externalPort).sendMessage(message);
		
	}

	@Override
	public void start(Player player) {
		((PortPlayer)externalPort).start(player);
		
	}

}
