package CalmeRix;

import CommonClasses.Player;
import CommonClasses.State;

import PelriVex.PortPlayerProxyOutbox;
import PelriVex.TTTMain;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * A player window joined as TTTMain joins one, whose dialogs the test answers and whose
 * messages it records instead of showing them.
 */
class ScriptedWindow extends TTT_GUI {

	private static final long serialVersionUID = 1L;

	final List<String> messages = new ArrayList<String>();
	/**
	 * Stays null until a state arrives; cells() needs one.
	 */
	State lastState;
	final String name;
	/**
	 * Sent as the symbol in the start options.
	 */
	int symbol = 1;

	ScriptedWindow(String name) {
		this.name = name;
		TTTMain.joinPlayer(this);
	}

	@Override
	public String getPlayerId() {
		return name;
	}

	@Override
	public int getPlayerSymbol() {
		return symbol;
	}

	@Override
	public void communicateMessage(String message) {
		messages.add(message);
	}

	@Override
	public void updateState(State state) {
		// The window's own handling still runs before the state is recorded.
		super.updateState(state);
		lastState = state;
	}

	String lastMessage() {
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}

	String stateMessage() {
		return lastState == null ? null : lastState.getStateMessage();
	}

	/** What start() sends once its dialogs are answered. */
	void startGame(boolean againstProgram, String opponent, boolean localPlayerStarts) {
		Player startOptions = new Player();
		startOptions.setSymbol(getPlayerSymbol());
		startOptions.setAutomatic(againstProgram);
		// With the program as opponent, or with no opponent named, the player's own id is sent as
		// the name.
		startOptions.setName(againstProgram || opponent.equals("") ? playerId : opponent);
		startOptions.setTurn(localPlayerStarts);
		((PortPlayerProxyOutbox) playerPort.getOutbox()).start(startOptions);
	}

	/**
	 * Answers the next dialogs that this window shows, one value each, as the user's clicks
	 * would; the action that shows them runs on the caller's thread.
	 */
	void answerDialogs(final Object... answers) {
		// A modal dialog blocks the thread that shows it until it is answered, so the answers must
		// come from another thread.
		Thread answering = new Thread() {
			@Override
			public void run() {
				try {
					for (final Object answer : answers) {
						final JOptionPane pane = showingPane();
						// Setting the value on the event thread closes the dialog, as a click on a
						// button would.
						SwingUtilities.invokeAndWait(() -> pane.setValue(answer));
					}
				} catch (Exception e) {
					// This ends only the answering thread; the test thread does not see the
					// failure.
					throw new IllegalStateException(e);
				}
			}
		};
		// A daemon thread does not keep the JVM alive if it is still waiting for a dialog.
		answering.setDaemon(true);
		answering.start();
	}

	private JOptionPane showingPane() throws InterruptedException {
		// Polls every 20 ms and never gives up, so a dialog that never shows leaves the thread
		// waiting.
		while (true) {
			for (Window owned : getOwnedWindows()) {
				if (owned.isShowing() && owned instanceof JDialog) {
					// Takes the first component of the content pane to be the JOptionPane.
					return (JOptionPane) ((JDialog) owned).getContentPane().getComponent(0);
				}
			}
			Thread.sleep(20);
		}
	}

	/** What sendMessage() sends once its dialog is answered. */
	void sendText(String text) {
		((PortPlayerProxyOutbox) playerPort.getOutbox()).sendMessage(text);
	}

	/** The cells as a string of nine digits, line by line. */
	String cells() {
		StringBuilder cells = new StringBuilder();
		// Lines and columns both run from 1 to 3.
		for (int line = 1; line < 4; line++) {
			for (int column = 1; column < 4; column++) {
				cells.append(lastState.getValue(line, column));
			}
		}
		return cells.toString();
	}
}
