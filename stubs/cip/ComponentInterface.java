/*
 * Replacement for the component framework's ComponentInterface (the framework itself is not
 * available): a component holds its ports and joins one of them to a port of another component.
 * Only the members this project calls.
 */
package cip;

import java.util.ArrayList;

public abstract class ComponentInterface {

	protected String id;
	protected ArrayList<InterfacePort> ports = new ArrayList<InterfacePort>();

	public InterfacePort getPort(String portId) {
		for (InterfacePort port : ports) {
			if (port.id.equals(portId)) {
				return port;
			}
		}
		return null;
	}

	public void connect(InterfacePort externalPort, String portId) {
		getPort(portId).connect(externalPort);
	}
}
