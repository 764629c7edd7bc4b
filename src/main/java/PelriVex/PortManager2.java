/*
 * Forwards each call the manager makes toward its client to the InternalPlayerProxy, which sends
 * it over Netgames; what that client asks travels back through the outbox made in initialize.
 * TTTManagerProxy calls initialize before reading the outbox, and sets the internal reference
 * before any call can arrive.
 */
package PelriVex;

import CommonClasses.CommunicationContainer;
import CommonClasses.State;

import BelmeZa.InterfaceProxyManager;

import CalmeRix.InternalPlayerProxy;

import cip.InterfacePort;

/**
 * Port "manager" of a TTTManagerProxy: what the manager tells its client goes to the
 * InternalPlayerProxy; what the client asks goes back through a PortManager2Outbox.
 */
public class PortManager2 extends InterfacePort implements InterfaceProxyManager{

	protected InternalPlayerProxy internalReference;

	public PortManager2(String newId) {
		this.id = newId;
	}

	public void setInternalReference(InternalPlayerProxy internalPlayerProxy) {
		this.internalReference = internalPlayerProxy;
	}

	@Override
	public void initialize() {
		// Has to run before getOutbox is read, because TTTManagerProxy hands this outbox to the
		// InternalPlayerProxy it builds.
		outbox = new PortManager2Outbox();
	}

	@Override
	public void updateState(State state) {
		this.internalReference.updateState(state);
	}

	@Override
	public void receiveMessage(String message) {
		this.internalReference.sendMessage(message);
	}

	@Override
	public void communicate(CommunicationContainer container) {
		this.internalReference.communicate(container);
	}

	@Override
	public boolean connect(String playerName) {
		return this.internalReference.connect(playerName);
	}

	@Override
	public void selfDestruct() {
		this.internalReference.selfDestruct();
	}

	@Override
	public String getOpponetId() {
		return this.internalReference.getOpponentId();
	}

}
