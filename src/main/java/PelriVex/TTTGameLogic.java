/*
 * Component whose initialize creates one Board and exposes it through a single PortManager with
 * the id "port".
 */
package PelriVex;

import CalmeRix.Board;

import cip.ComponentInterface;

public class TTTGameLogic extends ComponentInterface{

	public TTTGameLogic(String anId) {
		this.id = anId;
	}

	public void initialize() {
		PortManager myPort = new PortManager("port");
		Board myBoard = new Board();
		myPort.setInternalReference(myBoard);
		ports.add(myPort);
		
	}
	
	
}
