package CalmeRix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A window started without a server side: no manager proxy waits on Netgames.
 */
public class ServerNotConnectedTest {

	@Test
	public void theConnectionIsRefusedAndThePlayerStaysDisconnected() {
		// The test never calls TTTMain.startServer(), so connect() is refused.
		ScriptedWindow alice = new ScriptedWindow("alice");
		alice.connect();
		assertEquals("Connection notification: Server not connected", alice.lastMessage());
		alice.getConnectedPlayers();
		assertEquals("You need to connect to see the connected players", alice.lastMessage());
	}
}
