/*
 * Outbox that hands each InterfaceAutomatic call, with its argument unchanged, to externalPort.
 * externalPort must implement InterfaceAutomatic or the cast throws ClassCastException.
 */
package PelriVex;

import CommonClasses.Move;
import CommonClasses.State;

import BelmeZa.InterfaceAutomatic;

import cip.StandardPortOutbox;

public class PortAutomaticOutbox extends StandardPortOutbox implements InterfaceAutomatic{

	@Override
	public Move automaticMove(State state) {
		return ((InterfaceAutomatic)externalPort).automaticMove(state);
	}

	@Override
	public void selfDestruct() {
		((InterfaceAutomatic)externalPort).selfDestruct();		
	}

}
