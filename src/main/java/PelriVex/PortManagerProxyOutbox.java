/*
 * Outbox that forwards each InterfaceProxyManager call to externalPort cast to
 * InterfaceProxyManager. The far side receives connection requests, game communication, text
 * messages, State updates and the self-destruct signal, and supplies the opponent id.
 */
package PelriVex;

import CommonClasses.CommunicationContainer;
import CommonClasses.State;

import BelmeZa.InterfaceProxyManager;

import cip.StandardPortOutbox;

public class PortManagerProxyOutbox extends StandardPortOutbox implements InterfaceProxyManager{

	@Override
	public boolean connect(String playerId) {
		// Returns the far side's answer for the connection attempt unchanged, with no check added
		// here.
		return ((InterfaceProxyManager)externalPort).connect(playerId);
		
	}

	@Override
	public void communicate(CommunicationContainer container) {
		((InterfaceProxyManager)externalPort).communicate(container);		
	}

	@Override
	public void receiveMessage(String message) {
		((InterfaceProxyManager)externalPort).receiveMessage(message);		
	}

	@Override
	public void updateState(State state) {
		((InterfaceProxyManager)externalPort).updateState(state);		
	}

	@Override
	public void selfDestruct() {
		((InterfaceProxyManager)externalPort).selfDestruct();		
	}

	@Override
	public String getOpponetId() {
		return ((InterfaceProxyManager)externalPort).getOpponetId();
	}

}
