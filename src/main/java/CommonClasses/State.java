package CommonClasses;

import BelmeZa.Throw;

import br.ufsc.inf.leobr.cliente.Jogada;

/**
 * The 3x3 board as the players see it, with lines and columns from 1 to 3; each cell holds 0 when
 * free, 1 for X or 2 for O. Sent serialized to the clients.
 */
public class State implements Throw, Jogada {

	private static final long serialVersionUID = 1L;
	protected int[][] values = new int[3][3];
	protected String stateMessage = "";

	/**
	 * Line and column run from 1 to 3; 0 or 4 throws ArrayIndexOutOfBoundsException. Example: (2,
	 * 3) reads values[1][2].
	 */
	public int getValue(int line, int column){
		return this.values[line - 1][column - 1];
	}

	public void setValue(int line, int column, int value){
		this.values[line - 1][column - 1] = value;
	}

	public String getStateMessage(){
		return this.stateMessage;
	}

	public void setStateMessage(String newStateMessage){
		this.stateMessage = newStateMessage;
	}

	/**
	 * True only when every cell holds 0; any other value, not just 1 or 2, counts as occupied.
	 */
	public boolean informEmpty(){
		for(int line = 1; line < 4; line++){
			if(occupiedInLine(line) > 0){
				return false;
			}
		}
		return true;
	}

	public boolean informEmptyMiddle(){
		return informEmptyPosition(2, 2);
	}

	public boolean informEmptyPosition(int line, int column){
		return getValue(line, column) == 0;
	}

	public boolean InformOccupiedPosition(int line, int column){
		return !informEmptyPosition(line, column);
	}

	public int occupiedInLine(int line){
		int count = 0;
		for(int column = 1; column < 4; column++){
			if(InformOccupiedPosition(line, column)){
				count++;
			}
		}
		return count;
	}

	public int occupiedInColumn(int column){
		int count = 0;
		for(int line = 1; line < 4; line++){
			if(InformOccupiedPosition(line, column)){
				count++;
			}
		}
		return count;
	}
}
