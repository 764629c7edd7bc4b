/*
 * Port that hands incoming communication, messages and State updates to a TTT_GUI. On initialize
 * it gets a PortPlayerProxyOutbox for sending requests the other way.
 */
package PelriVex;

import CommonClasses.CommunicationContainer;
import CommonClasses.State;

import BelmeZa.InterfacePlayerProxy;

import CalmeRix.TTT_GUI;

import cip.InterfacePort;

public class PortPlayerProxy extends InterfacePort implements InterfacePlayerProxy{

	protected TTT_GUI internalReference;
	
	public PortPlayerProxy(String newId) {
		this.id = newId;
	}
	
	/**
	 * Set this before any call arrives, because each InterfacePlayerProxy method dereferences
	 * internalReference without a null check.
	 */
	public void setInternalReference(TTT_GUI tttGui){
		this.internalReference = tttGui;
	}

	@Override
	public void initialize() {
		outbox = new PortPlayerProxyOutbox();		
	}

	@Override
	public void communicate(CommunicationContainer message) {
		this.internalReference.communicate(message);
	}

	@Override
	public void receiveMessage(String message) {
		this.internalReference.receiveMessage(message);
		
	}

	@Override
	public void updateState(State state) {
		this.internalReference.updateState(state);		
	}

}
