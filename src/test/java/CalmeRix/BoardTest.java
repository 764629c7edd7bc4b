/*
 * Checks Board's result for moves that continue, finish or are refused, reading each from the game
 * code and the state message: 4 after an ordinary move, 5 for a win, 6 for a tie, 3 for a refused
 * move.
 */
package CalmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import CommonClasses.Game;
import CommonClasses.Move;
import CommonClasses.Player;

import org.junit.Test;

public class BoardTest {

	private final Board board = new Board();
	private Player x;
	private Player o;
	private Game game;

	private void newGame() {
		x = new Player();
		x.setName("x");
		x.setSymbol(1);
		x.setTurn(true);
		o = new Player();
		o.setName("o");
		o.setSymbol(2);
		game = board.setInitialState(x, o);
	}

	/** Each cell is written line * 10 + column. */
	private void play(int... cells) {
		for (int cell : cells) {
			Move move = new Move();
			move.setValues(cell / 10, cell % 10);
			game = board.treatMove(game, move);
		}
	}

	private String message() {
		return game.getGameState().getStateMessage();
	}

	@Test
	public void aLineAColumnAndEachDiagonalWin() {
		// Moves alternate x then o; the four games give x row 1, column 1, the main diagonal and
		// the anti-diagonal 31, 22, 13.
		int[][] games = {{11, 21, 12, 22, 13}, {11, 12, 21, 22, 31}, {11, 12, 22, 13, 33}, {31, 11, 22, 12, 13}};
		for (int[] moves : games) {
			newGame();
			play(moves);
			assertEquals(5, game.getGameCode());
			assertEquals("Winner: x", message());
		}
	}

	@Test
	public void aFullBoardWithoutALineIsATie() {
		newGame();
		// x ends with 11, 13, 32, 21, 33 and o with 12, 22, 23, 31: no three in a line, and all
		// nine cells are full.
		play(11, 12, 13, 22, 32, 23, 21, 31, 33);
		assertEquals(6, game.getGameCode());
		assertEquals("Game ended tied", message());
	}

	@Test
	public void theTurnPassesAfterAMove() {
		newGame();
		assertEquals("Player - x", message());
		play(11);
		assertEquals(4, game.getGameCode());
		assertEquals("Player: o", message());
		assertTrue(o.getTurn());
		assertFalse(x.getTurn());
		assertEquals(1, game.getGameState().getValue(1, 1));
	}

	@Test
	public void anOccupiedOrOutOfRangeCellIsCodeThreeAndKeepsTheTurn() {
		newGame();
		play(11);
		for (int cell : new int[] {11, 1, 34}) {
			play(cell);
			assertEquals(3, game.getGameCode());
			assertEquals("Irregular move. Try again.", message());
			assertTrue(o.getTurn());
			assertEquals(1, game.getGameState().getValue(1, 1));
		}
		play(22);
		assertEquals(4, game.getGameCode());
		assertEquals(2, game.getGameState().getValue(2, 2));
	}
}
