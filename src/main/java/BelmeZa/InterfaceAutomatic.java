/*
 * Declares an automatic player that chooses a Move from a given State.
 */
package BelmeZa;

import CommonClasses.Move;
import CommonClasses.State;

/**
 * Methods of AutomaticPlayer.
 */
public interface InterfaceAutomatic {

	public Move automaticMove(State state);
	
	public void selfDestruct();
}
