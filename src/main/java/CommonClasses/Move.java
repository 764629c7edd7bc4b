/*
 * A serializable board coordinate, line and column, that can travel as a Throw or as a Jogada.
 */
package CommonClasses;

import BelmeZa.Throw;

import br.ufsc.inf.leobr.cliente.Jogada;

/**
 * Stores the Matrix coordinates of any move.
 */
public class Move implements Throw, Jogada {

	private static final long serialVersionUID = 1L;
	protected int line;
	protected int column;
	
	public Move()
	{
		this.line = 0;
		this.column = 0;
	}
	
	public int getLine(){
		return this.line;
	}
	
	public int getColumn(){
		return this.column;
	}

	/**
	 * Stores both coordinates as given; a new Move stays at (0, 0) until this is called.
	 */
	public void setValues(int newLine, int newColumn){
		this.line = newLine;
		this.column = newColumn;
	}
}
