/*
 * Replacement for the component framework's NonComponentPortOutbox (the framework itself is not
 * available): the outgoing side of a port that calls a plain object instead of another port.
 */
package cip;

public abstract class NonComponentPortOutbox {

	protected Object externalReference;

	public abstract void initialize();

	public void connectNonComponent(Object reference) {
		this.externalReference = reference;
	}
}
