package PelriVex;

import CalmeRix.InternalManager;
import CalmeRix.TTT_GUI;

import javax.swing.JFrame;

/**
 * Starts the program: the server side, then two player windows, all in this JVM, where the
 * Netgames stand-in joins them.
 */
public class TTTMain {

	public static void main(String[] args) {
		// The server side is built first, so its manager proxy is already waiting when a window
		// connects.
		startServer();
		for (int i = 0; i < 2; i++) {
			TTT_GUI window = new TTT_GUI();
			joinPlayer(window);
			// Closing either window exits the whole JVM, ending the server and the other window
			// too.
			window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			// Each window sits 280 pixels right of the one before, so the second does not cover
			// the first.
			window.setLocation(i * 280, 0);
			window.setVisible(true);
		}
	}

	/**
	 * Builds the manager with its game logic and its first manager proxy, which then waits on
	 * Netgames for a player.
	 */
	public static void startServer() {
		InternalManager manager = new InternalManager();
		PortLogic logicPort = new PortLogic("logic");
		logicPort.initialize();
		logicPort.setInternalReference(manager);
		TTTGameLogic gameLogic = new TTTGameLogic("TTTGameLogic");
		gameLogic.initialize();
		// Joined both ways: the component to logicPort, then logicPort to the component's "port".
		gameLogic.connect(logicPort, "port");
		logicPort.connect(gameLogic.getPort("port"));
		manager.setLogicPort(logicPort);

		PortManagerProxy firstProxy = new PortManagerProxy("proxy1");
		firstProxy.initialize();
		firstProxy.setInternalReference(manager);
		manager.addProxyPort(firstProxy);
		TTTManagerProxy managerProxy = new TTTManagerProxy("TTTManagerProxy");
		managerProxy.initialize();
		managerProxy.connect(firstProxy, "manager");
		firstProxy.connect(managerProxy.getPort("manager"));
		// Called only after the first proxy is joined both ways.
		manager.startServer();
	}

	/**
	 * Joins a window to a player-proxy component of its own.
	 */
	public static void joinPlayer(TTT_GUI window) {
		PortPlayerProxy windowPort = new PortPlayerProxy("playerProxy");
		windowPort.initialize();
		windowPort.setInternalReference(window);
		window.setPortPlayer(windowPort);
		TTTPlayerProxy playerProxy = new TTTPlayerProxy("TTTPlayerProxy");
		playerProxy.initialize();
		playerProxy.connect(windowPort, "player");
		windowPort.connect(playerProxy.getPort("player"));
	}
}
