/*
 * Replacement for the component framework's StandardPortOutbox (the framework itself is not
 * available): the outgoing side of a port, calling the one port it is connected to.
 */
package cip;

public abstract class StandardPortOutbox {

	protected InterfacePort externalPort;
}
