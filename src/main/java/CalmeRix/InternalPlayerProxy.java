package CalmeRix;

import CommonClasses.CommunicationContainer;
import CommonClasses.Move;
import CommonClasses.Player;
import CommonClasses.State;

import BelmeZa.InterfaceManagerProxy;
import BelmeZa.InterfaceNetgamesManager;
import BelmeZa.InterfaceProxyServer;
import BelmeZa.Throw;

/**
 * Internal structure of TTTManagerProxy: what the manager tells its client goes out over
 * Netgames, and what the client sends over Netgames comes back to the manager as its calls.
 */
public class InternalPlayerProxy implements InterfaceProxyServer {

	protected InterfaceManagerProxy manager;
	protected InterfaceNetgamesManager netgames;

	public InternalPlayerProxy(InterfaceManagerProxy aManager, InterfaceNetgamesManager aNetgames) {
		this.manager = aManager;
		this.netgames = aNetgames;
	}

	public void updateState(State state) {
		this.netgames.send(state);
	}

	public void communicate(CommunicationContainer container) {
		this.netgames.send(container);
	}

	public void sendMessage(String message) {
		this.netgames.sendMessage(message);
	}

	/**
	 * Joins Netgames under the given name and waits there for a client. A failed join is
	 * reported by the Netgames outbox itself.
	 */
	public boolean connect(String name) {
		this.netgames.connect(name);
		// Always true; whether a client actually arrives shows up later through start(int).
		return true;
	}

	public void selfDestruct() {
		this.netgames.disconnect();
	}

	public String getOpponentId() {
		return this.netgames.getOpponentId();
	}

	/**
	 * A client has been matched with this proxy: it connects to the manager under its own name.
	 */
	@Override
	public void start(int position) {
		// The position from Netgames is ignored; the client's Netgames id becomes its name at the
		// manager.
		this.manager.connect(getOpponentId());
	}

	@Override
	public void receive(Throw message) {
		// Dispatch is by runtime type; a Throw of any other type is dropped.
		if (message instanceof Move) {
			this.manager.makeMove((Move) message);
		} else if (message instanceof Player) {
			this.manager.start((Player) message);
		} else if (message instanceof CommunicationContainer) {
			CommunicationContainer request = (CommunicationContainer) message;
			switch (request.getKind()) {
			case playerIdRequest:
				// The request's content is not read for this kind.
				this.manager.getConnectedPlayers();
				break;
			case giveUpRequest:
				this.manager.giveUp(request.getContent());
				break;
			case disconnectRequest:
				this.manager.disconnect(request.getContent());
				break;
			default:
				// Any other kind is ignored and nothing goes back to the client.
				break;
			}
		}
	}

	@Override
	public void receiveMessage(String message) {
		this.manager.sendMessage(message);
	}
}
