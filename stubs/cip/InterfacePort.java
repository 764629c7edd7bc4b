/*
 * Replacement for the component framework's InterfacePort (the framework itself is not
 * available): a port has an id and, when it makes outgoing calls, an outbox that the port's
 * initialize() creates. Ports that only receive calls have no outbox; connecting them does nothing.
 * Only the members this project calls.
 */
package cip;

public abstract class InterfacePort {

	protected String id;
	protected Object outbox;

	public abstract void initialize();

	public Object getOutbox() {
		return outbox;
	}

	public void connect(InterfacePort port) {
		if (outbox instanceof StandardPortOutbox) {
			((StandardPortOutbox) outbox).externalPort = port;
		}
	}

	public void disconnect() {
		connect(null);
	}
}
