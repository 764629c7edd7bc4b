/*
 * Stands between one client and the InternalManager: each call coming from that client is
 * forwarded with this port's id as its first argument, which lets the manager tell clients apart;
 * calls going back use the outbox made in initialize. The internal reference must be set before
 * the first call, as TTTMain.startServer does.
 */
package PelriVex;

import CommonClasses.Move;
import CommonClasses.Player;

import BelmeZa.InterfaceManagerProxy;

import CalmeRix.InternalManager;

import cip.InterfacePort;

import java.util.Objects;

/**
 * The manager's port for one client: keeps that client's Player and hands each incoming call to
 * the InternalManager with this port's id; outgoing calls go through a PortManagerProxyOutbox.
 */
public class PortManagerProxy extends InterfacePort implements InterfaceManagerProxy{

	protected InternalManager internalReference;
	protected Player player;

	public PortManagerProxy(String newId) {
		this.id = newId;
	}

	@Override
	public void initialize() {
		outbox = new PortManagerProxyOutbox();
	}

	public void setInternalReference(InternalManager internalManager) {
		this.internalReference = internalManager;
	}

	public void setPlayer(Player aPlayer){
		this.player = aPlayer;
	}

	public Player getPlayer(){
		return player;
	}

	public boolean isYourId(String anId) {
		// Objects.equals accepts null on either side: the port built as "proxy1" answers true only
		// to "proxy1", and a null id matches a null argument.
		return Objects.equals(anId, this.id);
	}

	@Override
	public void connect(String playerName) {
		this.internalReference.connect(this.id, playerName);
	}

	@Override
	public void disconnect(String playerName) {
		this.internalReference.disconnect(this.id, playerName);
	}

	@Override
	public void getConnectedPlayers() {
		this.internalReference.getConnectedPlayers(this.id);
	}

	@Override
	public void giveUp(String playerName) {
		this.internalReference.giveUp(this.id, playerName);
	}

	@Override
	public void makeMove(Move move) {
		this.internalReference.makeMove(this.id, move);
	}

	@Override
	public void sendMessage(String message) {
		this.internalReference.sendMessage(this.id, message);
	}

	@Override
	public void start(Player startOptions) {
		this.internalReference.start(this.id, startOptions);
	}

}
