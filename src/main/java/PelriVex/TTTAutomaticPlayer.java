/*
 * Component whose initialize wires one PortOpponent to a new InternalPlayer. It removes that port
 * again when the port asks it to self-destruct.
 */
package PelriVex;

import CalmeRix.InternalPlayer;

import cip.ComponentInterface;

public class TTTAutomaticPlayer extends ComponentInterface{

	public TTTAutomaticPlayer(String anId) {
		this.id = anId;
		
	}

	public void initialize() {
		PortOpponent myPort = new PortOpponent("port");
		InternalPlayer myPlayer = new InternalPlayer();
		
		myPort.setInternalReference(myPlayer);
		ports.add(myPort);
		myPort.setComponentRoot(this);
	}
	
	public void selfDestruct(){
		ports.remove(0);
	}

}
