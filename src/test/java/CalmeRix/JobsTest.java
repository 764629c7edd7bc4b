/*
 * Drives the whole chain from the test thread: each ScriptedWindow gets its own player proxy as
 * TTTMain joins one, and one server built in startServer serves every test. Windows record
 * messages instead of showing them, so each test reads the outcome of a request from the last
 * message or state a window received, and the assertions right after each call rely on that
 * outcome being recorded by the time the call returns.
 */
package CalmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import PelriVex.PortPlayerProxyOutbox;
import PelriVex.TTTMain;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of the Actions menu, one test each, through the server side and player windows as
 * TTTMain joins them.
 */
public class JobsTest {

	private final List<ScriptedWindow> windows = new ArrayList<ScriptedWindow>();

	@BeforeClass
	public static void startServer() {
		// Runs once for the class, so the lists of connected players asserted below can only hold
		// one test's names if leave() has disconnected every window of the tests before.
		TTTMain.startServer();
	}

	@After
	public void leave() {
		for (ScriptedWindow window : windows) {
			// Every window made by window() is disconnected and closed, whether it connected or
			// not.
			window.disconnect();
			window.dispose();
		}
	}

	private ScriptedWindow window(String name) {
		ScriptedWindow window = new ScriptedWindow(name);
		windows.add(window);
		return window;
	}

	private ScriptedWindow connected(String name) {
		ScriptedWindow window = window(name);
		window.connect();
		return window;
	}

	@Test
	public void connectIsConfirmedOnceAndRefusedWhileConnected() {
		ScriptedWindow alice = connected("alice");
		assertEquals("Connection notification: Connected to TTT Server", alice.lastMessage());
		alice.connect();
		assertEquals("You are already connected", alice.lastMessage());

		// A null name acts as a cancelled name dialog: the window stays unconnected, as the next
		// request shows.
		ScriptedWindow cancelled = window(null);
		cancelled.connect();
		cancelled.getConnectedPlayers();
		assertEquals("You need to connect to see the connected players", cancelled.lastMessage());
	}

	@Test
	public void connectedPlayersListsTheFreeOnesWithARandomNameForABlankOne() {
		ScriptedWindow alice = connected("alice");
		// A blank name is listed as player followed by digits, as the pattern below checks; each
		// name in the list is followed by a comma and a space.
		connected("");
		alice.getConnectedPlayers();
		assertTrue(alice.lastMessage(), alice.lastMessage().matches("Connected players: alice, player\\d+, "));

		ScriptedWindow carol = window("carol");
		carol.getConnectedPlayers();
		assertEquals("You need to connect to see the connected players", carol.lastMessage());
		// A game against the program makes alice busy, so she may no longer list players.
		alice.startGame(true, "", true);
		alice.getConnectedPlayers();
		assertEquals("You cannot see the players with a game in progress", alice.lastMessage());
	}

	@Test
	public void theProgramAnswersEachMoveAndHasMovedWhenItStarts() {
		ScriptedWindow alice = connected("alice");
		alice.startGame(true, "", true);
		assertEquals("Player - alice", alice.stateMessage());
		// Nine digits, line by line: 0 for a free cell, 1 for X and 2 for O.
		assertEquals("000000000", alice.cells());
		alice.click(1, 1);
		assertEquals("Player: alice", alice.stateMessage());
		// The program answered alice's (1,1) with the middle cell (2,2).
		assertEquals("100020000", alice.cells());

		alice.giveUp();
		alice.startGame(true, "", false);
		assertEquals("Player: alice", alice.stateMessage());
		// With the program starting, its move is already on the board before alice plays: it took
		// (1,1).
		assertEquals("200000000", alice.cells());
	}

	@Test
	public void aGameAgainstAPersonShowsTheBoardInBothWindows() {
		ScriptedWindow alice = connected("alice");
		ScriptedWindow bob = connected("bob");
		alice.answerDialogs(JOptionPane.NO_OPTION, JOptionPane.CANCEL_OPTION);
		// start() runs on this thread and shows its dialogs; the two answers go to them in order,
		// and the list below shows both players still free.
		alice.start();
		alice.getConnectedPlayers();
		assertEquals("Connected players: alice, bob, ", alice.lastMessage());

		alice.startGame(false, "", true);
		assertEquals("Player - alice", alice.stateMessage());
		// Both windows receive the same first state, naming alice as the one to move.
		assertEquals("Player - alice", bob.stateMessage());
		assertEquals("000000000", bob.cells());
		bob.click(1, 1);
		assertEquals("You are not enabled to play", bob.lastMessage());
	}

