/*
 * Port that receives player requests through InterfaceProxyPlayer and passes each one unchanged to
 * an InternalServerProxy, returning that object's result for connect. Requests going the other way
 * leave through the PortPlayerOutbox that initialize creates.
 */
package PelriVex;

import CommonClasses.Move;
import CommonClasses.Player;

import BelmeZa.InterfaceProxyPlayer;

import CalmeRix.InternalServerProxy;

import cip.InterfacePort;

public class PortPlayer extends InterfacePort implements InterfaceProxyPlayer{

	protected InternalServerProxy internalReference;
	
	public PortPlayer(String newId) {
		this.id = newId;
	}
	
	/**
	 * Must be set before any InterfaceProxyPlayer method runs, since every one of them
	 * dereferences internalReference without a null check.
	 */
	public void setInternalReference(InternalServerProxy internalServerProxy){
		this.internalReference = internalServerProxy;
	}

	@Override
	public void initialize() {
		outbox = new PortPlayerOutbox();
	}

	@Override
	public void confirmConnection() {
		this.internalReference.confirmConnection();
	}

	@Override
	public boolean connect(String playerId) {
		// The boolean comes from the InternalServerProxy as it is; this port adds no check of its
		// own.
		return this.internalReference.connect(playerId);
	}

	@Override
	public void disconnect(String playerId) {
		this.internalReference.disconnect(playerId);
	}

	@Override
	public void getConnectedPlayers() {
		this.internalReference.getConnectedPlayers();		
	}

	@Override
	public void giveUp(String playerId) {
		this.internalReference.giveUp(playerId);
	}

	@Override
	public void makeMove(Move move) {
		this.internalReference.makeMove(move);	
	}

	@Override
	public void sendMessage(String message) {
		this.internalReference.sendMessage(message);
	}

	@Override
	public void start(Player player) {
		this.internalReference.start(player);
	}

}
