package PelriVex;

import BelmeZa.InterfaceManagerProxy;
import BelmeZa.InterfaceNetgamesManager;

import CalmeRix.InternalPlayerProxy;

import cip.ComponentInterface;

/**
 * Component that carries the manager's traffic with one client over Netgames: port "manager"
 * faces the manager, port "server" faces Netgames.
 */
public class TTTManagerProxy extends ComponentInterface{

	public TTTManagerProxy(String anId) {
		this.id = anId;
	}

	public void initialize() {
		PortManager2 myPort = new PortManager2("manager");
		PortServer myServerPort = new PortServer("server");
		// Both ports are initialized before their outboxes are read, so the casts below get real
		// outboxes.
		myPort.initialize();
		myServerPort.initialize();
		InternalPlayerProxy myProxy = new InternalPlayerProxy(
				(InterfaceManagerProxy) myPort.getOutbox(), (InterfaceNetgamesManager) myServerPort.getOutbox());
		myPort.setInternalReference(myProxy);
		myServerPort.setInternalReference(myProxy);
		// Later lookups by getPort use the ids "manager" and "server".
		ports.add(myPort);
		ports.add(myServerPort);
	}

}
