package BelmeZa;

/**
 * Methods of the server proxy.
 */
public interface InterfaceProxyServer {

	void receive(Throw message);
	
	void receiveMessage(String message);
	
	/**
	 * The argument gives this side's position in the match.
	 */
	void start(int position);
}
