/*
 * Outbox that passes game communication, text messages and new State values to externalPort. The
 * casts require that port to be a PortPlayerProxy; otherwise each call throws ClassCastException.
 */
package PelriVex;

import CommonClasses.CommunicationContainer;
import CommonClasses.State;

import BelmeZa.InterfacePlayerProxy;

import cip.StandardPortOutbox;

public class PortPlayerOutbox extends StandardPortOutbox implements InterfacePlayerProxy{

	@Override
	public void communicate(CommunicationContainer message) {
		((PortPlayerProxy)externalPort).communicate(message);		
	}

	@Override
	public void receiveMessage(String message) {
		((PortPlayerProxy)externalPort).receiveMessage(message);
	}

	@Override
	public void updateState(State state) {
		((PortPlayerProxy)externalPort).updateState(state);	
	}

}
