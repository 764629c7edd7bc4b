package BelmeZa;

/**
 * Methods of the server proxy.
 */
public interface InterfaceProxyServer {

	void receive(Throw message);
	
	void receiveMessage(String message);
	
	/**
	 * The argument gives the number of players for the match.
	 */
	void start(int jogadores);
}
