/*
 * Port with an id and an InternalManager reference; its initialize gives it a PortLogicOutbox.
 */
package PelriVex;

import CalmeRix.InternalManager;

import cip.InterfacePort;

public class PortLogic extends InterfacePort {
	
	protected InternalManager internalReference;
	
	public PortLogic(String newId){
		this.id = newId;
	}
	
	public void setInternalReference(InternalManager internalManager) {
		this.internalReference = internalManager;
	}

	
	public void initialize() {
		outbox = new PortLogicOutbox();
	}
	
}
