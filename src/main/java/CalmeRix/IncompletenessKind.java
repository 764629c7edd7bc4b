/*
 * Names three kinds of incompleteness: connection, disconnection and state update.
 */
package CalmeRix;

public enum IncompletenessKind {
	connection,
	disconnection,
	updateState
}
