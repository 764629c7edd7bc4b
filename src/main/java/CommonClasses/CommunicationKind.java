package CommonClasses;

/**
 * Enumerates the communications between the differente systems.
 */
public enum CommunicationKind{
	/**
	 * Clients and server share these constants, so renaming or reordering one changes what both
	 * sides read.
	 */
	connectionNotification, disconnectionNotification, irregularMoveNotification, connectedPlayerNotification,
	disconnectRequest, playerIdRequest, giveUpRequest, startRequest;
}
