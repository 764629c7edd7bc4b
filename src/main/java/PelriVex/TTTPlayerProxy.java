package PelriVex;

import BelmeZa.InterfaceNetgamesPlayer;
import BelmeZa.InterfacePlayerProxy;

import CalmeRix.InternalServerProxy;

import cip.ComponentInterface;

/**
 * Component that carries one window's traffic with the server over Netgames: port "player" faces
 * the window, port "server" faces Netgames.
 */
public class TTTPlayerProxy extends ComponentInterface{

	public TTTPlayerProxy(String anId) {
		this.id = anId;
	}

	public void initialize() {
		PortPlayer myPort = new PortPlayer("player");
		PortServer myServerPort = new PortServer("server");
		// Both ports are initialized before their outboxes are read, so the casts below get real
		// outboxes.
		myPort.initialize();
		myServerPort.initialize();
		InternalServerProxy myProxy = new InternalServerProxy(
				(InterfacePlayerProxy) myPort.getOutbox(), (InterfaceNetgamesPlayer) myServerPort.getOutbox());
		myPort.setInternalReference(myProxy);
		myServerPort.setInternalReference(myProxy);
		// Later lookups by getPort use the ids "player" and "server".
		ports.add(myPort);
		ports.add(myServerPort);
	}

}
