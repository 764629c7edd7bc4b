package BelmeZa;

import CommonClasses.CommunicationContainer;
import CommonClasses.State;

/**
 * High level communication center from server to client.
 */
public interface InterfacePlayerProxy {
	
	/**
	 * Server-side calls that push state, text and communication kinds to the client.
	 */
	public void updateState(State state);
	
	public void receiveMessage(String message);
	
	public void communicate(CommunicationContainer communicationContainer);
}
