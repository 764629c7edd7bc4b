package BelmeZa;

import CommonClasses.CommunicationContainer;
import CommonClasses.State;

/**
 * Communicates with server, the Netgames or the PlayerProxy.
 */
public interface InterfaceProxyManager {

	public void updateState(State state);
	
	public void receiveMessage(String message);
	
	public void communicate(CommunicationContainer communicationContainer);
	
	/**
	 * Returns whether the connection to the given player id succeeded.
	 */
	public boolean connect(String playerId);
	
	public void selfDestruct();
	
	public String getOpponetId();
}
