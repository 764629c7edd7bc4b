/*
 * Port that answers automaticMove from an InternalPlayer. On selfDestruct it tears down both that
 * player and the owning TTTAutomaticPlayer.
 */
package PelriVex;

import CommonClasses.Move;
import CommonClasses.State;

import BelmeZa.InterfaceAutomatic;

import CalmeRix.InternalPlayer;

import cip.InterfacePort;

public class PortOpponent extends InterfacePort implements InterfaceAutomatic{
	
	protected InternalPlayer internalReference;
	private TTTAutomaticPlayer componentRoot;

	public PortOpponent(String newId) {
		this.id = newId;
	}
	
	public void setInternalReference(InternalPlayer internalPlayer) {
		this.internalReference = internalPlayer;
	}
	
	public void setComponentRoot(TTTAutomaticPlayer root) {
		this.componentRoot = root;
	}

	public void initialize() {}
	
	@Override
	public Move automaticMove(State state) {
		return this.internalReference.automaticMove(state);
	}

	/**
	 * The order matters: the InternalPlayer is told first, then dropped, then the root removes its
	 * port. Afterwards automaticMove throws NullPointerException until a new reference is set.
	 */
	@Override
	public void selfDestruct() {
		this.internalReference.selfDestruct();
		this.internalReference = null;
		this.componentRoot.selfDestruct();		
	}

}
