package CalmeRix;

import CommonClasses.CommunicationContainer;
import CommonClasses.CommunicationKind;
import CommonClasses.Move;
import CommonClasses.Player;
import CommonClasses.State;

import BelmeZa.InterfaceNetgamesPlayer;
import BelmeZa.InterfacePlayerProxy;
import BelmeZa.InterfaceProxyServer;
import BelmeZa.Throw;

/**
 * Internal structure of TTTPlayerProxy: the window's requests go out over Netgames to the
 * player's manager proxy, and what the server sends back is handed on to the window.
 */
public class InternalServerProxy implements InterfaceProxyServer {

	protected InterfacePlayerProxy player;
	protected InterfaceNetgamesPlayer netgames;
	/**
	 * Set only by the start(int) callback, and cleared at the start of each connect.
	 */
	protected boolean matchBegun = false;

	public InternalServerProxy(InterfacePlayerProxy aPlayer, InterfaceNetgamesPlayer aNetgames) {
		this.player = aPlayer;
		this.netgames = aNetgames;
	}

	/**
	 * Joins Netgames and asks for a match with a waiting manager proxy; returns whether one began.
	 */
	public boolean connect(String name) {
		this.matchBegun = false;
		this.netgames.connect(name);
		this.netgames.start();
		// True only if Netgames called start(int) before start() returned; a later callback still
		// sets it before confirmConnection reads it.
		return this.matchBegun;
	}

	/**
	 * Without a match there is no server: the window is told so, and Netgames is left so that the
	 * player can try again.
	 */
	public void confirmConnection() {
		if (!this.matchBegun) {
			this.netgames.disconnect();
			this.player.communicate(container(CommunicationKind.connectionNotification, "Server not connected"));
		}
	}

	public void start(Player startOptions) {
		this.netgames.send(startOptions);
	}

	public void makeMove(Move move) {
		this.netgames.send(move);
	}

	public void getConnectedPlayers() {
		// The id request carries no name, so its content is empty.
		this.netgames.send(container(CommunicationKind.playerIdRequest, ""));
	}

	public void giveUp(String playerName) {
		this.netgames.send(container(CommunicationKind.giveUpRequest, playerName));
	}

	public void disconnect(String playerName) {
		this.netgames.send(container(CommunicationKind.disconnectRequest, playerName));
	}

	public void sendMessage(String message) {
		this.netgames.sendMessage(message);
	}

	@Override
	public void start(int position) {
		// The position is ignored; only the fact that a match began is kept.
		this.matchBegun = true;
	}

	/**
	 * After a disconnection notification Netgames is left, so that the player can connect again.
	 */
	@Override
	public void receive(Throw message) {
		// Anything other than a State or a CommunicationContainer is dropped.
		if (message instanceof State) {
			this.player.updateState((State) message);
		} else if (message instanceof CommunicationContainer) {
			CommunicationContainer notification = (CommunicationContainer) message;
			if (notification.getKind() == CommunicationKind.disconnectionNotification) {
				this.netgames.disconnect();
			}
			// Every container is forwarded to the window, the disconnection one included, after
			// Netgames has been left.
			this.player.communicate(notification);
		}
	}

	@Override
	public void receiveMessage(String message) {
		this.player.receiveMessage(message);
	}

	private CommunicationContainer container(CommunicationKind kind, String content) {
		CommunicationContainer aContainer = new CommunicationContainer();
		aContainer.setKind(kind);
		aContainer.setContent(content);
		return aContainer;
	}
}
