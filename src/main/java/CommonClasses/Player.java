/*
 * A serializable participant record, usable as a Throw or Jogada, holding a name, an int symbol
 * and flags for turn, winner and automatic.
 */
package CommonClasses;

import BelmeZa.Throw;

import br.ufsc.inf.leobr.cliente.Jogada;

/**
 * It could represent the client or the server.
 */
public class Player implements Throw, Jogada {

	/**
	 * Must match on sender and receiver for a serialized Player to be read back.
	 */
	private static final long serialVersionUID = 1L;
	
	protected String name;
	protected int symbol;
	protected boolean turn;
	protected boolean winner;
	protected boolean automatic;
	
	/**
	 * Defaults are an empty name, symbol 0 and every flag false, so a fresh player holds no turn
	 * and is not automatic.
	 */
	public Player(){
		this.name = "";
		this.symbol = 0;
		this.turn = false;
		this.winner = false;
		this.automatic = false;
	}

	public void setName(String newName){
		this.name = newName;
	}
	
	public String getName(){
		return this.name;
	}
	
	public void setSymbol(int newSymbol){
		this.symbol = newSymbol;
	}
	
	public int getSymbol(){
		return this.symbol;
	}
	
	public void setTurn(boolean newTurn){
		this.turn = newTurn;
	}
	
	public boolean getTurn(){
		return this.turn;
	}
	
	public void setWinner(boolean newWinner){
		this.winner = newWinner;
	}
	
	public boolean getWinner(){
		return this.winner;
	}
	
	public void setAutomatic(boolean newAutomatic){
		this.automatic = newAutomatic;
	}
	
	public boolean getAutomatic(){
		return this.automatic;
	}
}
