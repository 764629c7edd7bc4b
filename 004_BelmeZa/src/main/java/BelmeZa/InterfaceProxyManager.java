package BelmeZa;

import CommonClasses.CommunicationContainer;
import CommonClasses.State;

public interface InterfaceProxyManager {
	
	void updateState(State state);
	void receiveMessage(String msg);
	boolean connect(String ip);
	void selfDestruct();
	String getOpponetId();
	void communicate(CommunicationContainer msg);
	
	
}
