/*
 * Port with an id whose initialize creates a PortAutomaticOutbox; it holds a Player and an
 * InternalManager that callers supply through the setters.
 */
package PelriVex;

import CommonClasses.Player;

import CalmeRix.InternalManager;

import cip.InterfacePort;

public class PortAutomatic extends InterfacePort{
	
	protected InternalManager internalReference;
	protected Player player;
	
	public PortAutomatic(String newId) {
		id = newId; 
	}

	@Override
	public void initialize() {
		outbox = new PortAutomaticOutbox();
	}
	
	public void setPlayer(Player aPlayer){
		this.player = aPlayer;
	}
	
	public Player getPlayer(){
		return player;
	}

	/**
	 * Gives true when both ids are the same reference (including both null) or equal strings, so a
	 * null anId against a non-null id gives false.
	 */
	public boolean isYourId(String anId) {
		
		if(anId == this.id || (anId != null && anId.equals(this.id))){
			return true;
		}
		
		return false;
	}

	public void setInternalReference(InternalManager internalManager) {
		this.internalReference = internalManager;
		
	}

}
