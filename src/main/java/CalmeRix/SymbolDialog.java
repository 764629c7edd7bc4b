package CalmeRix;

import javax.swing.JOptionPane;

/**
 * Asks the player for a symbol.
 */
public class SymbolDialog {

	/**
	 * Returns true when X is chosen; O or a closed dialog gives false.
	 */
	public static boolean getSymbolX(String question) {
		String[] symbols = {"X", "O"};
		int answer = JOptionPane.showOptionDialog(null, question, "Symbol", JOptionPane.DEFAULT_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, symbols, symbols[0]);
		// The result is the chosen index, so 0 is X; a closed dialog gives CLOSED_OPTION, -1.
		return answer == 0;
	}
}
