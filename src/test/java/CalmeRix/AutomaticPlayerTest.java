/*
 * Plays the program against scripted person moves through Board, so each automatic move is judged
 * by the same rules as a person's. One test walks every sequence of person moves from both
 * starting sides, checking that no program move is refused and that all three strategies are used;
 * the other checks one position where the program must win rather than block.
 */
package CalmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import CommonClasses.Game;
import CommonClasses.Move;
import CommonClasses.Player;
import CommonClasses.State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * The program's play, as InternalManager runs it: InternalPlayer chooses, Board judges.
 */
public class AutomaticPlayerTest {

	private final Board board = new Board();
	private final Set<Class<?>> strategies = new HashSet<Class<?>>();
	private Game game;
	private InternalPlayer program;

	private void newGame(boolean programStarts) {
		Player person = new Player();
		person.setName("person");
		person.setSymbol(1);
		person.setTurn(!programStarts);
		Player automatic = new Player();
		automatic.setName("program");
		automatic.setSymbol(2);
		automatic.setTurn(programStarts);
		game = board.setInitialState(person, automatic);
		program = new InternalPlayer();
	}

	private Move programMove() {
		Move move = program.automaticMove(game.getGameState());
		strategies.add(program.myStrategy.getClass());
		game = board.treatMove(game, move);
		return move;
	}

	private void personMove(int line, int column) {
		Move move = new Move();
		move.setValues(line, column);
		game = board.treatMove(game, move);
	}

	/** Replays the person's cells (0 to 8), then tries every free cell for the next one. */
	private void explore(List<Integer> personCells, boolean programStarts) {
		newGame(programStarts);
		boolean programTurn = programStarts;
		int next = 0;
		// Codes 5 (a win) and 6 (a tie) end the loop; a game that goes on stays below 5.
		while (game.getGameCode() < 5) {
			if (programTurn) {
				programMove();
				// Board answers 3 to an occupied cell, so this fails if the program ever picks
				// one.
				assertNotEquals("after the person's " + personCells, 3, game.getGameCode());
			} else if (next < personCells.size()) {
				int cell = personCells.get(next++);
				personMove(cell / 3 + 1, cell % 3 + 1);
			} else {
				State reached = game.getGameState();
				for (int cell = 0; cell < 9; cell++) {
					if (reached.informEmptyPosition(cell / 3 + 1, cell % 3 + 1)) {
						List<Integer> longer = new ArrayList<Integer>(personCells);
						longer.add(cell);
						explore(longer, programStarts);
					}
				}
				return;
			}
			programTurn = !programTurn;
		}
	}

	@Test
	public void neverTakesAnOccupiedCellWithAnyStrategy() {
		explore(new ArrayList<Integer>(), true);
		explore(new ArrayList<Integer>(), false);
		assertEquals(new HashSet<Class<?>>(Arrays.asList(Strategy1.class, Strategy2.class, Strategy3.class)),
				strategies);
	}

	@Test
	public void completesItsOwnLineBeforeBlockingThePersons() {
		newGame(false);
		personMove(2, 2);
		programMove();
		personMove(3, 3);
		programMove();
		personMove(1, 2);
		// A win at (2,1) can only complete column 1, so the program already holds (1,1) and (3,1);
		// the person's (2,2) and (1,2) threaten (3,2), and the program takes its own line instead.
		Move move = programMove();
		assertEquals(Strategy3.class, program.myStrategy.getClass());
		assertEquals(2, move.getLine());
		assertEquals(1, move.getColumn());
		assertEquals("Winner: program", game.getGameState().getStateMessage());
	}
}
