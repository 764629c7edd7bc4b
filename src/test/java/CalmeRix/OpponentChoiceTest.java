/*
 * Shows which opponent a start request gets: the named player when free, else a free player, else
 * the program.
 */
package CalmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import PelriVex.TTTMain;

import org.junit.Test;

/**
 * InternalManager's choice of an opponent, seen in the windows.
 */
public class OpponentChoiceTest {

	private ScriptedWindow connected(String name) {
		ScriptedWindow window = new ScriptedWindow(name);
		window.connect();
		return window;
	}

	@Test
	public void theNamedFreePlayerElseTheFirstFreeOneElseTheProgram() {
		TTTMain.startServer();
		ScriptedWindow alice = connected("alice");
		ScriptedWindow bob = connected("bob");
		ScriptedWindow carol = connected("carol");

		alice.startGame(false, "carol", true);
		assertEquals("Player - alice", carol.stateMessage());
		assertNull(bob.lastState);

		bob.startGame(false, "alice", true);
		// alice and carol are both busy, so bob gets the program, which answers his (1,1) at
		// (2,2).
		assertEquals("Player - bob", bob.stateMessage());
		bob.click(1, 1);
		assertEquals("100020000", bob.cells());

		alice.giveUp();
		bob.giveUp();
		bob.startGame(false, "zed", true);
		// zed is not connected, so the free carol becomes bob's opponent; alice, left alone, lists
		// only herself.
		assertEquals("Player - bob", carol.stateMessage());
		alice.getConnectedPlayers();
		assertEquals("Connected players: alice, ", alice.lastMessage());
	}
}