	@Test
	public void aMoveUpdatesBothBoardsAndIrregularOnesAreRefused() {
		ScriptedWindow alice = connected("alice");
		ScriptedWindow bob = connected("bob");
		alice.click(1, 1);
		assertEquals("There is no game in progress", alice.lastMessage());
		// Naming bob pairs alice with him, and alice moves first.
		alice.startGame(false, "bob", true);
		alice.click(1, 1);
		assertEquals("100000000", alice.cells());
		assertEquals("100000000", bob.cells());
		assertEquals("Player: bob", bob.stateMessage());
		alice.click(2, 2);
		assertEquals("You are not enabled to play", alice.lastMessage());
		bob.click(1, 1);
		// Bob's (1,1) is already alice's, so he is told the move is irregular and may try again.
		assertEquals("Irregular move notification: Irregular move", bob.lastMessage());
		bob.click(2, 2);
		assertEquals("100020000", alice.cells());
	}

	@Test
	public void aGameEndsWithAWinnerOrTiedAndBothCanPlayAgain() {
		ScriptedWindow alice = connected("alice");
		ScriptedWindow bob = connected("bob");
		alice.startGame(false, "bob", true);
		alice.click(1, 1);
		bob.click(2, 1);
		alice.click(1, 2);
		bob.click(2, 2);
		alice.click(1, 3);
		assertEquals("Winner: alice", alice.stateMessage());
		assertEquals("Winner: alice", bob.stateMessage());

		bob.startGame(false, "alice", true);
		int[][] moves = {{1, 1}, {1, 2}, {1, 3}, {2, 2}, {3, 2}, {2, 3}, {2, 1}, {3, 1}, {3, 3}};
		// Bob moves at each even index and alice at each odd one; in the board below bob's cells
		// show 1, alice's show 2, and no line is complete.
		for (int i = 0; i < moves.length; i++) {
			(i % 2 == 0 ? bob : alice).click(moves[i][0], moves[i][1]);
		}
		assertEquals("Game ended tied", alice.stateMessage());
		assertEquals("Game ended tied", bob.stateMessage());
		assertEquals("121122211", alice.cells());
		alice.getConnectedPlayers();
		// After a finished game both players are free again and listed.
		assertEquals("Connected players: alice, bob, ", alice.lastMessage());
	}

	@Test
	public void givingUpEndsTheGameInBothWindowsAndFreesBoth() {
		ScriptedWindow alice = connected("alice");
		ScriptedWindow bob = connected("bob");
		alice.startGame(false, "bob", true);
		bob.giveUp();
		assertEquals("Player bob gave up", alice.stateMessage());
		assertEquals("Player bob gave up", bob.stateMessage());
		alice.getConnectedPlayers();
		assertEquals("Connected players: alice, bob, ", alice.lastMessage());
	}

	@Test
	public void aMessageReachesTheOpponentAndIsDroppedAgainstTheProgram() {
		ScriptedWindow alice = connected("alice");
		ScriptedWindow bob = connected("bob");
		alice.startGame(false, "bob", true);
		alice.sendText("hello");
		assertEquals("Message of the opponent: hello", bob.lastMessage());

		bob.giveUp();
		int shown = alice.messages.size() + bob.messages.size();
		alice.startGame(true, "", true);
		alice.sendText("hello again");
		// Against the program the text goes nowhere: neither window records a new message.
		assertEquals(shown, alice.messages.size() + bob.messages.size());
	}

	@Test
	public void disconnectGivesUpFirstAndAllowsConnectingAgain() {
		ScriptedWindow alice = connected("alice");
		alice.startGame(true, "", true);
		alice.disconnect();
		// Disconnecting in a game first gives it up, so the give-up state arrives before the
		// disconnection notification.
		assertEquals("Player alice gave up", alice.stateMessage());
		assertEquals("Disconnection notification: Disconnected from TTT Server", alice.lastMessage());
		alice.disconnect();
		assertEquals("You are already disconnected", alice.lastMessage());
		alice.connect();
		assertEquals("Connection notification: Connected to TTT Server", alice.lastMessage());

		// A client that leaves in the middle of a game, without giving up first.
		ScriptedWindow bob = connected("bob");
		alice.startGame(false, "bob", true);
		((PortPlayerProxyOutbox) alice.playerPort.getOutbox()).disconnect("alice");
		assertEquals("Player alice gave up", bob.stateMessage());
		bob.getConnectedPlayers();
		assertEquals("Connected players: bob, ", bob.lastMessage());
	}
}
