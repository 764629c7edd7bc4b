package PelriVex;

import BelmeZa.InterfaceProxyServer;
import BelmeZa.Throw;

import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.OuvidorProxy;

import cip.InterfacePort;

/**
 * A proxy component's port to Netgames: it listens to its Proxy and hands what the partner sends
 * to the internal structure; outgoing traffic goes through a PortServerOutbox.
 */
public class PortServer extends InterfacePort implements OuvidorProxy{

	protected InterfaceProxyServer internalReference;

	public PortServer(String newId) {
		this.id = newId;
	}

	public void setInternalReference(InterfaceProxyServer internalProxy) {
		this.internalReference = internalProxy;
	}

	@Override
	public void initialize() {
		// The outbox gets its Proxy in initialize, and only then can this port register on it as
		// listener.
		PortServerOutbox myOutbox = new PortServerOutbox();
		myOutbox.initialize();
		myOutbox.connectToNetgames(this);
		outbox = myOutbox;
	}

	@Override
	public void receberJogada(Jogada jogada) {
		// The cast throws ClassCastException for a Jogada that is not also a Throw.
		this.internalReference.receive((Throw)jogada);
	}

	@Override
	public void receberMensagem(String message) {
		this.internalReference.receiveMessage(message);
	}

	@Override
	public void iniciarNovaPartida(Integer position) {
		this.internalReference.start(position);
	}

}
